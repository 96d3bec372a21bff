/*
 * Drives the account screens through their real activities, from app start to the screen each flow
 * ends on. Each test starts the app with the inherited startApp, sets field text by id and taps
 * buttons found by their label. After AndroidHost.run lets queued work finish, it reads the
 * outcome from field errors, the latest dialog's heading, the screen AndroidHost.follow returns
 * and values saved in SharedPreference. What the screens sent is checked by calling ServiceRequest
 * directly, outside any screen. backendAnswersErrors is called after screens are open, so calls
 * made before it succeed and calls made after it fail.
 */
package com.taltetro.yougokid.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.CategoryAdapter;
import com.taltetro.yougokid.model.LoginEntity;
import com.taltetro.yougokid.presenter.RegisterCheckImp;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.SharedPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AndroidHost;
import net.donky.core.account.DonkyAccountController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, forgot password, register and edit profile, each from the app's start against the stub backend. */
public class AccountsTest extends AppRun {

    /**
     * Sets the whole text in one setText call; the view found under the id is cast to EditText, so
     * an id for any other kind of view throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view showing the given text, as a user taps a labelled button. */
    private static void tap(Activity a, int text) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches every view whose text contains the
        // label, ignoring case, in view-tree order.
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked, so a label that also appears inside longer text earlier
        // in the tree would be tapped instead; no match at all throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /**
     * Returns the layout's current error, which is null once the screen clears it; the
     * ordered-validation test depends on that null.
     */
    private static CharSequence error(Activity a, int layout) {
        return ((TextInputLayout) a.findViewById(layout)).getError();
    }

    private static String alert() {
        // Reads the heading of whichever dialog was shown last, so a dialog left from an earlier
        // step can still answer if no new one appeared.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_heading)).getText().toString();
    }

    private static void ok() {
        // Presses the positive action of the latest dialog; tests then assert follow gives null,
        // meaning dismissing the message opened no screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_action_positive).performClick();
    }

    private static LoginEntity backendLogin(String email, String password) throws Exception {
        // Calls loginUser synchronously with execute() on the test thread, bypassing every screen,
        // so tests can read back what registration or a profile update stored; Retrofit's body()
        // is null for a non-success response.
        return ApiClient.getClient().create(ServiceRequest.class).loginUser(email, password).execute().body();
    }

    private Activity openRegister() {
        // Starts on the launcher's login screen and taps its register link; follow returns the
        // screen that link started.
        Activity login = startApp();
        login.findViewById(R.id.text_view_launcher_register).performClick();
        return AndroidHost.follow(login);
    }

    private static void fill(Activity reg, String email) {
        // Fills all four text fields with values that pass the form's checks, leaving only the
        // email to vary, so the same form can create a new account or collide with the existing
        // one.
        type(reg, R.id.register_username, "Ann");
        type(reg, R.id.register_email, email);
        type(reg, R.id.register_password, "secret1");
        type(reg, R.id.register_zip_code, "80203");
    }

    /**
     * Blank submit first, then a wrong password, then the right one, all on one login screen that
     * stays alive between attempts.
     */
    @Test
    public void logInShowsFieldErrorsThenTheServersMessageThenGoesHome() {
        Activity login = startApp();
        tap(login, R.string.login);
        // A single tap reports both blank fields at once, unlike registration, which reports one
        // field per submit.
        assertEquals(app.getString(R.string.error_blank_email), error(login, R.id.text_input_layout_launcher_username));
        assertEquals(app.getString(R.string.error_blank_password), error(login, R.id.text_input_layout_launcher_password));

        type(login, R.id.edit_text_launcher_username, "demo@example.com");
        type(login, R.id.edit_text_launcher_password, "wrong");
        tap(login, R.string.login);
        // The wait lets the asynchronous login call and its callback run; without it the dialog
        // read next would be missing or stale.
        AndroidHost.run(500);
        assertEquals("Invalid email or password", alert());
        ok();
        assertNull(AndroidHost.follow(login));

        type(login, R.id.edit_text_launcher_password, "demo1234");
        tap(login, R.string.login);
        AndroidHost.run(500);
        assertTrue(AndroidHost.follow(login) instanceof MainActivity);
        // A successful login copies the profile into preferences; categories is stored as one
        // comma-joined string, here 5 parts after split(",").
        SharedPreference pref = new SharedPreference(app);
        assertEquals("Demo Parent", pref.getString("name"));
        assertEquals("demo1234", pref.getString("password"));
        assertEquals(10, pref.getInt("ageGroup"));
        assertEquals(5, pref.getString("categories").split(",").length);
        assertTrue(pref.getBoolean("isRegistered"));
    }

    /** Taps the "forgot" mark at the end of the password field, as a user does. */
    private static Activity openForgot(Activity login) {
        // x is 5 pixels inside the right padding edge, over the field's trailing mark, and y is
        // the vertical middle of the field.
        EditText password = login.findViewById(R.id.edit_text_launcher_password);
        float x = password.getWidth() - password.getPaddingRight() - 5;
        // Only an ACTION_DOWN is sent; the forgot screen is expected to open from that event
        // alone, with no matching ACTION_UP.
        password.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, password.getHeight() / 2f, 0));
        return AndroidHost.follow(login);
    }

    /**
     * Opens the forgot and register screens while the backend still answers, then switches it to
     * errors, so all three screens stay alive and are driven against the same failing backend in
     * turn.
     */
    @Test
    public void serverErrorsShowTryAgainOnLogInForgotPasswordAndRegister() {
        Activity login = startApp();
        Activity forgot = openForgot(login);
        // The login screen is still alive under the forgot screen, so its register link can be
        // tapped directly.
        login.findViewById(R.id.text_view_launcher_register).performClick();
        Activity reg = AndroidHost.follow(login);
        backendAnswersErrors();

        type(login, R.id.edit_text_launcher_username, "demo@example.com");
        type(login, R.id.edit_text_launcher_password, "demo1234");
        tap(login, R.string.login);
        AndroidHost.run(500);
        assertEquals(app.getString(R.string.please_try_again), alert());
        ok();
        assertNull(AndroidHost.follow(login));

        type(forgot, R.id.edit_text_forgot_password, "demo@example.com");
        tap(forgot, R.string.submit);
        AndroidHost.run(500);
        assertEquals(app.getString(R.string.please_try_again), alert());

        fill(reg, "ann@example.com");
        reg.findViewById(R.id.login_category_select_all_check).performClick();
        tap(reg, R.string.register_submit);
        AndroidHost.run(500);
        assertEquals(app.getString(R.string.please_try_again), alert());
        // A failed registration must not mark the app as registered, or the next start would skip
        // login.
        assertFalse(new SharedPreference(app).getBoolean("isRegistered"));
    }

    /**
     * An unknown email gets the server's refusal and OK keeps the screen; a known email's OK
     * returns to LauncherActivity and finishes this screen.
     */
    @Test
    public void forgotPasswordShowsTheAnswerAndOkAfterSuccessReturnsToLogin() {
        Activity login = startApp();
        Activity forgot = openForgot(login);
        assertTrue(forgot instanceof ForgotPassword);

        type(forgot, R.id.edit_text_forgot_password, "nobody@example.com");
        tap(forgot, R.string.submit);
        AndroidHost.run(500);
        assertEquals("Email not registered", alert());
        ok();
        assertNull(AndroidHost.follow(forgot));

        type(forgot, R.id.edit_text_forgot_password, "demo@example.com");
        tap(forgot, R.string.submit);
        AndroidHost.run(500);
        assertEquals("A new password has been sent to your e-mail", alert());
        ok();
        assertTrue(AndroidHost.follow(forgot) instanceof LauncherActivity);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void newUserRegistersGoesHomeAndNextStartGoesStraightHome() throws Exception {
        Activity reg = openRegister();
        // the slider is left at the age it shows
        assertEquals("0-4", ((TextView) reg.findViewById(R.id.register_age_value)).getText().toString().trim());
        fill(reg, "ann@example.com");
        RecyclerView grid = reg.findViewById(R.id.register_categories_recycler);
        // Children 0 and 2 of the category grid come back from the backend as "ADVENTURE, SPORTS",
        // which ties those cell positions to those names.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        tap(reg, R.string.register_submit);
        // A longer wait than the other calls; both the success dialog and the move to MainActivity
        // must have happened within it.
        AndroidHost.run(2000);
        assertEquals("User Registered Successfully", alert());
        assertTrue(AndroidHost.follow(reg) instanceof MainActivity);
        assertEquals("ann@example.com", DonkyAccountController.getInstance().getCurrentDeviceUser().getUserEmailAddress());

        // Registration left the stored state that makes a fresh start skip login and open
        // MainActivity.
        assertTrue(startApp() instanceof MainActivity);
        // The password is read back from preferences, where registration stored "secret1", and the
        // backend is then asked for the saved account.
        LoginEntity back = backendLogin("ann@example.com", new SharedPreference(app).getString("password"));
        assertEquals("1", back.getStatus());
        assertEquals("0-4", back.getAgeGroup());
        assertEquals("ADVENTURE, SPORTS", back.getCategory());
    }

    /**
     * Starts logged in, opens the edit form from the toolbar menu and checks that it is prefilled,
     * including categories parsed from the bracketed list string stored just before start.
     */
    @Test
    public void editProfileShowsTheStoredValuesAndUpdatesTheBackendAndTheFeed() throws Exception {
        storeLogin();
        new SharedPreference(app).insertString("categories", "[ARTS, MUSIC]"); // the form registering stores
        Activity main = startApp();
        ((Toolbar) main.findViewById(R.id.app_toolbar)).getMenu().performIdentifierAction(R.id.menu_home, 0);
        Activity edit = AndroidHost.follow(main);
        assertEquals("Demo Parent", ((EditText) edit.findViewById(R.id.register_username)).getText().toString());
        // Email and password show but are disabled, so the edit form only changes name, age and
        // categories.
        assertFalse(edit.findViewById(R.id.register_email).isEnabled());
        assertFalse(edit.findViewById(R.id.register_password).isEnabled());
        assertEquals("5-12", ((TextView) edit.findViewById(R.id.register_age_value)).getText().toString().trim());
        RecyclerView grid = edit.findViewById(R.id.register_categories_recycler);
        assertEquals(Arrays.asList("ARTS", "MUSIC"), ((CategoryAdapter) grid.getAdapter()).listOfSelectedCategories);

        // Age progress 15 reaches the backend as "13-18", and the two grid taps turn {ARTS, MUSIC}
        // into "MUSIC, SPORTS".
        type(edit, R.id.register_username, "Dana");
        ((SeekBar) edit.findViewById(R.id.register_age_progress)).setProgress(15);
        grid.getChildAt(1).performClick(); // ARTS off
        grid.getChildAt(2).performClick(); // SPORTS on
        tap(edit, R.string.register_update);
        AndroidHost.run(500);
        // After the update the form opens home; the further wait lets home load a feed filtered by
        // the new categories, which gains a sports title and loses an arts one.
        Activity home = AndroidHost.follow(edit);
        AndroidHost.run(300);
        List<String> feed = HomeTest.titles(home.findViewById(R.id.home_rl));
        assertTrue(feed.contains("Warm-up drills for young players"));
        assertFalse(feed.contains("Clay studio opens after-school hours"));
        assertEquals("Dana", new SharedPreference(app).getString("name"));
        LoginEntity back = backendLogin("demo@example.com", "demo1234");
        assertEquals("Dana", back.getUserName());
        assertEquals("13-18", back.getAgeGroup());
        assertEquals("MUSIC, SPORTS", back.getCategory());
    }

    /**
     * Two failures in a row on the same form: a refusal from the backend, then a server error. The
     * stored name must stay "Demo Parent" after both.
     */
    @Test
    public void refusedOrFailedProfileUpdateShowsWhyAndKeepsTheStoredProfile() {
        storeLogin();
        new SharedPreference(app).insertString("email", "gone@example.com"); // not held by the backend
        Activity main = startApp();
        ((Toolbar) main.findViewById(R.id.app_toolbar)).getMenu().performIdentifierAction(R.id.menu_home, 0);
        Activity edit = AndroidHost.follow(main);
        type(edit, R.id.register_username, "Dana");
        tap(edit, R.string.register_update);
        AndroidHost.run(500);
        // The email stored just before start is unknown to the backend, so the update is refused
        // with the server's own text.
        assertEquals("User not found", alert());
        ok();
        assertNull(AndroidHost.follow(edit));

        // The form is still open after the refusal, so the same submit is retried against a
        // failing backend.
        backendAnswersErrors();
        tap(edit, R.string.register_update);
        AndroidHost.run(500);
        assertEquals(app.getString(R.string.please_try_again), alert());
        assertNull(AndroidHost.follow(edit));
        assertEquals("Demo Parent", new SharedPreference(app).getString("name"));
    }

    @Test
    public void registerChecksNameEmailPasswordZipAgeCategoriesInOrderClearingOldErrors() {
        Activity reg = openRegister();
        // Each row holds a field's container layout, the message expected there and the field
        // itself, in the order the form checks them.
        int[][] steps = {
                {R.id.register_username_container, R.string.error_user_name, R.id.register_username},
                {R.id.register_email_container, R.string.error_email, R.id.register_email},
                {R.id.register_password_container, R.string.error_blank_password, R.id.register_password},
                {R.id.register_zip_code_container, R.string.error_zip_code, R.id.register_zip_code}};
        // Trace: blank submit flags the name; after "x1" is typed the next submit flags the email
        // and clears the name's error, and so on through zip. Only the email row gets a real
        // address.
        for (int i = 0; i < steps.length; i++) {
            tap(reg, R.string.register_submit);
            assertEquals(app.getString(steps[i][1]), error(reg, steps[i][0]).toString());
            if (i > 0) {
                assertNull(error(reg, steps[i - 1][0]));
            }
            type(reg, steps[i][2], i == 1 ? "ann@example.com" : "x1");
        }
        // With all four fields valid but no category chosen, the last check shows a dialog instead
        // of a field error.
        tap(reg, R.string.register_submit);
        assertEquals(app.getString(R.string.error_categories), alert());
        // an age below the slider's range comes before the categories
        RegisterActivity listener = (RegisterActivity) reg;
        // Calls the check directly with age -1, below anything the slider can produce, and an
        // empty category list, showing that age is checked before categories; the activity acts as
        // context and both listeners.
        new RegisterCheckImp(reg, listener).checkLoginCredentials("Ann", "ann@example.com", "x1", "x1", -1, new ArrayList<>(), listener);
        assertEquals(app.getString(R.string.error_age_group), alert());
    }

    /**
     * An email the backend already holds is refused with the server's message, the form stays open
     * and nothing is marked registered.
     */
    @Test
    public void refusedRegistrationShowsTheServersMessageAndStaysOnTheForm() {
        Activity reg = openRegister();
        fill(reg, "demo@example.com");
        reg.findViewById(R.id.login_category_select_all_check).performClick();
        tap(reg, R.string.register_submit);
        AndroidHost.run(500);
        assertEquals("Email already registered", alert());
        ok();
        assertNull(AndroidHost.follow(reg));
        assertFalse(new SharedPreference(app).getBoolean("isRegistered"));
    }
}
