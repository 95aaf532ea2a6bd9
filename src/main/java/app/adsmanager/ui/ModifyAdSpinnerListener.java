/*
 * Keeps ModifyAdPage's selectedType in step with the ad category spinner and asks the page to
 * update its field visibility on every selection. Clearing the selection changes nothing.
 */
package app.adsmanager.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class ModifyAdSpinnerListener
        implements AdapterView.OnItemSelectedListener
{
    ModifyAdSpinnerListener(ModifyAdPage modifyAdPage, Spinner adCategorySpinner)
    {
        this.page = modifyAdPage;
        this.spinner = adCategorySpinner;
    }

    private ModifyAdPage page;
    private final Spinner spinner;

    @Override
    public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // The position is stored first, so updateFieldVisibility runs with the new value already
        // in place.
        this.page.selectedType = this.spinner.getSelectedItemPosition();
        this.page.updateFieldVisibility();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
}
