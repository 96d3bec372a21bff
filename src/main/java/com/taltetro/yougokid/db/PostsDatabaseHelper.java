package com.taltetro.yougokid.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches posts in one table, each row holding a post's news id and the post itself as marshalled
 * Parcel bytes. getInstance hands out one shared instance, but the public constructor can still
 * create others.
 */
public class PostsDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "PostsDatabaseHelper";

    // Database Info
    private static final String DATABASE_NAME = "postsDatabase";
    private static final int DATABASE_VERSION = 1;

    // Table Names
    private static final String TABLE_POSTS = "posts";

    // Post Table Columns
    private static final String KEY_ID = "id";
    private static final String KEY_POST_ID = "news_id";
    private static final String KEY_POST_DETAIL = "post";

    private static PostsDatabaseHelper mInstance = null;


    public PostsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads making the first call end up with one instance between
     * them.
     */
    public static synchronized PostsDatabaseHelper getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (mInstance == null) {
            mInstance = new PostsDatabaseHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    // Called when the database connection is being configured.
    // Configure database settings for things like foreign key support, write-ahead logging, etc.
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        db.setForeignKeyConstraintsEnabled(true);
    }

    // Called when the database is created for the FIRST time.
    // If a database already exists on disk with the same DATABASE_NAME, this method will NOT be called.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // KEY_ID is INTEGER PRIMARY KEY, so SQLite fills it in on insert. KEY_POST_DETAIL is
        // declared TEXT, yet SQLite keeps the byte[] values put into it as BLOBs, and getBlob
        // reads them back.
        String CREATE_POSTS_TABLE = "CREATE TABLE " + TABLE_POSTS +
                "(" +
                KEY_ID + " INTEGER PRIMARY KEY," + // Define a primary key
                KEY_POST_ID + " TEXT," +
                KEY_POST_DETAIL + " TEXT" +
                ")";

        db.execSQL(CREATE_POSTS_TABLE);
    }

    // Called when the database needs to be upgraded.
    // This method will only be called if a database already exists on disk with the same DATABASE_NAME,
    // but the DATABASE_VERSION is different than the version of the database that exists on disk.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every cached post, so only data that can be fetched again
        // belongs in this table.
        if (oldVersion != newVersion) {
            // Simplest implementation is to drop all old tables and recreate them
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_POSTS);
            onCreate(db);
        }
    }
    // Insert a post into the database
    public void addPost(HomePostEntity post) {
        // Serialize the object to a parcelable
        Parcel parcel = Parcel.obtain();
        // getAllPosts rebuilds each post with new HomePostEntity(parcel), so that constructor must
        // read fields in the same order writeToParcel writes them, or stored rows no longer
        // decode.
        post.writeToParcel(parcel, 0);

        // Write out the raw bytes
        byte[] postBytes = parcel.marshall();

        // Release the parcel
        parcel.recycle();

        // Create and/or open the database for writing
        SQLiteDatabase db = getWritableDatabase();

        // It's a good idea to wrap our insert in a transaction. This helps with performance and ensures
        // consistency of the database.
        db.beginTransaction();
        // news_id has no unique constraint, so adding the same post twice stores two rows. If
        // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
        // back; the error is only logged.
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_POST_ID, post.getNewsId());
            values.put(KEY_POST_DETAIL, postBytes);

            // Notice how we haven't specified the primary key. SQLite auto increments the primary key column.
            db.insert(TABLE_POSTS, null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.doLog(TAG, "Error while trying to add post to database");
        } finally {
            db.endTransaction();
        }
    }
    // Get all posts in the database
    public List<HomePostEntity> getAllPosts() {
        List<HomePostEntity> posts = new ArrayList<>();

        String POSTS_SELECT_QUERY =
                String.format("SELECT * FROM %s",
                              TABLE_POSTS);

        // "getReadableDatabase()" and "getWriteableDatabase()" return the same object (except under low
        // disk space scenarios)
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(POSTS_SELECT_QUERY, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    byte[] postBytes = cursor.getBlob(cursor.getColumnIndex(KEY_POST_DETAIL));

                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(postBytes, 0, postBytes.length);
                    // unmarshall leaves the read position at the end of the data; without
                    // resetting it to 0 the constructor would read nothing.
                    parcel.setDataPosition(0);

                    HomePostEntity postEntity = new HomePostEntity(parcel);
                    parcel.recycle();
                    posts.add(postEntity);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            // The catch sits outside the loop, so one row that fails to decode stops the read and
            // only the posts before it are returned. An empty table gives an empty list.
            Logger.doLog(TAG, "Error while trying to get posts from database");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return posts;
    }

    public void deletePost(HomePostEntity post) {
        SQLiteDatabase db = getWritableDatabase();

        // Removes every row with this news id, including duplicates left by repeated addPost
        // calls.
        db.delete(TABLE_POSTS, KEY_POST_ID + " = ?",
                new String[] { String.valueOf(post.getNewsId()) });

        db.close(); // Closing database connection
    }
}
