/*
 * Lets the user pick a start date and an end date with the Persian date picker and shows each as
 * yyyy/MM/dd. The show button replaces the main content with a report fragment that receives both
 * dates as arguments. The transaction is added to the back stack, so back returns here.
 */
package com.example.tirafausertest.Main.Report;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tirafausertest.Component.TextViewCustom;
import com.example.tirafausertest.G;
import com.example.tirafausertest.R;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.Locale;

public class FrSelectReportDate extends Fragment {
    /**
     * If the user never picks a date, "0" remains and is sent to the report as it is.
     */
    String startDate = "0";
    String endDate = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_select_report_date, container, false);
        TextViewCustom startView = rootView.findViewById(R.id.tv_selectDateStart);
        TextViewCustom endView = rootView.findViewById(R.id.tv_selectDateEnd);
        // The assignment inside setText stores the picked date and displays it in one step.
        startView.setOnClickListener(v -> pickDate((view, year, month, day) ->
                startView.setText(startDate = format(year, month, day))));
        endView.setOnClickListener(v -> pickDate((view, year, month, day) ->
                endView.setText(endDate = format(year, month, day))));
        rootView.findViewById(R.id.btn_selectDateShow).setOnClickListener(this::showReport);
        return rootView;
    }

    private void pickDate(DatePickerDialog.OnDateSetListener listener) {
        PersianCalendar now = new PersianCalendar();
        // The picker opens at today's Persian date. It goes through the platform fragment manager,
        // which the picker's show method takes.
        DatePickerDialog.newInstance(listener, now.getPersianYear(), now.getPersianMonth(), now.getPersianDay())
                .show(getActivity().getFragmentManager(), "datePickerDialog");
    }

    private static String format(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, so 1 is added: year 1402, month 0, day 5 gives "1402/01/05".
        // Locale.US keeps the digits ASCII even when the app runs in Persian.
        return String.format(Locale.US, "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth);
    }

    private void showReport(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(G.START_DATE, startDate);
        bundle.putString(G.END_DATE, endDate);
        FrMainReport frMainReport = new FrMainReport();
        frMainReport.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_main_content, frMainReport).addToBackStack(null).commit();
    }
}
