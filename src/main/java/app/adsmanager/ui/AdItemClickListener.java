/*
 * Handles a tap on an ad row. It looks up the AdConfig at that position in the page's list and
 * offers modify, delete or cancel in a dialog.
 */
package app.adsmanager.ui;

import android.view.View;
import android.widget.AdapterView;
import app.ads.config.AdConfig;

final class AdItemClickListener implements AdapterView.OnItemClickListener {
    private SearchAdListPage page;

    AdItemClickListener(SearchAdListPage page) {
        this.page = page;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into page.adList, so the list's order must
        // match the rows shown.
        AdConfig ad = page.adList.get(position);
        new android.app.AlertDialog.Builder(page).setTitle("温馨提示").setMessage("名称：\n" + ad.getName() + "\n\n请选择操作类型").setPositiveButton("修改", new EditAdClickListener(page, ad)).setNeutralButton("删除", new SearchAdDeleteClickListener(page, ad)).setNegativeButton("取消", null).show();
    }
}
