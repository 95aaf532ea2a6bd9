/*
 * On the success dialog's button, sets the shared refreshPending flag so the ad list reloads, then
 * closes the recharge page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class RechargeSuccessListener implements DialogInterface.OnClickListener {
    private ChongZhiPage page;

    RechargeSuccessListener(ChongZhiPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchAdListPage.refreshPending = true;
        this.page.finish();
    }
}
