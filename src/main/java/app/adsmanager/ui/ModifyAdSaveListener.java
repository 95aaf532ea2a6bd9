/*
 * Forwards a save-button click to the static ModifyAdPage.saveAd, passing the page this listener
 * was built for.
 */
package app.adsmanager.ui;

import android.view.View;

final class ModifyAdSaveListener
        implements View.OnClickListener
{
    ModifyAdSaveListener(ModifyAdPage modifyAdPage)
    {
        this.page = modifyAdPage;
    }

    private ModifyAdPage page;

    @Override
    public final void onClick(View paramView)
    {
        ModifyAdPage.saveAd(this.page);
    }
}
