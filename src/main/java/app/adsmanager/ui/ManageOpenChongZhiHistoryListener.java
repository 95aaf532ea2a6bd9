/*
 * Opens SearchChongZhiHistoryPage from the manage page; that page loads its records as it is
 * created. The intent carries an empty bundle and uses request code 0.
 */
package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ManageOpenChongZhiHistoryListener
        implements View.OnClickListener
{
    ManageOpenChongZhiHistoryListener(ManagePage managePage)
    {
        this.page = managePage;
    }

    private ManagePage page;

    @Override
    public final void onClick(View paramView)
    {
        Intent intent = new Intent();
        intent.setClass(page, SearchChongZhiHistoryPage.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        page.startActivityForResult(intent, 0);
    }
}
