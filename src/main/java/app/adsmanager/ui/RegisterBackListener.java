/*
 * Closes the register page when its back button is clicked, without submitting the form.
 */
package app.adsmanager.ui;

import android.view.View;

final class RegisterBackListener
        implements View.OnClickListener
{
    RegisterBackListener(RegisterUserPage registerUserPage)
    {
        this.page = registerUserPage;
    }

    private RegisterUserPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
