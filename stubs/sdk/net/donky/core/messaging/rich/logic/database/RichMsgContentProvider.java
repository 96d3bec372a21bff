// Stand-in for the Donky SDK's RichMsgContentProvider: serves the in-memory rich message store as
// a read-only cursor, newest first, at content://<package>.donky.richmessages.
package net.donky.core.messaging.rich.logic.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import net.donky.core.messaging.rich.logic.model.RichMessage;
import net.donky.core.messaging.rich.logic.model.RichMessageDataController;

import java.util.List;

public class RichMsgContentProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "internalId", "description", "senderDisplayName",
            "sentTimestamp", "avatarAssetId", "urlToShare", "expiryTimeStamp"};

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".donky.richmessages");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection and sort order are not read: every row comes, newest first (the inbox asks for
     * "sentTimestamp DESC"). avatarAssetId, urlToShare and expiryTimeStamp are always null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        List<RichMessage> messages = RichMessageDataController.getInstance().getRichMessagesDAO().getAllRichMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            RichMessage message = messages.get(i);
            // _id is the message's index in the store's list, not a database row id as in the
            // SDK's provider.
            cursor.newRow().add("_id", i)
                    .add("internalId", message.getInternalId())
                    .add("description", message.getDescription())
                    .add("senderDisplayName", message.getSenderDisplayName())
                    .add("sentTimestamp", message.getSentTimestamp());
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The SDK's provider writes to its own database; in this stub every write throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
