/*
 * Reloads the recharge history on its page each time the refresh control is clicked.
 */
package app.adsmanager.ui;

import android.view.View;

final class RechargeHistoryRefreshListener implements View.OnClickListener {
    private SearchChongZhiHistoryPage page;

    RechargeHistoryRefreshListener(SearchChongZhiHistoryPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.loadChongZhiHistory();
    }
}
