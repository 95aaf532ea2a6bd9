/*
 * Gives each UI test an AdServer on its default port, started before and stopped after the test,
 * plus helpers that click, type, answer dialogs and follow started pages. Steps that trigger work
 * call idle(), so tasks posted to Robolectric's paused main looper run before a dialog or toast is
 * read; registered() and manage() chain these steps into a logged-in starting point.
 */
package app.adsmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AdServer;

/**
 * Runs each job against the server stand-in on the app's setting port, and walks the pages as a
 * user would: click, type, answer the dialog, follow the page that was started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * JUnit makes a new instance per test, so entries in versions last for one test only; each
     * server holds that same map, not a copy.
     */
    AdServer server;
    /** Newest version code by "apkName:channel", for the stand-in of the next test. */
    final Map<String, Integer> versions = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new AdServer(AdServer.DEFAULT_PORT, versions);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void restartServerWith(String apkChannel, int versionCode) throws Exception {
        // The old server must release the port before the new one binds it; the new one starts
        // with no accounts but with the same versions.
        server.stop();
        versions.put(apkChannel, versionCode);
        startServer();
    }

    static HomePage home() {
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    /** The page that `from` started last, which must be of the given class, set up and shown. */
    static <T extends Activity> T next(Activity from, Class<T> page) {
        // The intent is taken off the queue, so each started page can be followed once; if no page
        // was started, this throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static <T extends Activity> T open(Activity from, int buttonId, Class<T> page) {
        click(from, buttonId);
        return next(from, page);
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        // The listener runs inside performClick; idle() then runs whatever it posted to the main
        // looper.
        idle();
    }

    static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The row at position of the page's list, as the page handed it to its adapter. */
    static Map<?, ?> row(Activity page, int position) {
        return (Map<?, ?>) ((ListView) page.findViewById(R.id.list)).getAdapter().getItem(position);
    }

    static AlertDialog dialog() {
        // Robolectric keeps the latest dialog even after it is dismissed, so message() may read
        // one that is no longer showing.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    /** Presses a button of the dialog on top, e.g. AlertDialog.BUTTON_POSITIVE. */
    static void answer(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Home → 注册 with a full form → submit → OK: the home page, with the user logged in. */
    static HomePage registered(String userName, String password) {
        HomePage home = home();
        RegisterUserPage form = open(home, R.id.buttonRegisterUser, RegisterUserPage.class);
        fillRegistration(form, userName, password, password);
        click(form, R.id.buttonOK);
        assertEquals("用户注册 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        return home;
    }

    static void fillRegistration(RegisterUserPage form, String userName, String password, String checked) {
        type(form, R.id.editTextUserName, userName);
        type(form, R.id.editTextPassword, password);
        type(form, R.id.editTextCheckedPassword, checked);
        type(form, R.id.editTextEmail, userName + "@example.com");
        type(form, R.id.editTextQQMSN, "10001");
        type(form, R.id.editTextZhiFuBaoAccount, "zfb-" + userName);
        type(form, R.id.editTextZhiFuBaoUserName, "支付宝" + userName);
    }

    /** A registered user's manage page. */
    static ManagePage manage(String userName) {
        // Every user gets the password "secret"; registration comes first because manage opens
        // nothing before a login.
        HomePage home = registered(userName, "secret");
        return open(home, R.id.manage_btn, ManagePage.class);
    }
}
