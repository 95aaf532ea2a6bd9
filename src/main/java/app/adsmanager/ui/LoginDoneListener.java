/*
 * Closes the login page once the user confirms the dialog that reports a successful login.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class LoginDoneListener implements DialogInterface.OnClickListener {
    private LoginPage page;

    LoginDoneListener(LoginPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.page.finish();
    }
}
