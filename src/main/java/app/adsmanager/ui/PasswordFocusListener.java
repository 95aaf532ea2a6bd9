/*
 * After the password-mismatch dialog is confirmed, moves focus to the new password field so it can
 * be retyped. If that view is not found, nothing happens.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordFocusListener implements DialogInterface.OnClickListener {
    private ModifyPasswordPage page;

    PasswordFocusListener(ModifyPasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText = (EditText) page.findViewById(R.id.editTextNewPassword);
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
