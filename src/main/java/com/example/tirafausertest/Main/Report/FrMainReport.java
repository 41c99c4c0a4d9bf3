/*
 * Shows an attendance summary for a date range as three counts and a pie chart. The range comes
 * from the fragment arguments, or stays "0" to "0" when none are given. Each time the view is
 * created, a report request is sent with the saved token and that range. The request's callbacks
 * toggle a loading dialog, show errors as toasts, or fill in the counts and the chart. The same
 * range is passed on to the monthly report screen, and the select image swaps in a date-selection
 * fragment.
 */
package com.example.tirafausertest.Main.Report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.tirafausertest.Component.ButtonCustom;
import com.example.tirafausertest.Component.Dialogs.DialogLoading;
import com.example.tirafausertest.Component.TextViewCustom;
import com.example.tirafausertest.G;
import com.example.tirafausertest.Main.Report.MonthlyReport.AcMonthlyReport;
import com.example.tirafausertest.Main.Report.ReportPerson.ListenerReport;
import com.example.tirafausertest.Main.Report.ReportPerson.ResponseReport;
import com.example.tirafausertest.Main.Report.ReportPerson.WebServiceRequestReport;
import com.example.tirafausertest.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class FrMainReport extends Fragment implements ListenerReport{

    View rootView;
    TextViewCustom presentValueView, absentValueView, leaveValueView;
    ButtonCustom detailsButton;
    Context context;
    PieChart pieChart;
    Typeface typeface;
    ImageView selectImage;
    ConstraintLayout dateLayout;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Both dates stay "0" unless onCreate finds them in the arguments. They are sent as they are
     * to the server and to the monthly report.
     */
    String startDate="0";
    String endDate="0";
    DialogLoading loadingDialog;
    WebServiceRequestReport reportRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            // Each date falls back to "0" on its own when its key is missing, so one bound can be
            // set while the other is not.
            startDate=bundle.getString(G.START_DATE,"0");
            endDate=bundle.getString(G.END_DATE,"0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_main_report, container, false);
        initViews();
        Log.e("Constraints", "onCreateView:start "+startDate);
        Log.e("Constraints", "onCreateView:end "+endDate);
        // This runs in onCreateView rather than onCreate. Coming back to this fragment from the
        // back stack recreates the view, so the request is sent again.
        sendReportRequest(startDate,endDate);
        return rootView;
    }

    /**
     * Builds the form fields token, start_date and end_date. A missing saved token is sent as the
     * text "null".
     */
    private void sendReportRequest(String startDate, String endDate) {
        Log.e("Constraints", "SendReportRequest: ");
        HashMap<String, String> inputData = new HashMap<>();
        inputData.put("token", G.sharedPreferenceManager.get(G.USER_TOKEN,"null"));
        inputData.put("start_date",startDate);
        inputData.put("end_date",endDate);
        reportRequest = new WebServiceRequestReport(inputData, this);
    }

    private void initViews() {

        loadingDialog=new DialogLoading();
        selectImage=rootView.findViewById(R.id.img_frReportSelectImage);
        dateLayout=rootView.findViewById(R.id.cons_frReportDate);
        presentValueView=rootView.findViewById(R.id.tv_frReportPresentValue);
        absentValueView=rootView.findViewById(R.id.tv_frReportAbsentValue);
        leaveValueView=rootView.findViewById(R.id.tv_frReportLeaveValue);
        detailsButton=rootView.findViewById(R.id.btn_frReportDetails);
        pieChart=rootView.findViewById(R.id.chart_frReportUserMountChart);


        // The click handler reads dateSetListener when the tap happens, not when the handler is
        // registered, so assigning that field a few lines below still takes effect before any tap.
        // The picker opens on today's Persian date.
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersianCalendar now = new PersianCalendar();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        dateSetListener, now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay());

                datePickerDialog.show(getActivity().getFragmentManager(), "datePickerDialog");
            }
        });

        // A picked date is only logged. It changes neither startDate nor endDate and sends no new
        // request.
        dateSetListener= FrMainReport::logDateSet;

        detailsButton.setOnClickListener(this::openMonthlyReport);

        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FrSelectReportDate frSelectReportDate = new FrSelectReportDate();
                // This fragment is replaced in the main content frame and the transaction goes on
                // the back stack, so pressing back restores this fragment with a new view.
                FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_main_content,frSelectReportDate);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


    }

    /**
     * Static because it touches no fragment state; its parameters match the picker's
     * OnDateSetListener.
     */
    private static void logDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Log.e("TAG", "onDateSet:year  " + year);
        Log.e("TAG", "onDateSet:monthOfYear  " + monthOfYear);
        Log.e("TAG", "onDateSet:dayOfMonth  " + dayOfMonth);
    }

    private void openMonthlyReport(View view) {
        Intent intent = new Intent(getActivity(), AcMonthlyReport.class);
        intent.putExtra(G.START_DATE,startDate);
        intent.putExtra(G.END_DATE,endDate);
        startActivity(intent);
    }

    /**
     * Each count is turned into text with toString and then parsed as a float for the chart. A
     * value whose text is not a number throws NumberFormatException here. The text views show the
     * unparsed strings.
     */
    @Override
    public void SuccessResponse(ResponseReport responseReport) {



        String presentValue= responseReport.getData().getPresence().toString();
        String leaveValue = responseReport.getData().getLeave().toString();
        String absentValue = responseReport.getData().getAbsent().toString();

        float presentP =Float.parseFloat(presentValue);
        float leaveP =Float.parseFloat(leaveValue);
        float absentP =Float.parseFloat(absentValue);

        presentValueView.setText(presentValue);
        leaveValueView.setText(leaveValue);
        absentValueView.setText(absentValue);

        // The mission slice is passed as zero, so the chart is split only among presence, leave
        // and absence.
        setupPieChart(presentP,leaveP,absentP,0f);

    }

    @Override
    public void ErrorCodeResponse(int errorCode, String message) {
        Toasty.error(Objects.requireNonNull(getActivity()), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String cause) {
        Toasty.error(Objects.requireNonNull(getActivity()), cause, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void InProgress() {
        // The loading dialog is a dialog fragment shown through this fragment's manager under a
        // fixed tag, and OutProgress dismisses it.
        assert getFragmentManager() != null;
        loadingDialog.show(getFragmentManager(),"aclogin_loading");
    }

    @Override
    public void OutProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The font is loaded on each attach, which comes before onCreateView, so it is ready when
        // setupPieChart applies it to the entry labels.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans.ttf");
    }

    private void setupPieChart(float present, float leave, float absent,float mission) {
        // With percent values on, each slice is labelled with its share of the total. For example,
        // presence 12, leave 3 and absence 5 give 60%, 15% and 25%.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleRadius(61f);

        pieChart.setEntryLabelTypeface(typeface);
        pieChart.setDrawEntryLabels(false);

        ArrayList<PieEntry> yValues = new ArrayList<>();
        yValues.add(new PieEntry(present, "حضور"));
        yValues.add(new PieEntry(leave, "مرخصی"));
        yValues.add(new PieEntry(absent, "غیبت"));
        yValues.add(new PieEntry(mission,"ماموریت"));

        pieChart.animateY(3000, Easing.EaseInOutCubic);

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // These material colors are replaced by the fixed list set below, so the slices take
        // green, blue and red in entry order.
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);


        int[] MY_COLORS={Color.rgb(0,200,0),Color.rgb(0,0,200), Color.rgb(200,0,0)};
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for(int c: MY_COLORS)
            colors.add(c);
        dataSet.setColors(colors);

        pieChart.setData(data);
    }

}
