package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the user view page from the manage page.
 */
final class ManageViewUserClickListener
        implements View.OnClickListener
{
    ManageViewUserClickListener(ManagePage manageP)
    {
        this.page = manageP;
    }

    private ManagePage page;

    @Override
    public final void onClick(View paramView)
    {
        ManagePage manageP = this.page;
        // The extras bundle is empty, so ViewUserPage fetches the user itself in onCreate.
        Intent i = new Intent();
        i.setClass(manageP, ViewUserPage.class);
        Bundle b = new Bundle();
        i.putExtras(b);
        manageP.startActivityForResult(i, 0);
    }
}
