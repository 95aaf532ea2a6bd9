/*
 * Reloads the withdrawal history on its page each time the refresh control is clicked.
 */
package app.adsmanager.ui;

import android.view.View;

final class WithdrawHistoryRefreshListener implements View.OnClickListener {
    private SearchTiXianHistoryPage page;

    WithdrawHistoryRefreshListener(SearchTiXianHistoryPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.loadTiXianHistory();
    }
}
