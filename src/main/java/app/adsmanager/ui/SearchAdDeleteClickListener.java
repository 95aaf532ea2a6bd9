/*
 * First step of deleting an ad. When its dialog button is clicked, it opens a second dialog asking
 * the user to confirm. Only the confirm button passes the page and ad on to
 * DeleteAdConfirmListener; cancel just closes the dialog.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ads.config.AdConfig;

final class SearchAdDeleteClickListener
        implements DialogInterface.OnClickListener
{
    SearchAdDeleteClickListener(SearchAdListPage searchAdListPage, AdConfig adConfig)
    {
        this.page = searchAdListPage;
        this.ad = adConfig;
    }

    private SearchAdListPage page;
    private final AdConfig ad;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("确定是否删除该广告？").setPositiveButton("确定", new DeleteAdConfirmListener(page, ad)).setNegativeButton("取消", null).show();
    }
}
