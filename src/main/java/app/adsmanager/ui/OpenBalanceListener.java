/*
 * Starts SearchBalancePage from the management page with an empty extras bundle and request code
 * 0. Any result is delivered back to the management page.
 */
package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class OpenBalanceListener implements View.OnClickListener {
    private ManagePage page;

    OpenBalanceListener(ManagePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(page, SearchBalancePage.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        page.startActivityForResult(intent, 0);
    }
}
