/*
 * Closes the withdrawal history page when its back control is clicked, returning to its caller.
 */
package app.adsmanager.ui;

import android.view.View;

final class WithdrawHistoryBackListener implements View.OnClickListener {
    private SearchTiXianHistoryPage page;

    WithdrawHistoryBackListener(SearchTiXianHistoryPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
