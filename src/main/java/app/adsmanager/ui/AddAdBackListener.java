/*
 * Closes the add-ad page when its back control is clicked, and saves nothing.
 */
package app.adsmanager.ui;

import android.view.View;

final class AddAdBackListener implements View.OnClickListener {
    private AddAdPage page;

    AddAdBackListener(AddAdPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        this.page.finish();
    }
}
