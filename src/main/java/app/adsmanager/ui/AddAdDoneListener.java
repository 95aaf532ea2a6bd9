/*
 * When the dialog button is pressed, sets the static refreshPending flag that AdListRefresher
 * polls, so the ad list reloads, then closes the add-ad page.
 */
package app.adsmanager.ui;

import android.content.DialogInterface;

final class AddAdDoneListener implements DialogInterface.OnClickListener {
    private AddAdPage page;

    AddAdDoneListener(AddAdPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchAdListPage.refreshPending = true;
        this.page.finish();
    }
}
