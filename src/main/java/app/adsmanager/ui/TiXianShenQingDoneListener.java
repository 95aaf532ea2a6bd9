/*
 * Closes the TiXianShenQingPage it was built for when the dialog button it is attached to is
 * pressed.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class TiXianShenQingDoneListener
        implements DialogInterface.OnClickListener
{
    TiXianShenQingDoneListener(TiXianShenQingPage tiXianShenQingPage)
    {
        this.page = tiXianShenQingPage;
    }

    private TiXianShenQingPage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.page.finish();
    }
}
