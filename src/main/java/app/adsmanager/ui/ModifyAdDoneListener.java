/*
 * Handles OK after an ad was saved. It first sets SearchAdListPage's static refreshPending flag,
 * then closes the edit page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class ModifyAdDoneListener
        implements DialogInterface.OnClickListener
{
    ModifyAdDoneListener(ModifyAdPage modifyAdPage)
    {
        this.page = modifyAdPage;
    }

    private ModifyAdPage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        SearchAdListPage.refreshPending = true;
        this.page.finish();
    }
}
