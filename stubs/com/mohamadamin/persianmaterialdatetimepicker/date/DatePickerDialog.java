/* Stand-in for the Persian date picker library, not served here: OK reports the picked year, month and day. */
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int[] date;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.date = new int[]{year, monthOfYear + 1, dayOfMonth};
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        // In this stub any day up to 31 can be picked for any month; the library's calendar offers
        // only the days each month actually has.
        int[] max = {date[0] + 100, 12, 31};
        NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(getActivity());
            pickers[i].setMinValue(1);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(date[i]);
            layout.addView(pickers[i]);
        }
        return new AlertDialog.Builder(getActivity()).setView(layout).setPositiveButton(android.R.string.ok, (d, w) ->
                listener.onDateSet(this, pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue()))
                .create();
    }
}
