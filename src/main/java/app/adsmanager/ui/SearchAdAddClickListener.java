/*
 * Opens AddAdPage from the ad list page. The intent carries an empty bundle and uses request code
 * 0, so any result comes back to SearchAdListPage.
 */
package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
        Intent intent = new Intent();
        intent.setClass(page, AddAdPage.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        page.startActivityForResult(intent, 0);
    }
}
