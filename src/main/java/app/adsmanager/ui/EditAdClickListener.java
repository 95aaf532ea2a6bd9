/*
 * Opens ModifyAdPage for the ad picked in the list dialog. The ad's fields are copied into intent
 * extras, and the page is started for a result from the list page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import app.ads.config.AdConfig;

final class EditAdClickListener implements DialogInterface.OnClickListener {
    private SearchAdListPage page;
    private final AdConfig ad;

    EditAdClickListener(SearchAdListPage page, AdConfig ad) {
        this.page = page;
        this.ad = ad;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(page, ModifyAdPage.class);
        Bundle bundle = new Bundle();
        // These keys must match what ModifyAdPage reads. type carries the platform name.
        bundle.putString("uuid", ad.getUuid());
        bundle.putString("type", ad.getPlatformName());
        bundle.putString("name", ad.getName());
        bundle.putString("id1", ad.getId());
        // The id2 key is added only when the ad has a non-null password. For an ad without one,
        // the receiving page finds no id2 extra at all.
        String pwd = ad.getPassword();
        if (pwd != null) {
            bundle.putString("id2", pwd);
        }

        intent.putExtras(bundle);
        // Request code 0 routes the result back to the list page's onActivityResult.
        page.startActivityForResult(intent, 0);
    }
}
