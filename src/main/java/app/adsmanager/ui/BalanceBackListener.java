/*
 * Closes the balance page when its back control is clicked, returning to the screen that opened
 * it.
 */
package app.adsmanager.ui;

import android.view.View;

final class BalanceBackListener implements View.OnClickListener {
    private SearchBalancePage page;

    BalanceBackListener(SearchBalancePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
