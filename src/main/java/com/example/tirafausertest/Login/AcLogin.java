/*
 * Login screen that sends the typed username and password as form fields to the login endpoint,
 * with a loading dialog shown meanwhile. The dialog is dismissed whatever the outcome. An HTTP
 * error toasts its reason phrase and a network failure toasts the exception message. Success
 * stores the token and two flags in shared preferences, then replaces this screen with the main
 * one.
 */
package com.example.tirafausertest.Login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.tirafausertest.Component.Dialogs.DialogLoadingCustom;
import com.example.tirafausertest.G;
import com.example.tirafausertest.Login.Model.ResponseLogin;
import com.example.tirafausertest.Main.AcMain;
import com.example.tirafausertest.R;
import com.example.tirafausertest.Tools.WebService;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class AcLogin extends AppCompatActivity {
    DialogLoadingCustom loadingDialog;
    EditText usernameView, passwordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_login);
        // Created once per activity and reused on every attempt; send's progress callback
        // dismisses it each time.
        loadingDialog = new DialogLoadingCustom(this);
        usernameView = findViewById(R.id.edt_loginUsername);
        passwordView = findViewById(R.id.edt_loginPassword);
        findViewById(R.id.btn_loginLogin).setOnClickListener(this::onLoginClicked);
    }

    private void onLoginClicked(View view) {
        HashMap<String, String> inputData = new HashMap<>();
        inputData.put("username", usernameView.getText().toString());
        inputData.put("password", passwordView.getText().toString());
        loadingDialog.Show();
        // send runs Dismiss before the success or error callback, so the dialog is already gone
        // when a toast appears or main opens.
        WebService.send(WebService.API.login(inputData), loadingDialog::Dismiss, this::onLoggedIn,
                (errorCode, message) -> Toasty.error(this, message, Toast.LENGTH_SHORT).show(),
                cause -> Toasty.error(this, cause, Toast.LENGTH_SHORT).show());
    }

    private void onLoggedIn(ResponseLogin responseLogin) {
        G.sharedPreferenceManager.put(G.USER_TOKEN, responseLogin.getData().getToken());
        // These flags mark the user as returning and logged in; JobsTest expects the splash to
        // open main instead of login once SP_START holds SP_START_OLD.
        G.sharedPreferenceManager.put(G.SP_START, G.SP_START_OLD);
        G.sharedPreferenceManager.put(G.SP_LOG_STATUS, G.SP_LOG_IN);
        startActivity(new Intent(this, AcMain.class));
        // finish takes login off the back stack, so pressing back on main does not come back here.
        finish();
    }
}
