/*
 * Runs the app's start in Robolectric against a local upload server and, optionally, one real
 * feedback submission. The server starts first and is stopped in finally, so its port is freed
 * even when a step throws. The provider is set up before the activity because the activity closes
 * when log collection has not started. With no feedback property, the run ends after printing the
 * screen's title, hint and button text.
 */
package example;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.tools.R;
import com.bytedance.tools.ToolsProvider;
import com.bytedance.tools.ui.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import upload.UploadServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android would: the Application the manifest names, then the
 * host's creation of ToolsProvider, then FeedBackActivity, with the upload server from stubs/
 * running. With -Dfeedback=TEXT it types TEXT, taps the button and prints the result.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The trust store password property is also used as this keystore's password, so one value
        // must open both.
        UploadServer server = new UploadServer(443, new File("target/upload.jks"),
                System.getProperty("javax.net.ssl.trustStorePassword"), new File("target/uploads"));
        try {
            Robolectric.setupContentProvider(ToolsProvider.class, "com.aqky.sydhzs.TTToolsProvider");
            FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            System.out.println("screen: " + toolbar.getTitle() + " | field hint: " + activity.feedbackEdit.getHint()
                    + " | button: " + activity.feedbackButton.getText());
            String feedback = System.getProperty("feedback");
            if (feedback == null) {
                return;
            }
            activity.feedbackEdit.setText(feedback);
            activity.feedbackButton.performClick();
            String sending = ShadowToast.getTextOfLatestToast();
            System.out.println("toast: " + sending);
            // Waits up to 200 × 50 ms, which is 10 seconds, for a toast that differs from the
            // sending one. It idles the main looper each time so the result posted through
            // runOnUiThread can run.
            for (int i = 0; i < 200 && sending.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            System.out.println("server has: " + String.join(", ", new File("target/uploads").list()));
        } finally {
            // Runs on both the early return and on exceptions, so the server never outlives the
            // run.
            server.stop();
        }
    }
}
