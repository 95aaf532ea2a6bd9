/*
 * Reloads the ad list when the refresh button is clicked, using the same loadAdList call that runs
 * after a deletion.
 */
package app.adsmanager.ui;

import android.view.View;

final class SearchAdRefreshClickListener
        implements View.OnClickListener
{
    SearchAdRefreshClickListener(SearchAdListPage searchAdListPage)
    {
        this.page = searchAdListPage;
    }

    private SearchAdListPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.loadAdList();
    }
}
