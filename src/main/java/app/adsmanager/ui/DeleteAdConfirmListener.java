/*
 * Runs when the user confirms deleting one ad. It asks AdApi to delete that ad, then shows a
 * result dialog. On success, that dialog's OK button reloads the page's ad list through
 * DeleteAdConfirmedListener; on failure, OK only closes the dialog.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ads.config.AdConfig;
import app.ads.util.AdApi;

final class DeleteAdConfirmListener implements DialogInterface.OnClickListener {
    DeleteAdConfirmListener(SearchAdListPage searchAdListPage, AdConfig adConfig) {
        this.page = searchAdListPage;
        this.ad = adConfig;
    }

    /**
     * Package-visible so DeleteAdConfirmedListener can reach the page through this listener.
     */
    final SearchAdListPage page;
    private final AdConfig ad;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        if (AdApi.deleteAd(ad, page)) {
            (new AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("删除广告 成功").setPositiveButton("确定", new DeleteAdConfirmedListener(this)).show();
        } else {
            (new AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("删除广告 失败").setPositiveButton("确定", null).show();
        }
    }
}
