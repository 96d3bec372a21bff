/*
 * Activities the app asks for start only when follow is called with the activity that asked,
 * unlike Android, which starts them as soon as startActivity is called. launch brings each
 * activity straight to resumed and visible.
 */
package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host that launches the app: Robolectric plays the device. It does the host's part
 * and no more: points the app's API client at the stub backend, grants the permissions Android grants at
 * install, starts activities from the intents the app sends, and runs the main looper while answers arrive.
 */
public final class AndroidHost {

    private AndroidHost() {
    }

    /** Starts the stub backend on a free port of 127.0.0.1 and points ApiClient's setting at it. */
    public static BackendServer startBackend() {
        BackendServer server = new BackendServer(0);
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Grants what Android grants at install (normal permissions of the manifest). */
    public static Application installedApplication() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        return app;
    }

    /** Launches an activity as Android does: created, started, resumed and visible. */
    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(activityClass) : Robolectric.buildActivity(activityClass, intent);
        return controller.setup().get();
    }

    /** Starts the activity the given one asked for last, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // An intent without an explicit component gives null here, unlike Android, which resolves
        // an implicit intent to a matching activity.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time of the app's clock, letting network answers arrive meanwhile. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 1500);
        long step = 100;
        long ran = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ran < millis) {
                shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS);
                ran += step;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into a PNG under target/screens. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
