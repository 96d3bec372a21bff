/*
 * One screen built on BaseActivity. init reads the RichMessage and the notification flag from the
 * Intent, fills the text views that initUI found, formats the sent time through getSentDate,
 * renders the description as HTML and asks the rich message DAO to mark the message read, where
 * both success and failure only produce a log line. The flag stays in a field for onBackPressed.
 */
package com.taltetro.yougokid.donkeyNotification;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.BaseActivity;
import com.taltetro.yougokid.activity.SplashActivity;
import com.taltetro.yougokid.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

import net.donky.core.DonkyException;
import net.donky.core.DonkyResultListener;
import net.donky.core.messaging.rich.logic.model.RichMessage;
import net.donky.core.messaging.rich.logic.model.RichMessageDataController;

/**
 * Shows one rich message: sender, sent date and text, and marks it read. Opened from the inbox
 * and from the system notification, both with the message as the Serializable extra
 * "richMessage"; the notification also sets "isOpenedFromNotification".
 */
public class NotificationMessage extends BaseActivity {

    private TextView mTvTitle;
    private TextView mTvSender;
    private TextView mTvDate;
    private TextView mTvText;
    private RichMessage richMessage;
    /**
     * False when the extra is absent, as when the screen is opened from the inbox.
     */
    private boolean isOpenedFromNotification;

    @Override
    public int setLayout() {
        return R.layout.activity_notification_message;
    }

    @Override
    public void initUI() {
        mTvTitle = (TextView) findViewById(R.id.notification_message_title);
        mTvSender = (TextView) findViewById(R.id.notification_message_sender);
        mTvDate = (TextView) findViewById(R.id.notification_message_date);
        mTvText = (TextView) findViewById(R.id.notification_message_text);
    }

    @Override
    public void init() {
        // getExtras is null without extras and the cast fails for any other type, so the intent
        // must carry a RichMessage here.
        richMessage = (RichMessage) getIntent().getExtras().getSerializable("richMessage");
        isOpenedFromNotification = getIntent().getBooleanExtra("isOpenedFromNotification", false);

        // The title is a fixed string resource, not taken from the message.
        mTvTitle.setText(R.string.donkey_alerts_title);
        mTvSender.setText(richMessage.getSenderDisplayName());
        mTvDate.setText(getSentDate(richMessage.getSentTimestamp()));
        // The description may hold markup, as in the notification text.
        if (richMessage.getDescription() != null) {
            mTvText.setText(Html.fromHtml(richMessage.getDescription()));
        }
        // Runs on every open, including for a message already read.
        markMessageAsRead(richMessage.getInternalId());
    }

    @Override
    public void hideSoftKeyboard() {
    }

    /**
     * From the notification the message is the only screen of its task, so Back starts the app
     * (the splash screen picks home or login) instead of leaving it.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromNotification) {
            // The splash is started before finish, so a new screen is on the way when this one
            // closes.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Turns the UTC timestamp (yyyy-MM-ddTHH:mm:ss...) into local "dd MMM yyyy, HH:mm". Other
     * formats are shown as they are.
     */
    private String getSentDate(String sentTimestamp) {
        if (sentTimestamp == null) {
            return "";
        }
        // parse reads only the prefix the pattern matches, so fractional seconds or a zone suffix
        // after the seconds are ignored.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Parsed as UTC and formatted in the device zone: 12:00 UTC shows as 14:00 on a UTC+2
        // device.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Month names follow the device's default locale.
            return new SimpleDateFormat("dd MMM yyyy, HH:mm").format(utcFormat.parse(sentTimestamp));
        } catch (ParseException e) {
            return sentTimestamp;
        }
    }

    private void markMessageAsRead(String internalID) {
        RichMessageDataController.getInstance().getRichMessagesDAO()
                .markAsRead(internalID, new DonkyResultListener<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        // The Integer result is logged as it is.
                        Logger.doLog("NotificationMessage", "marked as read: " + integer);
                    }

                    @Override
                    public void error(DonkyException exception, Map<String, String> map) {
                        Logger.doLog("NotificationMessage", "not marked as read");
                    }
                });
    }
}
