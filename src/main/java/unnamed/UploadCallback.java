/*
 * Finishes an upload started from FeedBackActivity. Success builds a toast text with the record id
 * given at construction, failure one with the code and message, and either text is handed to the
 * UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.bytedance.tools.ui.FeedBackActivity;

/**
 * Shows how an upload ended on the screen's UI thread and ends its loading animation.
 */
public class UploadCallback {
    private final FeedBackActivity activity;
    private final String recordId;

    public UploadCallback(FeedBackActivity activity, String recordId) {
        this.activity = activity;
        this.recordId = recordId;
    }

    public void onSuccess(String response) {
        show("问题反馈成功，记录ID：" + recordId);
    }

    public void onFailure(int code, String message) {
        show("问题反馈失败：" + code + " " + message);
    }

    private void show(String text) {
        // The result may arrive from the upload's thread, so view changes are posted. The
        // animation stops and the loading view is hidden before the toast appears.
        activity.runOnUiThread(() -> {
            activity.loadingAnimation.stop();
            activity.loadingView.setVisibility(View.GONE);
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        });
    }
}
