package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Add button of the ad list page; it opens the add page.
 */
final class SearchAdAddClickListener
        implements View.OnClickListener
{
    SearchAdAddClickListener(SearchAdListPage searchAdListPage)
    {
        this.page = searchAdListPage;
    }

    private SearchAdListPage page;

    @Override
    public final void onClick(View paramView)
    {
        SearchAdListPage searchAdListPage = this.page;
        // The extras bundle is empty, so the add page starts blank and is not tied to any ad in
        // the list.
        Intent localIntent = new Intent();
        localIntent.setClass(searchAdListPage, AddAdPage.class);
        Bundle localBundle = new Bundle();
        localIntent.putExtras(localBundle);
        searchAdListPage.startActivityForResult(localIntent, 0);
    }
}
