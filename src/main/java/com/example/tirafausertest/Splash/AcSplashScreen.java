/*
 * Opens the app on a one-second splash screen. It applies the saved language, shows the splash
 * layout, and when the timer ends opens login on a first start or the main screen otherwise. It
 * closes itself in either case.
 */
package com.example.tirafausertest.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.tirafausertest.G;
import com.example.tirafausertest.Login.AcLogin;
import com.example.tirafausertest.Main.AcMain;
import com.example.tirafausertest.R;
import com.example.tirafausertest.Tools.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AcSplashScreen extends AppCompatActivity {
    private String startState;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startState=G.sharedPreferenceManager.get(G.SP_START,G.SP_START_NEW);
        String lang=G.sharedPreferenceManager.get(G.SP_LANGUAGE,G.SP_DEFULT_LANGUAGE);
        Log.e("TAG", "onCreate:Language "+lang);
        // The locale is applied before setContentView so the layout is inflated after the language
        // change.
        LocaleHelper.setLocale(this,lang);
        setContentView(R.layout.ac_splash_screen);
        // The timer runs for 1000 ms with a 5000 ms tick interval. The ticks only log, and
        // onFinish makes the routing decision.
        new CountDownTimer(1000,5000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("TAG", "onTick:Splash Screen " );
            }

            @Override
            public void onFinish() {
                // Any stored start state other than SP_START_NEW, including an unexpected value,
                // leads to the main screen. Calling finish keeps back navigation from returning to
                // the splash.
                if (startState.equals(G.SP_START_NEW)){
                    startActivity(new Intent(AcSplashScreen.this, AcLogin.class));
                    finish();
                }
                else{
                    startActivity(new Intent(AcSplashScreen.this, AcMain.class));
                    finish();
                }
            }
        }.start();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                ViewPumpContextWrapper.wrap(newBase));
    }



}
