/*
 * Validates the login form and calls ApiClient.login with the entered name and password, then
 * reports the outcome in a dialog. On success it stores the user name in the static
 * ApiClient.userName, which the password change screen later sends.
 */
package app.adsmanager.ui;

import android.view.View;
import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

final class LoginSubmitListener implements View.OnClickListener {
    private LoginPage page;

    LoginSubmitListener(LoginPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // The form goes on only if validateNotEmpty returns false for both fields. Because &&
        // short-circuits, the password field is not checked when the name check returns true.
        if (!FormValidator.validateNotEmpty(page, R.id.editTextUserName, R.string.userName) && !FormValidator.validateNotEmpty(page, R.id.editTextPassword, R.string.password)) {
            String userName = FormValidator.getTrimmedText(page, R.id.editTextUserName);
            // The name is trimmed but the password is taken exactly as typed, including any
            // leading or trailing spaces.
            String password = FormValidator.getText(page, R.id.editTextPassword);
            if (ApiClient.login(userName, password, page)) {
                ApiClient.userName = FormValidator.getTrimmedText(page, R.id.editTextUserName);
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("登陆 成功").setPositiveButton("确定", new LoginDoneListener(page)).show();
            } else {
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("登陆 失败").setPositiveButton("确定", null).show();
            }

        }
    }
}
