/*
 * Stateless static helpers for the screens. The alert dialogs are built on the given Context and
 * report button presses back through listener interfaces the caller implements, while the single
 * progress dialog is kept in AccessApplication so any code can close it. showError and
 * setBadgeCount find their earlier view or drawable again by tag or layer id, so repeated calls
 * replace it rather than stack. The rest are one-shot conversions of urls, dates, text and SeekBar
 * values.
 */
package com.taltetro.yougokid.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;

import net.donky.core.messaging.rich.logic.model.RichMessageDataController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: dialogs, progress, error view, navigation with animation,
 * images, string helpers and the listener interfaces the screens implement.
 */
public class Util {

    /** Tag of the error view that showError adds to a container. */
    private static final String ERROR_VIEW_TAG = "app error view";

    private static final Pattern YOU_TUBE_ID = Pattern.compile("(?:v=|youtu\\.be/|embed/|/v/)([A-Za-z0-9_-]{11})");

    /**
     * Both callbacks receive the string the dialog was opened with: the status code for
     * showAlertAPIResultDialog, and the message for showAlertDialog.
     */
    public interface AlertAction {
        void onPositiveButtonClicked(String mStatusCode);

        void onNegativeButtonClicked(String mStatusCode);
    }

    public interface SnackView {
        void onSnackBarAction();
    }

    /**
     * This is called after the error view has been removed, so the listener can show progress or a
     * new error.
     */
    public interface RetryListener {
        void onRetryClicked();
    }

    public interface KeyboardVisibilityListener {
        void onKeyBoardVisible();

        void onKeyBoardHidden();
    }

    /**
     * Shows a modal progress dialog, kept in AccessApplication.pgDialog so hideProgressDialog can
     * close it from anywhere.
     */
    public static void showProgressDialog(Context cntxt) {
        // Any dialog still showing is closed first, so two calls in a row leave exactly one dialog
        // and never lose the reference to an open one.
        hideProgressDialog();
        ProgressDialog pgDialog = new ProgressDialog(cntxt);
        pgDialog.setMessage("Please wait...");
        // Back cannot dismiss it; only hideProgressDialog closes it.
        pgDialog.setCancelable(false);
        pgDialog.show();
        AccessApplication.getInstance().pgDialog = pgDialog;
    }

    /**
     * Closes the dialog of showProgressDialog; does nothing when none is showing.
     */
    public static void hideProgressDialog() {
        ProgressDialog pgDialog = AccessApplication.getInstance().pgDialog;
        // isShowing keeps this from dismissing a dialog that is already closed.
        if (pgDialog != null && pgDialog.isShowing()) {
            pgDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so one dismissed
        // elsewhere is not held on to.
        AccessApplication.getInstance().pgDialog = null;
    }

    /**
     * One-button alert with the message; OK closes it and calls onPositiveButtonClicked.
     */
    public static void showAlertDialog(Context cntxt, String message, final AlertAction alertListener) {
        final Dialog dialog = createAlert(cntxt, message);
        TextView positive = (TextView) dialog.findViewById(R.id.alert_action_positive);
        positive.setText(cntxt.getString(R.string.alert_ok));
        // The single-button form hides the negative button of the shared layout.
        Util.changeVisibility(dialog.findViewById(R.id.alert_action_negative), false);
        positive.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs with this dialog already
            // gone, even if it opens another one.
            dialog.dismiss();
            // The message itself is handed back as the statusCode argument.
            alertListener.onPositiveButtonClicked(message);
        });
        dialog.show();
    }

    /**
     * Two-button alert for an API result. Both buttons close it and hand statusCode back to the
     * listener.
     */
    public static void showAlertAPIResultDialog(Context cntxt, String positiveText, String negativeText, String message,
                                                final String statusCode, final AlertAction alertListener) {
        final Dialog dialog = createAlert(cntxt, message);
        TextView positive = (TextView) dialog.findViewById(R.id.alert_action_positive);
        TextView negative = (TextView) dialog.findViewById(R.id.alert_action_negative);
        positive.setText(positiveText);
        negative.setText(negativeText);
        // The negative button is made visible whatever the layout's default is.
        Util.changeVisibility(negative, true);
        positive.setOnClickListener(v -> {
            dialog.dismiss();
            alertListener.onPositiveButtonClicked(statusCode);
        });
        negative.setOnClickListener(v -> {
            dialog.dismiss();
            alertListener.onNegativeButtonClicked(statusCode);
        });
        dialog.show();
    }

    /**
     * Builds the shared alert with no title bar, the message as its heading, a transparent window
     * so only the layout's own background shows, and no dismissal by back or an outside touch. The
     * buttons are left for the caller to set up.
     */
    private static Dialog createAlert(Context cntxt, String message) {
        Dialog dialog = new Dialog(cntxt);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, which is why it is called first.
        dialog.setContentView(R.layout.alert_dialog);
        ((TextView) dialog.findViewById(R.id.alert_heading)).setText(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        return dialog;
    }

    public static void changeVisibility(View view, boolean toShow) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        view.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    /**
     * @return true for null, empty or blank text
     */
    public static boolean isStringEmpty(String text) {
        // For example, null, "" and "  " return true, while " a " returns false.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Hides the progress and puts an error view (layout_error) with the message into the
     * container. Retry removes the view again and calls the listener.
     */
    public static void showError(Context cntxt, String message, View progress, final ViewGroup container,
                                 final RetryListener retryListener) {
        changeVisibility(progress, false);
        // An error view left by an earlier call is found by its tag and removed, so repeated
        // failures show one view rather than a stack of them.
        View old = container.findViewWithTag(ERROR_VIEW_TAG);
        if (old != null) {
            container.removeView(old);
        }
        // With attachToRoot false, inflate returns the new view itself, sized by the container's
        // layout params, so it can be tagged before it is added.
        final View errorView = LayoutInflater.from(cntxt).inflate(R.layout.layout_error, container, false);
        errorView.setTag(ERROR_VIEW_TAG);
        ((TextView) errorView.findViewById(R.id.app_error_text)).setText(message);
        errorView.findViewById(R.id.app_error_retry).setOnClickListener(v -> {
            // The view is removed before the listener runs, so a retry that fails again adds a
            // fresh view.
            container.removeView(errorView);
            retryListener.onRetryClicked();
        });
        container.addView(errorView);
    }

    public static void openActivityWithSlideInAnimation(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        // This must follow startActivity: the new screen uses slide_in_up while the old one stays
        // in place.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_where);
    }

    public static void openActivityWithBundleSlideInAnimation(Activity activity, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        // The bundle's keys are copied into the intent's extras.
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_where);
    }

    /**
     * Starts target with a shared-element transition of the given view.
     */
    public static void openActivity(Activity activity, Class<?> target, View sharedView, String transitionName) {
        // The target screen must give a view the same transitionName for the shared element to
        // animate between them.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, transitionName);
        activity.startActivity(new Intent(activity, target), options.toBundle());
    }

    public static void finishActivityWithAnimation(Activity activity) {
        activity.finish();
        // This is called after finish, so the leaving screen uses slide_out_up while the one below
        // stays still.
        activity.overridePendingTransition(R.anim.slide_no_where, R.anim.slide_out_up);
    }

    public static void hideKeyboard(Activity activity) {
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void showSnackBar(View view, String message, String actionText, final SnackView snackListener) {
        // LENGTH_INDEFINITE keeps the bar up until its action is tapped or it is dismissed some
        // other way.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, v -> snackListener.onSnackBarAction())
                .show();
    }

    /**
     * Drops the characters before the first letter or digit (stray new lines, dashes, bullets).
     */
    public static String removeSpecialCharactersAtBeginning(String text) {
        if (text == null) {
            return null;
        }
        int i = 0;
        // For example, "\n- Item" skips the newline, dash and space and returns "Item", and text
        // made only of symbols returns "".
        while (i < text.length() && !Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        return text.substring(i);
    }

    /**
     * Loads the url with Glide; the launcher icon stands in while loading and for bad urls.
     */
    public static void showImage(Context cntxt, ImageView imageView, String url) {
        // Glide ties the request to the lifecycle of the Context it is given.
        Glide.with(cntxt).load(url)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(imageView);
    }

    /**
     * @return the 11-character video id of a YouTube url (watch?v=, youtu.be/, embed/), or the
     * text itself when it holds none
     */
    public static String getYouTubeId(String url) {
        Matcher matcher = YOU_TUBE_ID.matcher(url);
        // find, not matches, lets the id sit anywhere in the url; the url must not be null.
        return matcher.find() ? matcher.group(1) : url;
    }

    /** The server sends absolute image urls; they are used as they are. */
    public static String getImageUrl(String image) {
        return image;
    }

    /** The server sends absolute video urls; they are used as they are. */
    public static String getVideoUrl(String video) {
        return video;
    }

    /**
     * A read-more screen's video that fails to load closes the screen's buffering dialog and shows its play button
     * again.
     */
    public static MediaPlayer.OnErrorListener closeBufferingOnVideoError(final Dialog buffering, final View play) {
        // Returning false lets MediaPlayer go on to call its completion listener, as the platform
        // does for errors that are not handled.
        return new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                buffering.dismiss();
                play.setVisibility(View.VISIBLE);
                return false;
            }
        };
    }

    /**
     * Parses an event date such as "5 January, 2018", the form Utils.getDataFormat builds.
     *
     * @return the date, or null when the text does not parse
     */
    public static Date getDate(String eventDate) {
        try {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe,
            // and Locale.ENGLISH lets month names parse whatever the device language.
            return new SimpleDateFormat("d MMMM, yyyy", Locale.ENGLISH).parse(eventDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getConcatString(String first, String second, char separator) {
        // For example, ("a", "b", '-') gives "a-b", and a null part appears as the text null.
        return first + separator + second;
    }

    /**
     * Reads back the stored categories, either "[A, B]" (a list's toString) or "A, B".
     *
     * @return the trimmed names; empty for empty text
     */
    public static ArrayList<String> splitString(String text, String delimiter) {
        ArrayList<String> list = new ArrayList<>();
        // Brackets are removed anywhere in the text, not only at its ends.
        String plain = text.replace("[", "").replace("]", "");
        // delimiter is a regular expression for String.split. For example, "[A, B]" with ","
        // becomes "A, B", then the parts "A" and " B", trimmed to A and B.
        for (String part : plain.split(delimiter)) {
            // Blank parts from doubled or trailing delimiters are skipped, so "" gives an empty
            // list.
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /**
     * @return the age group of the age SeekBar's progress: "0-4", "5-12" or "13-18"
     */
    public static String getRegisterProgress(int progress, Context cntxt) {
        // For example, 4 gives "0-4", 5 and 12 give "5-12", and 13 or more gives "13-18"; negative
        // values fall into "0-4".
        if (progress <= 4) {
            return "0-4";
        } else if (progress <= 12) {
            return "5-12";
        }
        return "13-18";
    }

    public static Fragment attachBundleToWEBFragment(Fragment fragment, String url) {
        // A new Bundle replaces any arguments the fragment already had.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.YGK_WEB_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment attachBundleToWEBFragment(Fragment fragment, String url, String title) {
        attachBundleToWEBFragment(fragment, url);
        // This adds the title, under the key Title, to the bundle the call above just set.
        fragment.getArguments().putString("Title", title);
        return fragment;
    }

    public static boolean checkDeviceIsTab(Context cntxt) {
        // Only the size bits are kept: LARGE and XLARGE count as a tablet, while NORMAL and SMALL
        // do not.
        return (cntxt.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Number of unread Donky rich messages. */
    public static int getDonkeyUnreadMessageCount() {
        // The count comes from loading the whole unread list, so it is fresh on every call.
        return RichMessageDataController.getInstance().getRichMessagesDAO().getUnreadRichMessages().size();
    }

    /**
     * Puts the count into the ic_badge layer of the alert icon; a count of 0 draws nothing.
     */
    public static void setBadgeCount(Context cntxt, LayerDrawable icon, int count) {
        // The badge already in the layer is reused, so its count changes in place rather than a
        // new drawable being made on each call.
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge = reuse instanceof BadgeDrawable ? (BadgeDrawable) reuse : new BadgeDrawable(cntxt);
        badge.setCount(count);
        // mutate keeps the badge change from reaching other users of the same icon's shared
        // drawable state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * A red circle with the count in white, drawn in the top right corner of its bounds.
     */
    static class BadgeDrawable extends Drawable {
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();
        /**
         * An empty string means there is nothing to draw; setCount leaves it empty for a count of
         * zero or less.
         */
        private String count = "";

        BadgeDrawable(Context cntxt) {
            circlePaint.setColor(Color.RED);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // 10sp is turned into pixels with scaledDensity, so the text size follows the user's
            // font setting.
            textPaint.setTextSize(10 * cntxt.getResources().getDisplayMetrics().scaledDensity);
        }

        void setCount(int count) {
            this.count = count > 0 ? String.valueOf(count) : "";
            // This asks the host view to redraw with the new text.
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (count.isEmpty()) {
                return;
            }
            Rect bounds = getBounds();
            // For example, 48x48 bounds give a radius of 12, with the centre 12 in from the right
            // and top edges, so the circle fills the top-right quarter.
            float radius = Math.min(bounds.width(), bounds.height()) / 4f;
            float cx = bounds.right - radius;
            float cy = bounds.top + radius;
            canvas.drawCircle(cx, cy, radius, circlePaint);
            textPaint.getTextBounds(count, 0, count.length(), textBounds);
            // drawText places text by its baseline, so adding half the text height brings the
            // middle of the digits close to cy.
            canvas.drawText(count, cx, cy + textBounds.height() / 2f, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT, since only part of the bounds is painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
