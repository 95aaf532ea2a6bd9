/*
 * Opens HelpPage from the home page. The intent carries an empty bundle and is started with
 * request code 0, so any result comes back to HomePage under code 0.
 */
package app.adsmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class HomeHelpClickListener
        implements View.OnClickListener
{
    HomeHelpClickListener(HomePage homePage)
    {
        this.page = homePage;
    }

    private HomePage page;

    @Override
    public final void onClick(View paramView)
    {
        Intent intent = new Intent();
        intent.setClass(page, HelpPage.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        page.startActivityForResult(intent, 0);
    }
}
