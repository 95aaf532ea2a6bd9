/*
 * Opens the home page under Robolectric and checks what a user gets from it: labels, the login
 * check on manage, the close confirmation on back, help, the delayed greeting, the update offer
 * and the ad toast. Results are read from the latest dialog, toast or started intent, with the
 * AdServer from JobTestBase answering on its default port.
 */
package app.adsmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.util.AdApi;
import app.ads.util.ApiClient;

public class HomePageTest extends JobTestBase {
    @Test
    public void startShowsTitleAndFourButtons() {
        HomePage home = home();
        assertEquals(home.getString(R.string.app_name), home.getTitle().toString());
        assertEquals("管理", text(home, R.id.manage_btn));
        assertEquals("登录", text(home, R.id.buttonLogin));
        assertEquals("帮助", text(home, R.id.buttonHelp));
        assertEquals("注册", text(home, R.id.buttonRegisterUser));
    }

    @Test
    public void manageBeforeLoginAsksToLogInAndOpensNothing() {
        HomePage home = home();
        click(home, R.id.manage_btn);
        // Manage without a login only raises the dialog; a null next intent shows that no page was
        // started.
        assertEquals("请先登录", message());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeClosing() {
        HomePage home = home();
        // After the negative answer the page stays open; the second back press raises a new
        // dialog, which answer() then finds as the latest one.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("确定 关闭程序？", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void helpShowsHelpPageAndBackReturns() {
        HelpPage help = open(home(), R.id.buttonHelp, HelpPage.class);
        WebView page = (WebView) help.findViewById(R.id.webView);
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        click(help, R.id.buttonGoback);
        assertTrue(help.isFinishing());
    }

    @Test
    public void homeGreetsWithTheAppNameShortlyAfterOpening() {
        HomePage home = home();
        // The greeting is posted with a delay, so it appears only once the paused main looper is
        // advanced by a second.
        assertNull(ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertEquals(home.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOnTheServerIsOffered() throws Exception {
        // The server offers version 2 for this apkName and channel, so this test needs the app's
        // own version code to be below 2; the next test needs it to be at least 1.
        restartServerWith("MyWangZhuan.apk:youmi", 2);
        home();
        assertEquals("发现新版本，是否更新？", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());

        HomePage home = home();
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8717/apk/MyWangZhuan.apk", view.getDataString());
    }

    @Test
    public void noUpdateOfferedUnlessNewer() throws Exception {
        restartServerWith("MyWangZhuan.apk:youmi", 1);
        home();
        // The youmi entry stays in the shared versions map; a newer code for wiyun only must not
        // trigger an offer, and neither must a stopped server.
        restartServerWith("MyWangZhuan.apk:wiyun", 9);
        home();
        server.stop();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rotationShowsOneOfTheServersAds() {
        HomePage home = home();
        idleFor(10000);
        assertEquals("no ads, no ad Toast", home.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());

        ApiClient.registerUser("ads", "pw", "a@b.c", "1", "", "", home);
        ApiClient.userName = "ads";
        AdApi.addAd("youmi", "first", "A1", "B1", home);
        AdApi.addAd("casee", "second", "C2", null, home);
        // A new home page fetches the ads afresh; either ad may be shown, and each expected text
        // carries only that ad's first ID.
        home();
        idleFor(10000);
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.equals("有米 发布ID：A1") || shown.equals("架势 ID：C2"));
    }
}
