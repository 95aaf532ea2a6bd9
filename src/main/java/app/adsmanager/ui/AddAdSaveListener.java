package app.adsmanager.ui;

import android.view.View;

final class AddAdSaveListener implements View.OnClickListener {
    private AddAdPage page;

    AddAdSaveListener(AddAdPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // The save logic is in the static AddAdPage.saveAd, which takes the page as an argument.
        AddAdPage.saveAd(this.page);
    }
}
