/*
 * Registers a new user from the register page form. Checks run in a fixed order: user name,
 * password and confirmation must be filled, the two passwords must match exactly, then email and
 * QQ/MSN must be filled. Any failing step ends the click. The values then go to
 * ApiClient.registerUser. On success the user name becomes the shared logged-in name, and OK on
 * the result dialog closes the page.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.view.View;

import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

final class RegisterUserSubmitListener
        implements View.OnClickListener
{
    RegisterUserSubmitListener(RegisterUserPage registerUserPage)
    {
        this.page = registerUserPage;
    }

    private RegisterUserPage page;

    @Override
    public final void onClick(View paramView)
    {
        if (FormValidator.validateNotEmpty(page, R.id.editTextUserName, R.string.userName))
            return;
        if (FormValidator.validateNotEmpty(page, R.id.editTextPassword, R.string.password))
            return;
        if (FormValidator.validateNotEmpty(page, R.id.editTextCheckedPassword, R.string.checkedPassword))
            return;
        // Passwords are read with getText, not getTrimmedText as the other fields are; the same
        // text is compared here and sent below.
        String editTextPassword = FormValidator.getText(page, R.id.editTextPassword);
        String editTextCheckedPassword = FormValidator.getText(page, R.id.editTextCheckedPassword);
        if (!editTextPassword.equals(editTextCheckedPassword))
        {
            (new AlertDialog.Builder(page)).setTitle("温馨提示").setMessage(page.getString(R.string.password) + " 和 " + page.getString(R.string.checkedPassword) + " 不相同").setPositiveButton("确定", new RegisterPasswordFocusListener(page)).show();
            // Stops before email and QQ/MSN are checked; the dialog's OK puts focus back on the
            // password field.
            return;
        }
        if (FormValidator.validateNotEmpty(page, R.id.editTextEmail, R.string.email))
            return;
        if (FormValidator.validateNotEmpty(page, R.id.editTextQQMSN, R.string.qqmsn))
            return;
        String userName = FormValidator.getTrimmedText(page, R.id.editTextUserName);
        String password = FormValidator.getText(page, R.id.editTextPassword);
        String email = FormValidator.getTrimmedText(page, R.id.editTextEmail);
        String qq = FormValidator.getTrimmedText(page, R.id.editTextQQMSN);
        String zfb = FormValidator.getTrimmedText(page, R.id.editTextZhiFuBaoAccount);
        String zfbUserName = FormValidator.getTrimmedText(page, R.id.editTextZhiFuBaoUserName);
        if (ApiClient.registerUser(userName, password, email, qq, zfb, zfbUserName, page))
        {
            // Set only on success; HomeManageClickListener reads this name to decide whether the
            // manage page may open.
            ApiClient.userName = FormValidator.getTrimmedText(page, R.id.editTextUserName);
            (new AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("用户注册 成功").setPositiveButton("确定", new RegisterUserDoneListener(page)).show();
        }
        else
        {
            (new AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("用户注册 失败").setPositiveButton("确定", null).show();
        }
    }
}
