/*
 * Sets up process-wide state when the app starts. onCreate stores the application context, creates
 * the shared SharedPreferenceManager, and applies the saved language, which is Persian when none
 * is stored. It then installs a ViewPump interceptor that gives views a default font and applies
 * the Toasty configuration. The static context and preference manager are null until onCreate
 * runs. The string constants are preference keys and values plus the codes for the authentication
 * methods.
 */
package com.example.tirafausertest;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.example.tirafausertest.Tools.LocaleHelper;
import com.example.tirafausertest.Tools.SharedPreferenceManager;

import es.dmoral.toasty.Toasty;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Locale;

public class G extends Application {

    public static final String SP_LANGUAGE = "sp_language";
    public static final String SP_LANGUAGE_FA = "fa";
    public static final String SP_LANGUAGE_EN = "en";
    public static final String SP_DEFULT_LANGUAGE = SP_LANGUAGE_FA;

    public static final String SP_START = "start";
    public static final String SP_START_OLD = "oldUser";
    public static final String SP_START_NEW = "newUser";

    public static final String SP_LOG_STATUS = "loginStatus";
    public static final String SP_LOG_IN = "login";
    public static final String SP_LOG_OUT = "logout";

    public static final String USER_TOKEN = "token";

    public static final String LEAVE_ID = "leaveID";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    /**
     * These method codes are strings, so compare them with equals rather than ==.
     */
    public static final String FINGER_PRINT = "1";
    public static final String FACE = "2";
    public static final String QR_CODE = "3";
    public static final String LOCATION = "4";
    public static final String NONE = "5";


    /**
     * getContext returns null until onCreate has run.
     */
    private static Context appContext;
    public static SharedPreferenceManager sharedPreferenceManager;
    public static final Boolean test = false;


    @Override
    public void onCreate() {
        super.onCreate();

        // Keeping the application context rather than an activity means this static reference
        // never holds an activity in memory.
        appContext = getApplicationContext();


        sharedPreferenceManager = new SharedPreferenceManager(appContext);
        // Runs before any activity is created, so the first screen already uses the saved
        // language, or "fa" if none was stored.
        LocaleHelper.setLocale(appContext, sharedPreferenceManager.get(SP_LANGUAGE, SP_DEFULT_LANGUAGE));

        // The font path is relative to the assets folder; a view can pick its own font through the
        // fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/iran_sans.ttf").setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());


        // Applies the Toasty configuration without changing anything, which leaves its default
        // settings in place.
        Toasty.Config.getInstance().apply();


    }


    public static Context getContext() {
        return appContext;
    }


    /**
     * Changes the default locale and this context's resources, but never writes SP_LANGUAGE.
     * Unless the caller saves the choice, onCreate restores the old language on the next launch.
     * Views already on screen keep their old text until they are inflated again.
     */
    public static void ChangeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

}
