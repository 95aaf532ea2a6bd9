package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Register button of the home page; it opens the registration page.
 */
final class HomeRegisterClickListener
        implements View.OnClickListener
{
    HomeRegisterClickListener(HomePage homePage)
    {
        this.page = homePage;
    }

    private HomePage page;

    @Override
    public final void onClick(View paramView)
    {
        HomePage homePage = this.page;
        // Opens registration with an empty extras bundle and request code 0. No login check is
        // made here.
        Intent localIntent = new Intent();
        localIntent.setClass(homePage, RegisterUserPage.class);
        Bundle localBundle = new Bundle();
        localIntent.putExtras(localBundle);
        homePage.startActivityForResult(localIntent, 0);
    }
}
