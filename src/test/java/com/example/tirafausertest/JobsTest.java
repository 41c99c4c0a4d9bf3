/*
 * Robolectric tests that drive the app's screens against a local Python server, started once for
 * the whole class. Each test builds activities, clicks views, and idles the main looper. For
 * network calls, it polls until the loading dialog closes, because Retrofit answers are posted to
 * the main thread and run only when the looper is idled. Preferences written earlier in a test
 * carry over to later steps, such as the token saved by login before main opens.
 */
package com.example.tirafausertest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.tirafausertest.Component.Dialogs.DialogAuthentication;
import com.example.tirafausertest.Component.Dialogs.DialogCallBack;
import com.example.tirafausertest.Login.AcLogin;
import com.example.tirafausertest.Main.AcMain;
import com.example.tirafausertest.Main.Profile.MissionManager.AcMissionManager;
import com.example.tirafausertest.Main.Report.MonthlyReport.AcMonthlyReport;
import com.example.tirafausertest.Splash.AcSplashScreen;
import com.example.tirafausertest.Tools.LocaleHelper;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/server/attendance_server.py")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // The hook destroys the server process when the test JVM exits; nothing else stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Blocks until the server writes its first line to stdout, so no test starts before that.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    /** Waits until the loading dialog is gone. */
    private static <T extends Activity> T answered(T activity) throws InterruptedException {
        // Each round sleeps 50 ms and then idles the looper so posted callbacks run, for at most
        // 200 rounds or about 10 s. Round 0 always runs; after that the loop stops once the latest
        // dialog is no longer showing. For example, if the answer comes within 150 ms, the loop
        // ends after three rounds.
        for (int i = 0; i < 200 && (i == 0 || ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    private static AcLogin login(String password) throws InterruptedException {
        // setupActivity runs create, start and resume, so onCreate has already wired the login
        // button.
        AcLogin login = setupActivity(AcLogin.class);
        ((TextView) login.findViewById(R.id.edt_loginUsername)).setText("ali");
        ((TextView) login.findViewById(R.id.edt_loginPassword)).setText(password);
        // The click runs onLoginClicked synchronously, which shows the loading dialog that
        // answered waits on.
        login.findViewById(R.id.btn_loginLogin).performClick();
        return answered(login);
    }

    private static AcMain loggedInMain() throws InterruptedException {
        // "1234" is the password the login test expects to succeed, and the token it stores is
        // used by main's later requests.
        login("1234");
        // answered waits until the loading dialog on the main screen is gone.
        return answered(setupActivity(AcMain.class));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Removes and returns the next recorded startActivity intent, so each intent can be read
        // only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickAndPickToday(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling commits the picker's show transaction, so its dialog exists before the lookup
        // below.
        shadowOf(getMainLooper()).idle();
        // Looked up by the tag pickDate uses, through the platform fragment manager.
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("datePickerDialog");
        ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles again so any work the listener posted runs before the caller checks views.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void appStartAppliesDefaultLanguageAndFontAndLanguageSwitches() {
        // Checks that the application context is already in Persian before any activity has
        // started.
        assertEquals("fa", G.getContext().getResources().getConfiguration().locale.getLanguage());
        TextView name = setupActivity(AcSplashScreen.class).findViewById(R.id.tv_splashName);
        // Robolectric's shadow typeface records the asset path it was loaded from, which shows the
        // font applied to the splash name.
        assertEquals("fonts/iran_sans.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
        // The switch is made through both entry points, G.ChangeLanguage and LocaleHelper, and the
        // login string is checked on the shared context after each one.
        G.ChangeLanguage(G.getContext(), G.SP_LANGUAGE_EN);
        assertEquals("Log in", G.getContext().getString(R.string.login));
        LocaleHelper.setLocale(G.getContext(), G.SP_LANGUAGE_FA);
        assertEquals("ورود", G.getContext().getString(R.string.login));
    }

    @Test
    public void splashOpensLoginForNewUserAndMainForOldUser() {
        // With no SP_START stored, the splash opens login; after SP_START_OLD is stored, as a
        // successful login does, it opens main.
        assertEquals(AcLogin.class.getName(), afterSplash().getComponent().getClassName());
        G.sharedPreferenceManager.put(G.SP_START, G.SP_START_OLD);
        assertEquals(AcMain.class.getName(), afterSplash().getComponent().getClassName());
    }

    private static Intent afterSplash() {
        AcSplashScreen splash = setupActivity(AcSplashScreen.class);
        // Moves the looper clock forward one second so the splash's delayed work runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void authenticationButtonsReachCallback() {
        StringBuilder calls = new StringBuilder();
        // The proxy appends the name of each DialogCallBack method called to calls, in call order.
        DialogAuthentication dialog = new DialogAuthentication((DialogCallBack) Proxy.newProxyInstance(getClass()
                .getClassLoader(), new Class[]{DialogCallBack.class}, (proxy, method, args) -> calls.append(method.getName())));
        ActivityController<AcLogin> login = Robolectric.buildActivity(AcLogin.class).setup();
        dialog.show(login.get().getSupportFragmentManager(), "auth");
        // Idling commits the show transaction, which builds the dialog that getDialog returns.
        shadowOf(getMainLooper()).idle();
        for (int id : new int[]{R.id.dialogFingerButton, R.id.dialogFaceButton, R.id.dialogCancelButton}) {
            dialog.getDialog().findViewById(id).performClick();
        }
        // The finger, face and cancel buttons must reach FingerPrint, FaceRecognition and Dimiss,
        // in that order, with the names joined exactly as the interface spells them.
        assertEquals("FingerPrintFaceRecognitionDimiss", calls.toString());
        // -1 is MATCH_PARENT, so the dialog window spans the full width.
        assertEquals(-1, dialog.getDialog().getWindow().getAttributes().width);
        // After recreation no fragment remains, so the dialog is not restored.
        assertTrue(login.recreate().get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void loginSavesTokenAndOpensMainOnlyForRightPassword() throws Exception {
        login("wrong");
        // A wrong password gets an HTTP error whose reason phrase is toasted, and the "none"
        // default shows that no token was stored.
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        assertEquals("none", G.sharedPreferenceManager.get(G.USER_TOKEN, "none"));
        AcLogin login = login("1234");
        assertEquals(36, G.sharedPreferenceManager.get(G.USER_TOKEN, "").length());
        // The intent popped here is the one onLoggedIn started.
        assertEquals(AcMain.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void mainReportShowsCountsThenChosenDatesReloadItAndReachDetails() throws Exception {
        AcMain main = loggedInMain();
        // The counts from the report reply, read in present, leave, absent order.
        assertEquals("3 2 1", text(main, R.id.tv_frReportPresentValue) + " " + text(main, R.id.tv_frReportLeaveValue)
                + " " + text(main, R.id.tv_frReportAbsentValue));
        clickAndPickToday(main, R.id.cons_frReportDate);
        // Persian years in this century fall between 1400 and 1499, so the "14" prefix shows the
        // picker passed a Persian year, not a Gregorian one.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("onDateSet:year  14")));

        main.findViewById(R.id.img_frReportSelectImage).performClick();
        // Idling commits the transaction that shows the date-selection fragment.
        shadowOf(getMainLooper()).idle();
        clickAndPickToday(main, R.id.tv_selectDateStart);
        clickAndPickToday(main, R.id.tv_selectDateEnd);
        // Both picks are today, so the start and end views show the same text.
        String today = text(main, R.id.tv_selectDateEnd);
        main.findViewById(R.id.btn_selectDateShow).performClick();
        // answered waits for the report reloaded for the chosen dates, which is expected to give 0
        // present.
        assertEquals("0", text(answered(main), R.id.tv_frReportPresentValue));

        main.findViewById(R.id.btn_frReportDetails).performClick();
        // Robolectric only records started activities, so the intent is replayed into a newly
        // built activity.
        Activity details = Robolectric.buildActivity(AcMonthlyReport.class, next(main)).setup().get();
        // The period string joins the two dates with the Persian word for "to".
        assertEquals(today + " تا " + today, text(details, R.id.tv_monthlyReportPeriod));
    }

    @Test
    public void missionListShowsUsersMissionsAndBackFinishes() throws Exception {
        AcMain main = loggedInMain();
        main.findViewById(R.id.btn_mainMissions).performClick();
        // The mission manager is built from main's intent and waited on in the same way as login.
        Activity missions = answered(Robolectric.buildActivity(AcMissionManager.class, next(main)).setup().get());
        RecyclerView list = missions.findViewById(R.id.rcv_missionManagerList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second mission, and the first line of its text is the title.
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().startsWith("Training"));
        missions.findViewById(R.id.img_mission_manager_back).performClick();
        // The back image finishes the activity.
        assertTrue(missions.isFinishing());
    }
}
