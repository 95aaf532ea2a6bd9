/*
 * Saves the edited user profile. It checks that the user name, email and QQ/MSN fields are filled,
 * then reads all five fields trimmed and sends them with ApiClient.modifyUser. A success or
 * failure dialog follows; OK on success closes the page.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.view.View;

import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

final class ModifyUserSaveListener
        implements View.OnClickListener
{
    ModifyUserSaveListener(ModifyUserPage modifyUserPage)
    {
        this.page = modifyUserPage;
    }

    private ModifyUserPage page;

    @Override
    public final void onClick(View paramView)
    {
        // A true result ends the click at once, so the later fields are not checked and nothing is
        // sent.
        if (FormValidator.validateNotEmpty(page, R.id.editTextUserName, R.string.userName))
            return;
        if (FormValidator.validateNotEmpty(page, R.id.editTextEmail, R.string.email))
            return;
        if (FormValidator.validateNotEmpty(page, R.id.editTextQQMSN, R.string.qqmsn))
            return;
        String userName = FormValidator.getTrimmedText(page, R.id.editTextUserName);
        String email = FormValidator.getTrimmedText(page, R.id.editTextEmail);
        String qq = FormValidator.getTrimmedText(page, R.id.editTextQQMSN);
        // The two ZhiFuBao fields are optional: they are read and sent, but never checked for
        // emptiness.
        String zfb = FormValidator.getTrimmedText(page, R.id.editTextZhiFuBaoAccount);
        String zfbUserName = FormValidator.getTrimmedText(page, R.id.editTextZhiFuBaoUserName);
        if (ApiClient.modifyUser(userName, email, qq, zfb, zfbUserName, this.page))
        {
            (new AlertDialog.Builder(this.page)).setTitle("温馨提示").setMessage("用户信息修改 成功").setPositiveButton("确定", new ModifyUserDoneListener(this.page)).show();
        }
        else
        {
            (new AlertDialog.Builder(this.page)).setTitle("温馨提示").setMessage("用户信息修改 失败").setPositiveButton("确定", null).show();
        }
    }
}
