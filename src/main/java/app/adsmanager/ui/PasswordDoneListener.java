/*
 * Closes the password page after the user confirms the dialog reporting a successful password
 * change.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class PasswordDoneListener implements DialogInterface.OnClickListener {
    private ModifyPasswordPage page;

    PasswordDoneListener(ModifyPasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.page.finish();
    }
}
