/*
 * Closes the ad list page when its back button is clicked.
 */
package app.adsmanager.ui;

import android.view.View;

final class SearchAdListBackListener
        implements View.OnClickListener
{
    SearchAdListBackListener(SearchAdListPage searchAdListPage)
    {
        this.page = searchAdListPage;
    }

    private SearchAdListPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
