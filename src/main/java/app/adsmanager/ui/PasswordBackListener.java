/*
 * Closes the password change page when its back control is clicked, and changes nothing.
 */
package app.adsmanager.ui;

import android.view.View;

final class PasswordBackListener implements View.OnClickListener {
    private ModifyPasswordPage page;

    PasswordBackListener(ModifyPasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
