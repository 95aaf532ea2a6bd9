/*
 * Handles OK on the registration-succeeded dialog by closing the register page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class RegisterUserDoneListener
        implements DialogInterface.OnClickListener
{
    RegisterUserDoneListener(RegisterUserPage registerUserPage)
    {
        this.page = registerUserPage;
    }

    private RegisterUserPage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.page.finish();
    }
}
