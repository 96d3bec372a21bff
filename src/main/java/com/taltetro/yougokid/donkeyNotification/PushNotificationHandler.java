/*
 * Turns a rich-message event from the Donky SDK into system notifications, one for each message
 * that had not expired when it was received. Each notification shows the sender as its title and
 * the HTML-rendered description as its text, plays the default notification sound and closes
 * itself when tapped. Tapping opens the NotificationMessage activity with the message attached.
 * The message id's hash is used both as the notification id and as the PendingIntent request code,
 * so a message that arrives again replaces its own notification and intent instead of adding new
 * ones.
 */
package com.taltetro.yougokid.donkeyNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;

import com.taltetro.yougokid.R;

import java.util.List;

import net.donky.core.messaging.rich.logic.RichMessageEvent;
import net.donky.core.messaging.rich.logic.model.RichMessage;

public class PushNotificationHandler {
    public static final int REQUEST_CODE = 101;

    /**
     * A null event is ignored. Messages already expired at receipt are skipped, so an event
     * holding only expired messages posts nothing.
     */
    public void handleRichMessageEvent(Context context,
                                       RichMessageEvent richMessageEvent) {
        if (richMessageEvent != null) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            List<RichMessage> richMessages = richMessageEvent
                    .getRichMessages();

            // Show a notification for every message that has not expired yet.
                for (RichMessage richMessage : richMessages) {
                    if (!richMessage.isReceivedExpired()) {
                        // Notifications share an id when their message ids have the same hashCode.
                        // A message delivered twice therefore replaces its earlier notification,
                        // and two different ids whose hashes collide would also replace each
                        // other.
                        notificationManager.notify(richMessage
                                        .getMessageId().hashCode(),
                                buildRemoteNotification(context,
                                        notificationManager, richMessage));
                    }
                }

        }
    }

    /**
     * The description goes through handleEmptyMessage and Html.fromHtml twice: once for the
     * collapsed content text and once for the expanded BigTextStyle body, which also repeats the
     * sender as its title.
     */
    private Notification buildRemoteNotification(Context context,
                                                 NotificationManager notificationManager, RichMessage richMessage) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)

                .setContentTitle(richMessage.getSenderDisplayName())
                .setContentText(
                        Html.fromHtml(handleEmptyMessage(richMessage
                                .getDescription())))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(
                        Html.fromHtml(handleEmptyMessage(richMessage
                                .getDescription()))).setBigContentTitle(
                        richMessage.getSenderDisplayName())).setSound(
                        RingtoneManager
                                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTicker(richMessage.getSenderDisplayName())
                .setContentIntent(
                        createRichActivityPendingIntent(context, richMessage))
                .setAutoCancel(true).setSmallIcon(getNotificationIcon());

        // Set additional fields available in LOLLIPOP and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Category, high priority, a large icon and public visibility are set only on Lollipop
            // and later. The cast requires the launcher mipmap to resolve to a BitmapDrawable.
            builder.setCategory(Notification.CATEGORY_MESSAGE)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setLargeIcon(
                            ((BitmapDrawable) context.getResources()
                                    .getDrawable(R.mipmap.ic_launcher)).getBitmap())
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        return builder.build();
    }

    // The launcher icon is used on every platform version.
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        if (useWhiteIcon) {
            return R.mipmap.ic_launcher;
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Either one becomes "<i></i>", markup with no
     * visible text, so the notification body renders blank instead of getting an empty or null
     * string.
     */
    private String handleEmptyMessage(String message) {
        return TextUtils.isEmpty(message) ? "<i></i>" : message;
    }

    private PendingIntent createRichActivityPendingIntent(Context context,
                                                          RichMessage richMessage) {
        // Open an activity that displays the contents of the Rich
        // Message.
        Intent intentRichActivity = new Intent(context, NotificationMessage.class);

        // FLAG_INCLUDE_STOPPED_PACKAGES is added only from HONEYCOMB_MR1 (API 12), the level where
        // this flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            intentRichActivity
                    .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        // The message is passed as a Serializable under "richMessage", the same key the inbox
        // screen uses when it opens NotificationMessage. "isOpenedFromNotification" tells the
        // target that it was started from a notification.
        Bundle bundle = new Bundle();
        bundle.putSerializable("richMessage", richMessage);
        intentRichActivity.putExtras(bundle);
        intentRichActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentRichActivity.putExtra("isOpenedFromNotification", true);
        // Android matches PendingIntents on request code and target class and ignores extras, so
        // each message gets its own request code and so its own PendingIntent.
        return PendingIntent.getActivity(context, richMessage.getMessageId().hashCode(),
                intentRichActivity, PendingIntent.FLAG_ONE_SHOT);
    }
}
