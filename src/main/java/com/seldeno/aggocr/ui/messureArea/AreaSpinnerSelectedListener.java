/*
 * Passes spinner selections to a MessureLineWidthDialog as a 1-based unit: position 0 becomes
 * selectUnit(1) and position 2 becomes selectUnit(3).
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;
import android.widget.AdapterView;

public final class AreaSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MessureLineWidthDialog dialog;

    public AreaSpinnerSelectedListener(MessureLineWidthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.selectUnit(position + 1);
    }

    /**
     * Clearing the selection leaves the dialog's current unit unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
