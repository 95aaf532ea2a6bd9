/*
 * Dialog button handler that finishes the home page when pressed, which closes that activity as
 * well as the dialog.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class HomeDialogDoneListener
        implements DialogInterface.OnClickListener
{
    HomeDialogDoneListener(HomePage homePage)
    {
        this.page = homePage;
    }

    private HomePage page;

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.page.finish();
    }
}
