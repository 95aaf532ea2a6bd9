package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ManageOpenChongZhiHistoryListener
        implements View.OnClickListener
{
    ManageOpenChongZhiHistoryListener(ManagePage manageP)
    {
        this.page = manageP;
    }

    private ManagePage page;

    @Override
    public final void onClick(View paramView)
    {
        ManagePage manageP = this.page;
        // The extras bundle is empty, so the history page gets no arguments and loads its own data
        // in onCreate.
        Intent i = new Intent();
        i.setClass(manageP, SearchChongZhiHistoryPage.class);
        Bundle b = new Bundle();
        i.putExtras(b);
        manageP.startActivityForResult(i, 0);
    }
}
