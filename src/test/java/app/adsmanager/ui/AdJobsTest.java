/*
 * Robolectric scenarios for the ad pages: listing, adding, editing, deleting and the mapping
 * between platform names and the type spinner. The helpers pick spinner entries, seed one ad
 * through AdApi and read list rows. Assertions cover both the rendered rows and the server's state
 * through AdApi.getAds.
 */
package app.adsmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ads.util.AdApi;
import app.ads.util.ApiClient;

public class AdJobsTest extends JobTestBase {
    /**
     * The list page's ListView, used to tap rows and read the adapter.
     */
    static ListView list(SearchAdListPage page) {
        return (ListView) page.findViewById(R.id.list);
    }

    static void choose(AddAdPage form, int type) {
        ((Spinner) form.findViewById(R.id.spinnerType)).setSelection(type);
        idle();
    }

    /** A user's ad list page with one 有米 ad on the server. */
    static SearchAdListPage listWithOneAd(String userName) {
        ManagePage manage = manage(userName);
        // The ad is created on the server before the list page opens, so the page's first load
        // already shows it.
        AdApi.addAd("youmi", "banner", "A1", "B2", manage);
        return open(manage, R.id.buttonSearchAdList, SearchAdListPage.class);
    }

    @Test
    public void addTwoAdsAndListThem() {
        ManagePage manage = manage("henry");
        SearchAdListPage list = open(manage, R.id.buttonSearchAdList, SearchAdListPage.class);
        // The title shows the count of loaded ads inside the parentheses.
        assertEquals("广告列表 (0个广告)", list.getTitle().toString());

        AddAdPage form = open(list, R.id.buttonAdd, AddAdPage.class);
        // At spinner index 0 the second-ID row is hidden. Index 1 shows it with its own label.
        assertEquals(View.GONE, form.findViewById(R.id.layoutId2).getVisibility());
        choose(form, 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutId2).getVisibility());
        assertEquals("应用密码", text(form, R.id.textViewId2));
        type(form, R.id.editTextName, "first");
        type(form, R.id.editTextId1, "A1");
        type(form, R.id.editTextId2, "B2");
        click(form, R.id.buttonOK);
        assertEquals("新增广告 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        form = open(list, R.id.buttonAdd, AddAdPage.class);
        choose(form, 3);
        // Index 3 hides the row again, so this ad is sent without id2.
        assertEquals(View.GONE, form.findViewById(R.id.layoutId2).getVisibility());
        type(form, R.id.editTextName, "second");
        type(form, R.id.editTextId1, "C3");
        click(form, R.id.buttonOK);
        answer(AlertDialog.BUTTON_POSITIVE);

        // Advances the clock 500 ms so work posted on returning to the list runs before the title
        // is read.
        idleFor(500);
        assertEquals("广告列表 (2个广告)", list.getTitle().toString());
        assertEquals("广告商：有米", row(list, 0).get("type"));
        assertEquals("名称：first", row(list, 0).get("name"));
        assertEquals("发布ID：A1", row(list, 0).get("id1"));
        assertEquals("应用密码：B2", row(list, 0).get("id2"));
        assertEquals("广告商：架势", row(list, 1).get("type"));
        assertEquals("ID：C3", row(list, 1).get("id1"));
        // An ad with no id2 renders an empty second-ID line.
        assertEquals("", row(list, 1).get("id2"));
    }

    @Test
    public void addRefusesEmptyFieldsAndMalformedIds() {
        ManagePage manage = manage("iris");
        SearchAdListPage list = open(manage, R.id.buttonSearchAdList, SearchAdListPage.class);
        AddAdPage form = open(list, R.id.buttonAdd, AddAdPage.class);
        type(form, R.id.editTextName, "  ");
        type(form, R.id.editTextId1, "A1");
        click(form, R.id.buttonOK);
        // Name emptiness is checked before the ID format.
        assertEquals("名称 不能为空", message());

        type(form, R.id.editTextName, "n");
        // The space and "!" break the letters-and-digits rule.
        type(form, R.id.editTextId1, "ab c!");
        click(form, R.id.buttonOK);
        assertEquals("广告位ID 格式不正确", message());

        choose(form, 4);
        type(form, R.id.editTextId1, "P1");
        click(form, R.id.buttonOK);
        // At index 4 the second ID becomes required, under its own label.
        assertEquals("Banner 不能为空", message());
        type(form, R.id.editTextId2, " B1");
        click(form, R.id.buttonOK);
        // The leading space fails the format check, which does not trim.
        assertEquals("Banner 格式不正确", message());
        // No failed submission reached the server.
        assertEquals(0, AdApi.getAds(form).size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void editAnAdFromItsRow() {
        SearchAdListPage list = listWithOneAd("jack");
        // Tapping a row opens a choice dialog headed by the ad's name. Its positive button leads
        // to the editor.
        list(list).performItemClick(null, 0, 0);
        assertEquals("名称：\nbanner\n\n请选择操作类型", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        ModifyAdPage form = next(list, ModifyAdPage.class);
        // The stored "youmi" channel puts the spinner back on index 1.
        assertEquals(1, ((Spinner) form.findViewById(R.id.spinnerType)).getSelectedItemPosition());
        assertEquals("banner", text(form, R.id.editTextName));
        assertEquals("A1", text(form, R.id.editTextId1));
        assertEquals("B2", text(form, R.id.editTextId2));
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutId2).getVisibility());

        type(form, R.id.editTextName, "renamed");
        click(form, R.id.buttonOK);
        assertEquals("修改广告 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        idleFor(500);
        assertEquals("名称：renamed", row(list, 0).get("name"));
        // Editing replaces the ad rather than adding a second one.
        assertEquals(1, AdApi.getAds(list).size());
    }

    @Test
    public void deleteAnAdAfterConfirming() {
        SearchAdListPage list = listWithOneAd("kate");
        list(list).performItemClick(null, 0, 0);
        // The neutral button of the row dialog leads to the delete confirmation.
        answer(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("确定是否删除该广告？", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除广告 成功", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        // After the deletion the title count updates without a manual refresh.
        assertEquals("广告列表 (0个广告)", list.getTitle().toString());
        assertEquals(0, AdApi.getAds(list).size());

        click(list, R.id.buttonFresh);
        // A refresh also finds nothing, because the server list is now empty.
        assertEquals(0, list(list).getAdapter().getCount());
    }

    @Test
    public void eachTypeOpensTheEditorOnItsIndex() {
        String[] types = { "微云", "有米", "哇棒", "架势", "亿动智道" };
        String[] keys = { "wiyun", "youmi", "wooboo", "casee", "smartmad" };
        // Each display name's position in the array must equal its spinner index in the editor,
        // and toChannelKey must map it to the matching key.
        for (int i = 0; i < types.length; i++) {
            assertEquals(keys[i], AdApi.toChannelKey(types[i]));
            Intent intent = new Intent().putExtra("uuid", "u").putExtra("type", types[i]).putExtra("name", "n")
                    .putExtra("id1", "1");
            ModifyAdPage form = Robolectric.buildActivity(ModifyAdPage.class, intent).setup().get();
            assertEquals(i, ((Spinner) form.findViewById(R.id.spinnerType)).getSelectedItemPosition());
        }
        // Unknown text passes through toChannelKey unchanged.
        assertEquals("other", AdApi.toChannelKey("other"));
    }

    @Test
    public void listIsEmptyWhenTheServerIsDown() {
        ApiClient.userName = "nobody";
        server.stop();
        // With every call failing, the list page still opens and shows a zero count rather than
        // crashing.
        SearchAdListPage list = Robolectric.buildActivity(SearchAdListPage.class).setup().get();
        assertEquals("广告列表 (0个广告)", list.getTitle().toString());
    }
}
