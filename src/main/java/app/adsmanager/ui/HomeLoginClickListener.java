package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class HomeLoginClickListener
        implements View.OnClickListener
{
    HomeLoginClickListener(HomePage homePage)
    {
        this.page = homePage;
    }

    private HomePage page;

    @Override
    public final void onClick(View paramView)
    {
        HomePage homePage = this.page;
        // Opens the login page with an empty extras bundle and request code 0. No login check is
        // made here.
        Intent localIntent = new Intent();
        localIntent.setClass(homePage, LoginPage.class);
        Bundle localBundle = new Bundle();
        localIntent.putExtras(localBundle);
        homePage.startActivityForResult(localIntent, 0);
    }
}
