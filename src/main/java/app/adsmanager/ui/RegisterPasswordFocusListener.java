/*
 * Handles OK on the password-mismatch dialog by moving focus back to the password field of the
 * register page so the user can retype it.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class RegisterPasswordFocusListener
        implements DialogInterface.OnClickListener
{
    RegisterPasswordFocusListener(RegisterUserPage registerPage)
    {
        this.page = registerPage;
    }

    private RegisterUserPage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        EditText editTextPassword = (EditText) this.page.findViewById(R.id.editTextPassword);
        // Nothing happens if the layout has no such view.
        if (editTextPassword != null)
            editTextPassword.requestFocus();
    }
}
