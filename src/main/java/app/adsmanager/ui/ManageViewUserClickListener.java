/*
 * Opens ViewUserPage from the manage page; that page fetches the profile as it is created. The
 * intent carries an empty bundle and uses request code 0.
 */
package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ManageViewUserClickListener
        implements View.OnClickListener
{
    ManageViewUserClickListener(ManagePage managePage)
    {
        this.page = managePage;
    }

    private ManagePage page;

    @Override
    public final void onClick(View paramView)
    {
        Intent intent = new Intent();
        intent.setClass(page, ViewUserPage.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        page.startActivityForResult(intent, 0);
    }
}
