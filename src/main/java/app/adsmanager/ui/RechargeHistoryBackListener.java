/*
 * Closes the recharge history page when its back control is clicked, returning to its caller.
 */
package app.adsmanager.ui;

import android.view.View;

final class RechargeHistoryBackListener implements View.OnClickListener {
    private SearchChongZhiHistoryPage page;

    RechargeHistoryBackListener(SearchChongZhiHistoryPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
