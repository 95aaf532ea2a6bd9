/*
 * Closes the help page when its back button is clicked, returning to the activity that started it.
 */
package app.adsmanager.ui;

import android.view.View;

final class HelpPageBackListener
        implements View.OnClickListener
{
    HelpPageBackListener(HelpPage helpPage)
    {
        this.page = helpPage;
    }

    private HelpPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
