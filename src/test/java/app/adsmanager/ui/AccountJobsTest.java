/*
 * Robolectric scenarios for the account pages driven through their views: registration, login,
 * password change, profile view and profile edit. Each test types into fields, clicks buttons,
 * reads the latest notice text and answers its buttons. The server's state is then checked with
 * direct ApiClient calls. Stopping the server shows how a page behaves when every call fails.
 */
package app.adsmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;

import app.ads.util.ApiClient;

public class AccountJobsTest extends JobTestBase {
    @Test
    public void registerLogsTheNewUserIn() {
        HomePage home = registered("alice", "pw1");
        // Registration through the form leaves the static userName set, meaning the new user is
        // logged in.
        assertEquals("alice", ApiClient.userName);
        // The account really exists on the server with the password that was typed.
        assertTrue(ApiClient.login("alice", "pw1", home));
        open(home, R.id.manage_btn, ManagePage.class);
    }

    @Test
    public void registerStopsOnEmptyFieldTakenNameAndMismatch() {
        HomePage home = registered("bob", "pw");
        RegisterUserPage form = open(home, R.id.buttonRegisterUser, RegisterUserPage.class);
        fillRegistration(form, "carol", "pw", "pw");
        // Only spaces in the email count as empty, because the field check trims.
        type(form, R.id.editTextEmail, "   ");
        click(form, R.id.buttonOK);
        assertEquals("电子邮箱 不能为空", message());

        fillRegistration(form, "carol", "pw", "pW");
        click(form, R.id.buttonOK);
        // The match check runs after all the emptiness checks pass.
        assertEquals("密码 和 确认密码 不相同", message());
        // Moving focus away first shows that answering the notice itself puts focus back on the
        // password field.
        form.findViewById(R.id.editTextEmail).requestFocus();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.findViewById(R.id.editTextPassword).isFocused());
        // A refused form must not have created the account.
        assertFalse(ApiClient.login("carol", "pw", form));

        fillRegistration(form, "bob", "other", "other");
        click(form, R.id.buttonOK);
        // A taken name passes every local check but is refused by the server, and the form stays
        // open for another try.
        assertEquals("用户注册 失败", message());
        assertFalse(form.isFinishing());
    }

    @Test
    public void logInWithTheRightPasswordOnly() {
        HomePage home = home();
        // The account is created through the API directly, so the test covers only the login page.
        ApiClient.registerUser("dave", "pw", "d@e.f", "2", "", "", home);
        LoginPage login = open(home, R.id.buttonLogin, LoginPage.class);
        type(login, R.id.editTextUserName, "dave");
        click(login, R.id.buttonOK);
        // With the user name filled and the password blank, the password check is the one that
        // fires.
        assertEquals("密码 不能为空", message());

        type(login, R.id.editTextPassword, "wrong");
        click(login, R.id.buttonOK);
        assertEquals("登陆 失败", message());
        // A refused login leaves nobody logged in.
        assertNull(ApiClient.userName);

        type(login, R.id.editTextPassword, "pw");
        click(login, R.id.buttonOK);
        assertEquals("登陆 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        // Confirming the success notice closes the login page.
        assertTrue(login.isFinishing());
        // After the login the manage page opens, so the login state carries across pages.
        open(home, R.id.manage_btn, ManagePage.class);
    }

    @Test
    public void changePasswordNeedsTheOldOneAndAMatchingConfirmation() {
        ManagePage manage = manage("erin");
        ModifyPasswordPage form = open(manage, R.id.buttonModifyPassword, ModifyPasswordPage.class);
        type(form, R.id.editTextOldPassword, "secret");
        type(form, R.id.editTextNewPassword, "fresh");
        type(form, R.id.editTextCheckedNewPassword, "fresh!");
        click(form, R.id.buttonOK);
        // The mismatch is caught locally, before the old password is ever sent.
        assertEquals("新密码 和 确认新密码 不相同", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        // Dismissing this notice focuses the new-password field.
        assertTrue(form.findViewById(R.id.editTextNewPassword).isFocused());

        type(form, R.id.editTextOldPassword, "guess");
        type(form, R.id.editTextCheckedNewPassword, "fresh");
        click(form, R.id.buttonOK);
        // A wrong old password is refused by the server.
        assertEquals("密码修改 失败", message());

        type(form, R.id.editTextOldPassword, "secret");
        click(form, R.id.buttonOK);
        assertEquals("密码修改 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        // After the change, only the new password logs in.
        assertFalse(ApiClient.login("erin", "secret", form));
        assertTrue(ApiClient.login("erin", "fresh", form));
    }

    @Test
    public void viewProfileShowsWhatWasRegistered() {
        ManagePage manage = manage("frank");
        ViewUserPage view = open(manage, R.id.buttonViewUser, ViewUserPage.class);
        assertEquals("frank", text(view, R.id.editTextUserName));
        assertEquals("frank@example.com", text(view, R.id.editTextEmail));
        assertEquals("10001", text(view, R.id.editTextQQMSN));
        assertEquals("zfb-frank", text(view, R.id.editTextZhiFuBaoAccount));
        assertEquals("支付宝frank", text(view, R.id.editTextZhiFuBaoUserName));
        click(view, R.id.buttonGoback);
        assertTrue(view.isFinishing());

        // With the server down, fetchUserInfo returns null for the newly opened page.
        server.stop();
        view = open(manage, R.id.buttonViewUser, ViewUserPage.class);
        assertEquals("获取用户信息 失败", message());
        // The failure notice shows and the fields stay empty rather than keeping stale values.
        assertEquals("", text(view, R.id.editTextUserName));
    }

    @Test
    public void editProfileSavesTheNewEmail() {
        ManagePage manage = manage("grace");
        ModifyUserPage form = open(manage, R.id.buttonModifyUser, ModifyUserPage.class);
        // The edit form opens pre-filled with the stored profile.
        assertEquals("grace@example.com", text(form, R.id.editTextEmail));
        // A single space is rejected, because the emptiness check trims.
        type(form, R.id.editTextQQMSN, " ");
        click(form, R.id.buttonOK);
        assertEquals("QQ/MSN 不能为空", message());

        type(form, R.id.editTextQQMSN, "10002");
        type(form, R.id.editTextEmail, "grace@new.example");
        click(form, R.id.buttonOK);
        assertEquals("用户信息修改 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        ViewUserPage view = open(manage, R.id.buttonViewUser, ViewUserPage.class);
        assertEquals("grace@new.example", text(view, R.id.editTextEmail));
        assertEquals("10002", text(view, R.id.editTextQQMSN));
        // Fields left untouched in the edit keep their stored values.
        assertEquals("zfb-grace", text(view, R.id.editTextZhiFuBaoAccount));
    }
}
