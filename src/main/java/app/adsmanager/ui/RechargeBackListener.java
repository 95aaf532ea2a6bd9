/*
 * Closes the recharge page when its back control is clicked, and submits nothing.
 */
package app.adsmanager.ui;

import android.view.View;

final class RechargeBackListener implements View.OnClickListener {
    private ChongZhiPage page;

    RechargeBackListener(ChongZhiPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
