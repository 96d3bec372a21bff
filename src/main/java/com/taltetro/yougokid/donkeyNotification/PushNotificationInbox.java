/*
 * Shows the stored Donky rich messages as a list, newest first. A SimpleCursorAdapter binds
 * provider columns to row views, and a custom binder downloads avatar images in the background.
 * Tapping a row reads its internalId from the adapter's cursor, marks that message as read, loads
 * the full RichMessage and opens NotificationMessage with it. Each time the loader is created,
 * messages whose expiry date lies before today are removed through the same adapter cursor. The
 * adapter must therefore exist before the loader starts.
 */
package com.taltetro.yougokid.donkeyNotification;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.BaseActivity;
import com.taltetro.yougokid.util.Logger;
import com.taltetro.yougokid.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import net.donky.core.DonkyException;
import net.donky.core.DonkyResultListener;
import net.donky.core.assets.DonkyAssetController;
import net.donky.core.assets.NotificationImageLoader;
import net.donky.core.messaging.rich.logic.database.RichMsgContentProvider;
import net.donky.core.messaging.rich.logic.model.RichMessage;
import net.donky.core.messaging.rich.logic.model.RichMessageDataController;

public class PushNotificationInbox extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Identifies the single cursor loader this activity registers with the support LoaderManager.
     */
    private static final int LOADER_ID = 100;
    /**
     * Shared by the list view, by click handling and by deleteExpired, which all read and move its
     * one cursor.
     */
    private SimpleCursorAdapter adapter;
    private ListView mListView;
    private Toolbar mToolBar;



    @Override
    public int setLayout() {
        return R.layout.activity_push_notification;
    }

    /**
     * Uses mToolBar and mListView, which are looked up in initUI, so initUI has to have run first.
     */
    @Override
    public void init() {


        initToolBar();
        initLoader();
    }

    @Override
    public void initUI() {
        mListView = (ListView) findViewById(R.id.push_list_view);
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);

    }

    @Override
    public void hideSoftKeyboard() {
    }

    private void initToolBar() {
        mToolBar.setTitle(R.string.donkey_alerts_title);
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.finishActivityWithAnimation(PushNotificationInbox.this);
            }
        });
    }
    /**
     * managedQuery fetches every message sorted by sentTimestamp descending. That cursor feeds the
     * adapter directly, and the loader is started only afterwards.
     */
    private void initLoader() {
        // The two arrays pair by position: description to title, senderDisplayName to name,
        // description again to description, sentTimestamp to date, avatarAssetId to image and
        // urlToShare to url.
        String[] uiBindFrom = {"description", "senderDisplayName",
                "description", "sentTimestamp", "avatarAssetId", "urlToShare", "expiryTimeStamp"};
        int[] uiBindTo = {R.id.push_adapter_title, R.id.push_adapter_name,
                R.id.push_adapter_description, R.id.push_adapter_date, R.id.push_rich_image, R.id.push_adapter_url};
        Cursor cursor = managedQuery(RichMsgContentProvider.getContentUri(getApplicationContext()), null, null, null,
                "sentTimestamp DESC");

        // Walks every row only to log its sent timestamp.
        if (cursor.moveToFirst()) {
            do{

                Logger.doLog("DDDDDDDDDDDDD", cursor.getString(cursor.getColumnIndex("sentTimestamp")));

            }while (cursor.moveToNext());
        }
        adapter = new SimpleCursorAdapter(this, R.layout.adapter_push_notification, cursor, uiBindFrom, uiBindTo, 0);

        // The custom binder takes over only the avatar column. All other columns keep the
        // adapter's default text binding.
        adapter.setViewBinder(new CustomViewBinder());
        mListView.setTextFilterEnabled(true);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClicked(position);
            }
        });

        // This call must stay after the adapter is assigned. It leads to onCreateLoader, which
        // calls deleteExpired, and deleteExpired reads the adapter.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);

        // The empty-state text is shown when the initial query returned no rows. Nothing here
        // hides it again.
        if(cursor.getCount() == 0) {
            Util.changeVisibility(findViewById(R.id.push_error_text), true);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The projection includes _id, which cursor adapters require, and internalId, which click
        // handling and deleteExpired use to address a message.
        CursorLoader cursorLoader = new CursorLoader(this,
                RichMsgContentProvider.getContentUri(getApplicationContext()), new String[]{"_id", "internalId",
                "description", "senderDisplayName", "description", "sentTimestamp", "avatarAssetId", "urlToShare", "expiryTimeStamp"},

                // Selections clause
                null,

                // Selections args
                null,

                // Sort order clause
                "sentTimestamp DESC");
        // Expired messages are pruned through the adapter's cursor each time a loader is created,
        // before the loader is returned.
        deleteExpired();
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Returning true tells the adapter that the avatar view is fully handled here. Returning false
     * lets the adapter bind every other column by default.
     */
    private class CustomViewBinder implements SimpleCursorAdapter.ViewBinder {
        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            if (columnIndex == cursor.getColumnIndex("avatarAssetId")) {
                final ImageView img = (ImageView) view;
                // The column holds a Donky asset id rather than an image, so the bitmap is fetched
                // asynchronously by the asset controller.
                String imgId = cursor.getString(columnIndex);
                DonkyAssetController.getInstance().downloadImageAsset(imgId, new NotificationImageLoader(PushNotificationInbox.this) {
                    @Override
                    public void success(final Bitmap resultBitmap) {
                        // The download callback is not guaranteed to run on the main thread, so
                        // the bitmap is set through runOnUiThread. On failure the image view keeps
                        // whatever it showed before.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                img.setImageBitmap(resultBitmap);
                            }
                        });
                    }

                    @Override
                    public void failure(Exception exception) {
                    }

                });
                return true;
            } else
                return false;
        }
    }

    /**
     * The row position is turned into an internalId, which also marks the message read. The DAO
     * lookup is asynchronous. On success the detail screen starts; on error nothing is shown.
     */
    private void itemClicked(int position) {
        RichMessageDataController.getInstance().getRichMessagesDAO()
                .getRichMessage(getClickedMessageInternalId(position),
                        new DonkyResultListener<RichMessage>() {
                            @Override
                            public void success(RichMessage richMessage) {
                                startActivity(getRichMessageIntent(richMessage));
                            }

                            @Override
                            public void error(DonkyException exception,
                                              Map<String, String> errorsMap) {
                            }
                        });
    }

    // Moves the adapter cursor to the given row, marks that message as read and returns its internal id.
    private String getClickedMessageInternalId(int position) {
        // This repositions the adapter's shared cursor. deleteExpired is unaffected because it
        // passes the same row it has already moved to.
        Cursor cursor = adapter.getCursor();
        cursor.moveToPosition(position);
        markMessageAsRead(cursor.getString(cursor.getColumnIndex("internalId")));
        return cursor.getString(cursor.getColumnIndex("internalId"));
    }

    /**
     * Returns null for a null message. Otherwise it returns an intent for NotificationMessage
     * carrying the message under "richMessage".
     */
    private Intent getRichMessageIntent(RichMessage richMessage) {
        Intent intent = null;
        if (richMessage != null) {
            intent = new Intent(this,NotificationMessage.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("richMessage", richMessage);
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Marking as read is asynchronous, and its outcome is only logged.
     */
    private void markMessageAsRead(String internalID) {


            RichMessageDataController.getInstance()
                    .getRichMessagesDAO().getUnreadRichMessages().size();
            RichMessageDataController.getInstance().getRichMessagesDAO()
                    .markAsRead(internalID, new DonkyResultListener<Integer>() {
                @Override
                public void success(Integer integer) {
                    Logger.doLog("REEEAADDD", "RRRRRRRRRRRRRRRRRRR");
                }

                @Override
                public void error(DonkyException exception, Map<String, String> map) {
                    Logger.doLog("REEEAADDD", "NNNNNNNNN");
                }
            });



    }

    /**
     * Formats the current date as yyyy-MM-dd in the default time zone and locale, returning null
     * only if formatting throws.
     */
    public static String getCurrentTimeStamp(){


        String currentDateTime = null;

        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd");


            Date today = new Date();
            currentDateTime = dateFormat.format(today);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentDateTime;
    }

    // Removes the messages whose expiry date lies before today.
    private void deleteExpired()
    {
        // The row count is read once, before any removal.
        int rowCount = adapter.getCount();
        for(int i=0;i<rowCount;i++)
        {
            Cursor cursor=adapter.getCursor();
            cursor.moveToPosition(i);
            String expiryString=cursor.getString(cursor.getColumnIndex("expiryTimeStamp"));
            if(expiryString!=null)
            {
                // Keeps the first ten characters, the yyyy-MM-dd part. This requires the stored
                // timestamp to be at least ten characters long.
                expiryString=expiryString.substring(0,10);
                Logger.doLog("TTTTTTTTTTTTT",expiryString);

                SimpleDateFormat expiryFormat = new SimpleDateFormat("yyyy-MM-dd");

                Date expiryDate= null;
                try {
                    expiryDate = expiryFormat.parse(expiryString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Today is formatted and then parsed back, which sets it to midnight and drops the
                // time of day, so the comparison is by calendar day. A message expiring today is
                // kept; one that expired yesterday is removed.
                String todayString=getCurrentTimeStamp();
                Date today=null;
                SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = todayFormat.parse(todayString);
                } catch (ParseException e) {

                    e.printStackTrace();
                }
                if(today.after(expiryDate))
                {
                    // The id comes from getClickedMessageInternalId, so each expired message is
                    // also marked as read just before removal. No result listener is passed.
                    RichMessageDataController.getInstance()
                            .getRichMessagesDAO()
                            .removeRichMessage(getClickedMessageInternalId(i), null);
                }

            }
            else
            {
                Logger.doLog("FFFFFFFFF","HHHHHHHH");
            }

        }


    }

}
