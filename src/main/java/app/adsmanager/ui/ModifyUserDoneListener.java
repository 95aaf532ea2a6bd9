/*
 * Handles OK on the dialog shown after a successful profile change by closing the user edit page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class ModifyUserDoneListener
        implements DialogInterface.OnClickListener
{
    ModifyUserDoneListener(ModifyUserPage modifyUserPage)
    {
        this.page = modifyUserPage;
    }

    private ModifyUserPage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.page.finish();
    }
}
