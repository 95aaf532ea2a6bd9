/*
 * Validates the three password fields and checks that the new password matches its confirmation.
 * It then asks ApiClient to change the password for the user name stored at login. Each outcome is
 * reported in a dialog whose button either refocuses the form or closes the page.
 */
package app.adsmanager.ui;

import android.view.View;
import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

final class PasswordChangeListener implements View.OnClickListener {
    private ModifyPasswordPage page;

    PasswordChangeListener(ModifyPasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // Fields are checked in order: old, new, then confirmation. The && chain stops at the
        // first validateNotEmpty call that returns true, so later fields are not checked.
        if (!FormValidator.validateNotEmpty(page, R.id.editTextOldPassword, R.string.oldPassword) && !FormValidator.validateNotEmpty(page, R.id.editTextNewPassword, R.string.newPassword) && !FormValidator.validateNotEmpty(page, R.id.editTextCheckedNewPassword, R.string.checkedNewPassword)) {
            String password = FormValidator.getText(page, R.id.editTextNewPassword);
            String checkedNewPassword = FormValidator.getText(page, R.id.editTextCheckedNewPassword);
            // The comparison uses the untrimmed text, so "abc" and "abc " count as different. The
            // mismatch dialog's button moves focus back to the new password field.
            if (!password.equals(checkedNewPassword)) {
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage(page.getString(R.string.newPassword) + " 和 " + page.getString(R.string.checkedNewPassword) + " 不相同").setPositiveButton("确定", new PasswordFocusListener(page)).show();
            } else {
                // This comes from the static field that LoginSubmitListener sets after a
                // successful login.
                String userName = ApiClient.userName;
                String oldPassword = FormValidator.getTrimmedText(page, R.id.editTextOldPassword);
                // The values sent are trimmed, unlike those compared above. A new password typed
                // as "abc " in both fields passes the check and is sent as "abc".
                String newPassword = FormValidator.getTrimmedText(page, R.id.editTextNewPassword);
                if (ApiClient.modifyPassword(userName, oldPassword, newPassword, page)) {
                    (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("密码修改 成功").setPositiveButton("确定", new PasswordDoneListener(page)).show();
                } else {
                    (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("密码修改 失败").setPositiveButton("确定", null).show();
                }
            }
        }
    }
}
