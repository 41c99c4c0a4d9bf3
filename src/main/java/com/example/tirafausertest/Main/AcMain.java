/*
 * Main screen: it hosts the report fragment in frame_main_content and has a button that opens the
 * mission manager.
 */
package com.example.tirafausertest.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.tirafausertest.Main.Profile.MissionManager.AcMissionManager;
import com.example.tirafausertest.Main.Report.FrMainReport;
import com.example.tirafausertest.R;

public class AcMain extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main);
        // This runs only on first creation. After recreation the fragment manager restores
        // whatever was shown, for example a report for chosen dates, and replacing it here would
        // throw that away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_main_content, new FrMainReport()).commit();
        }
        findViewById(R.id.btn_mainMissions).setOnClickListener(view ->
                startActivity(new Intent(this, AcMissionManager.class)));
    }
}
