/*
 * Closes TiXianShenQingPage when its cancel button is clicked, without submitting the request.
 */
package app.adsmanager.ui;

import android.view.View;

final class TiXianShenQingCancelListener
        implements View.OnClickListener
{
    TiXianShenQingCancelListener(TiXianShenQingPage tiXianShenQingPage)
    {
        this.page = tiXianShenQingPage;
    }

    private TiXianShenQingPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
