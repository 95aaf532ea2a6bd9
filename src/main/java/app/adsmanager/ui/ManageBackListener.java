/*
 * Closes the management page when its back control is clicked, returning to its caller.
 */
package app.adsmanager.ui;

import android.view.View;

final class ManageBackListener implements View.OnClickListener {
    private ManagePage page;

    ManageBackListener(ManagePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
