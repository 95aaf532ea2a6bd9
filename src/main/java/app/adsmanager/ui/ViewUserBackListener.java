/*
 * Closes the user profile page when its back button is clicked.
 */
package app.adsmanager.ui;

import android.view.View;

final class ViewUserBackListener
        implements View.OnClickListener
{
    ViewUserBackListener(ViewUserPage viewUserPage)
    {
        this.page = viewUserPage;
    }

    private ViewUserPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
