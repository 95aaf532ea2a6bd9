/*
 * Drives a registered user's money pages against the AdServer: balance, recharge, withdrawal,
 * their histories, and the failure messages when the server is gone. A balance grows only through
 * server.credit, and pages read the server when opened, so tests credit first and reopen a page
 * after a change; AccountApi calls then check the server's own view.
 */
package app.adsmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;
import org.junit.Test;

import app.ads.util.AccountApi;

public class MoneyJobsTest extends JobTestBase {
    @Test
    public void balanceShowsTheServersBalance() {
        ManagePage manage = manage("lily");
        // The account must exist before credit, hence manage first; the page opened afterwards
        // reads the plain text "12.5".
        server.credit("lily", "12.5");
        SearchBalancePage balance = open(manage, R.id.buttonSearchBalance, SearchBalancePage.class);
        assertEquals("12.5", text(balance, R.id.editTextBalance));
    }

    @Test
    public void rechargeOfFiftyOrMoreIsRecordedAndCreditsNothing() {
        ManagePage manage = manage("mike");
        ChongZhiPage recharge = open(manage, R.id.buttonChongZhi, ChongZhiPage.class);
        WebView notice = (WebView) recharge.findViewById(R.id.webView);
        assertEquals("file:///android_asset/chongZhiNotice.html", shadowOf(notice).getLastLoadedUrl());
        // Each value must get the same refusal: two are below 50, one is not a number, and
        // "Infinity" is refused too, although Double.parseDouble would accept it; passing refused
        // as the assertion message names the failing value.
        for (String refused : new String[] { "49", "49.99", "abc", "Infinity" }) {
            type(recharge, R.id.editTextChongZhiJinE, refused);
            click(recharge, R.id.buttonOK);
            assertEquals(refused, "每次充值金额必须在50元以上", message());
        }
        type(recharge, R.id.editTextChongZhiJinE, "100");
        click(recharge, R.id.buttonOK);
        assertEquals("充值信息提交 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(recharge.isFinishing());

        SearchChongZhiHistoryPage history = open(manage, R.id.buttonSearchChongZhiHistory, SearchChongZhiHistoryPage.class);
        assertEquals("充值记录 (1条记录)", history.getTitle().toString());
        // Rows come from the server's record: a yyyy-MM-dd HH:mm date, the pending status and the
        // amount as BigDecimal plain text.
        assertTrue(row(history, 0).get("date").toString().matches("日期：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("状态：待处理", row(history, 0).get("type"));
        assertEquals("金额：100 (元)", row(history, 0).get("money"));
        // A recharge only adds a record, so the balance stays at zero, written as "0".
        assertEquals("0", AccountApi.getBalance(history));
    }

    @Test
    public void withdrawWithinTheBalanceIsRecordedAndLeavesIt() {
        ManagePage manage = manage("nina");
        TiXianShenQingPage withdraw = open(manage, R.id.buttonTiXianShenQing, TiXianShenQingPage.class);
        // A zero balance gives a warning on opening and disables OK, so after the credit the page
        // is opened again and sees 100.
        assertEquals("余额必须达到50元以上才能申请提现", message());
        assertFalse(withdraw.findViewById(R.id.buttonOK).isEnabled());

        server.credit("nina", "100");
        withdraw = open(manage, R.id.buttonTiXianShenQing, TiXianShenQingPage.class);
        assertTrue(withdraw.findViewById(R.id.buttonOK).isEnabled());
        // 49.99 is under the 50 minimum and 100.01 is over the balance of 100; 60 passes, leaving
        // 100 − 60 = 40.
        type(withdraw, R.id.editTextShenQingTiXianJinE, "49.99");
        click(withdraw, R.id.buttonOK);
        assertEquals("每次申请提现金额必须在50元以上", message());
        type(withdraw, R.id.editTextShenQingTiXianJinE, "100.01");
        click(withdraw, R.id.buttonOK);
        assertEquals("申请提现金额 不能大于 余额", message());
        type(withdraw, R.id.editTextShenQingTiXianJinE, "60");
        click(withdraw, R.id.buttonOK);
        assertEquals("提现申请 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(withdraw.isFinishing());

        SearchTiXianHistoryPage history = open(manage, R.id.buttonSearchTiXianHistory, SearchTiXianHistoryPage.class);
        assertEquals("提现记录 (1条记录)", history.getTitle().toString());
        assertEquals("金额：60 (元)", row(history, 0).get("money"));
        assertEquals("状态：待处理", row(history, 0).get("type"));
        assertEquals("40", AccountApi.getBalance(history));
        // With 40 left, 50 is above the balance, -10 is not positive and "lots" does not parse, so
        // all three fail and the balance stays at 40.
        assertFalse("the server refuses more than the balance", AccountApi.withdraw("50", history));
        assertFalse(AccountApi.withdraw("-10", history));
        assertFalse(AccountApi.recharge("lots", history));
        assertEquals("40", AccountApi.getBalance(history));
    }

    @Test
    public void moneyPagesReportAnUnreachableServer() {
        ManagePage manage = manage("otto");
        // With the server stopped every request fails; the withdrawal page keeps OK disabled, and
        // the history still opens with zero records.
        server.stop();
        open(manage, R.id.buttonSearchBalance, SearchBalancePage.class);
        assertEquals("获取余额信息 失败", message());
        TiXianShenQingPage withdraw = open(manage, R.id.buttonTiXianShenQing, TiXianShenQingPage.class);
        assertEquals("获取余额信息 失败", message());
        assertFalse(withdraw.findViewById(R.id.buttonOK).isEnabled());
        ChongZhiPage recharge = open(manage, R.id.buttonChongZhi, ChongZhiPage.class);
        type(recharge, R.id.editTextChongZhiJinE, "50");
        click(recharge, R.id.buttonOK);
        assertEquals("充值信息提交 失败", message());
        SearchTiXianHistoryPage history = open(manage, R.id.buttonSearchTiXianHistory, SearchTiXianHistoryPage.class);
        assertEquals("提现记录 (0条记录)", history.getTitle().toString());
    }
}
