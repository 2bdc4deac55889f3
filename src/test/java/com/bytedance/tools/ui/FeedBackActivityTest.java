/*
 * Tests the feedback screen end to end under Robolectric, with a real local upload server writing
 * into a fresh temp folder for each test. Each test recreates the app's start itself,
 * ToolsProvider first and then the activity, so DeviceInfo and LogState are filled. Results are
 * observed through the latest toast, the files the server received, and the log folder on disk.
 */
package com.bytedance.tools.ui;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.tools.R;
import com.bytedance.tools.ToolsProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.DeviceInfo;
import upload.UploadServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private UploadServer server;
    private File uploads;

    @Before
    public void startServer() throws Exception {
        // A new folder per test keeps one test's uploads out of another's counts.
        uploads = Files.createTempDirectory("uploads").toFile();
        server = new UploadServer(443, new File("target/upload.jks"),
                System.getProperty("javax.net.ssl.trustStorePassword"), uploads);
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port for the next test's server.
        server.stop();
    }

    /** The app's start as the host makes it: ToolsProvider created, then the screen opened. */
    private static FeedBackActivity open() {
        Robolectric.setupContentProvider(ToolsProvider.class, "com.aqky.sydhzs.TTToolsProvider");
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    /** Types the text, taps the button the given times and waits for the result's toast. */
    private static String send(FeedBackActivity activity, String text, int taps) throws InterruptedException {
        activity.feedbackEdit.setText(text);
        for (int i = 0; i < taps; i++) {
            // Repeated taps let a test check that several clicks still produce only one
            // submission.
            activity.feedbackButton.performClick();
        }
        // The toast shown right after tapping is taken as the sending notice, and the loop below
        // waits until another toast replaces it.
        String sending = ShadowToast.getTextOfLatestToast();
        // Waits up to 200 × 50 ms, or 10 s, idling the main looper so the posted result can run.
        // If time runs out, the sending toast is returned and the caller's assertion fails on it.
        for (int i = 0; i < 200 && sending.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithTitleFieldAndButton() {
        FeedBackActivity activity = open();
        assertEquals("穿山甲SDK问题反馈", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(activity.feedbackEdit, activity.findViewById(R.id.et_feed));
        assertEquals("提交反馈", activity.feedbackButton.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWhenLogCollectionDidNotStart() {
        // Set directly without creating the provider, to make log collection look failed. create()
        // alone is enough because the activity checks this when it is created.
        DeviceInfo.initSuccess = false;
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).create().get();
        assertEquals("初始化日志收集失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uploadsTheZippedLogsOnceAndDeletesThem() throws Exception {
        FeedBackActivity activity = open();
        // The provider made this folder, so the test can place logs where the collector would.
        File logDir = new File(DeviceInfo.logDirPath);
        Files.write(new File(logDir, "one.log").toPath(), "first".getBytes());
        Files.write(new File(logDir, "two.log").toPath(), "second".getBytes());

        // Taps twice, yet the assertions below expect exactly one zip.
        String result = send(activity, "按钮没有反应", 2);

        File[] zips = uploads.listFiles((dir, name) -> name.endsWith(".zip"));
        assertEquals(1, zips.length);
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zips[0]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.add(entry.getName());
            }
        }
        assertTrue(entries.toString(), entries.contains("one.log") && entries.contains("two.log"));
        // The server stores each upload's decoded params beside its zip, named after the zip with
        // ".params.json" appended.
        JSONObject params = new JSONObject(new String(
                Files.readAllBytes(new File(zips[0].getPath() + ".params.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("按钮没有反应", params.getString("msg"));
        String recordId = params.getString("recordId");
        // The record id names the zip and appears in the success toast, which ties the stored
        // upload to what the user saw.
        assertEquals(recordId + ".zip", zips[0].getName());
        assertEquals("问题反馈成功，记录ID：" + recordId, result);
        // After a success, both the log folder and the local zip beside it are removed.
        assertFalse(logDir.exists());
        assertFalse(new File(logDir.getParentFile(), recordId + ".zip").exists());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void aRefusedUploadShowsTheFailureAndKeepsTheLogs() throws Exception {
        FeedBackActivity activity = open();
        File logDir = new File(DeviceInfo.logDirPath);
        // With the log folder emptied, the server refuses the upload with 400, and the callback
        // reports it with code -1.
        for (File file : logDir.listFiles()) {
            file.delete();
        }

        String result = send(activity, "x", 1);

        assertTrue(result, result.startsWith("问题反馈失败：-1 ") && result.contains("400"));
        // On failure the logs stay and the local zip remains beside the folder, while the server
        // keeps nothing.
        assertTrue(logDir.isDirectory());
        assertEquals(1, logDir.getParentFile().listFiles((dir, name) -> name.endsWith(".zip")).length);
        assertEquals(0, uploads.list().length);
    }
}
