package host;

import android.app.Activity;

import com.taltetro.yougokid.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.backend.BackendServer;

/**
 * The app's start on the Robolectric host (not a test; README: `mvn -q test-compile exec:exec`): starts the stub
 * backend unless the setting api.base.url names one, launches the manifest's launcher activity after the
 * application class, runs the main looper through the splash, and reports the screen reached with a
 * screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        if (System.getProperty("api.base.url", "").isEmpty()) {
            System.clearProperty("api.base.url");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer server = System.getProperty("api.base.url") == null ? AndroidHost.startBackend() : null;
        AndroidHost.installedApplication();
        Activity splash = AndroidHost.launch(SplashActivity.class, null);
        AndroidHost.run(3500);
        Activity reached = AndroidHost.follow(splash);
        if (reached == null) {
            reached = splash;
        } else {
            AndroidHost.run(500);
        }
        File shot = AndroidHost.screenshot(reached, "start");
        System.out.println("Reached " + reached.getClass().getSimpleName() + "; screenshot: " + shot.getPath());
        if (server != null) {
            server.stop();
        }
    }
}
