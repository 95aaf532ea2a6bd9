/*
 * Closes the ad edit page when its cancel button is clicked, without saving anything.
 */
package app.adsmanager.ui;

import android.view.View;

final class ModifyAdCancelListener
        implements View.OnClickListener
{
    ModifyAdCancelListener(ModifyAdPage modifyAdPage)
    {
        this.page = modifyAdPage;
    }

    private ModifyAdPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
