/*
 * Closes the login page when its back control is clicked, without attempting a login.
 */
package app.adsmanager.ui;

import android.view.View;

final class LoginBackListener implements View.OnClickListener {
    private LoginPage page;

    LoginBackListener(LoginPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
