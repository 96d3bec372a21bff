// Stand-in for the Donky SDK's NotificationImageLoader: the answer to an image asset download.
package net.donky.core.assets;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class NotificationImageLoader {

    public NotificationImageLoader(Context context) {
    }

    public abstract void success(Bitmap bitmap);

    public abstract void failure(Exception exception);
}
