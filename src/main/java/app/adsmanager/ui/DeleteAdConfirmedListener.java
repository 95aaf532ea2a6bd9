/*
 * Handles OK on the deletion-succeeded dialog by reloading the ad list of the page held by the
 * DeleteAdConfirmListener that created it.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class DeleteAdConfirmedListener
        implements DialogInterface.OnClickListener
{
    DeleteAdConfirmedListener(DeleteAdConfirmListener confirmListener)
    {
        this.deleteListener = confirmListener;
    }

    private DeleteAdConfirmListener deleteListener;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        deleteListener.page.loadAdList();
    }
}
