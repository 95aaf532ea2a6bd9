/*
 * Keeps the add-ad page's selected type in step with its spinner, and updates which input fields
 * are shown on each selection.
 */
package app.adsmanager.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class AdSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    private AddAdPage page;
    private final Spinner spinner;

    AdSpinnerSelectListener(AddAdPage page, Spinner spinner) {
        this.page = page;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is read from the spinner held since construction, not from the position
        // argument.
        this.page.selectedType = this.spinner.getSelectedItemPosition();
        this.page.updateFieldVisibility();
    }

    /**
     * When nothing is selected, selectedType is left as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
