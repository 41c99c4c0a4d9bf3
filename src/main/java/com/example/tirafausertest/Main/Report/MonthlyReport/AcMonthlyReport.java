/*
 * Shows the report period from the G.START_DATE and G.END_DATE extras of the starting intent,
 * filled into the period string. A missing extra comes through as null.
 */
package com.example.tirafausertest.Main.Report.MonthlyReport;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.tirafausertest.G;
import com.example.tirafausertest.R;

public class AcMonthlyReport extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_monthly_report);
        ((TextView) findViewById(R.id.tv_monthlyReportPeriod)).setText(getString(R.string.period,
                getIntent().getStringExtra(G.START_DATE), getIntent().getStringExtra(G.END_DATE)));
    }
}
