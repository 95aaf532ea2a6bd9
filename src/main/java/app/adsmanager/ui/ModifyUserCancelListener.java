/*
 * Closes the user edit page when its cancel button is clicked, without saving anything.
 */
package app.adsmanager.ui;

import android.view.View;

final class ModifyUserCancelListener
        implements View.OnClickListener
{
    ModifyUserCancelListener(ModifyUserPage modifyUserPage)
    {
        this.page = modifyUserPage;
    }

    private ModifyUserPage page;

    @Override
    public final void onClick(View paramView)
    {
        this.page.finish();
    }
}
