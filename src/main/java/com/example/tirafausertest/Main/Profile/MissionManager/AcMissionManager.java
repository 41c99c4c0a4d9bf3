/*
 * Shows the signed-in user's missions in a list. On creation it builds a mission-list web request
 * that carries the saved user token and names this activity as its listener. The request's
 * callbacks then drive everything else: they show and hide a loading dialog, show errors as
 * toasts, and on success fill a recycler view with the returned missions. The back image just
 * closes the screen.
 */
package com.example.tirafausertest.Main.Profile.MissionManager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.tirafausertest.Component.Dialogs.DialogLoadingCustom;
import com.example.tirafausertest.G;
import com.example.tirafausertest.Main.Profile.MissionManager.Model.ListenerMissionList;
import com.example.tirafausertest.Main.Profile.MissionManager.Model.ResponseMissionList;
import com.example.tirafausertest.Main.Profile.MissionManager.Model.WebServiceRequestMissionList;
import com.example.tirafausertest.R;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class AcMissionManager extends AppCompatActivity implements ListenerMissionList{
    DialogLoadingCustom loadingDialog;
    WebServiceRequestMissionList missionListRequest;

    RecyclerView missionListView;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mission_manager);
        loadingDialog = new DialogLoadingCustom(this);
        missionListView=findViewById(R.id.rcv_missionManagerList);
        backButton=findViewById(R.id.img_mission_manager_back);
        backButton.setOnClickListener(this::onBackClicked);

        HashMap<String, String> inputData = new HashMap<>();
        // When no token is saved, the literal text "null" is sent as the token instead of leaving
        // the key out.
        inputData.put("token", G.sharedPreferenceManager.get(G.USER_TOKEN,"null"));
        // Results come back only through the listener methods below, so nothing after this line
        // can assume the list is loaded.
        missionListRequest = new WebServiceRequestMissionList(inputData, this);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void SuccessResponseMissionList(ResponseMissionList missionList) {

        // The adapter, layout manager and animator are attached only when data arrives, so the
        // list stays empty until a success. Each later success replaces the adapter with a fresh
        // one.
        MissionsListAdapter adapter=new MissionsListAdapter(this,missionList.getData().getMissions());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        missionListView.setLayoutManager(mLayoutManager);
        missionListView.setItemAnimator(new DefaultItemAnimator());
        missionListView.setAdapter(adapter);

    }

    @Override
    public void ErrorCodeResponseMissionList(int errorCode, String message) {
        Toasty.error(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureMissionList(String cause) {
        Toasty.error(this, cause, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void InProgressMissionList() {
        loadingDialog.Show();
    }

    @Override
    public void OutProgressMissionList() {
        loadingDialog.Dismiss();
    }
}
