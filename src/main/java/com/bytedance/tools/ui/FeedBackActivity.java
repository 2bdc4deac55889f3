/*
 * Shows a feedback form; on a tap it packs the local log directory into a zip and uploads it as a
 * multipart HTTPS POST, together with device details and the typed message. The outcome is
 * reported through an UploadCallback. onCreate closes the screen at once when log collection
 * failed to initialize; otherwise it signals the log components before inflating the layout. The
 * click handler starts the loading animation on the UI thread and then does all file and network
 * work on a new thread. A random record id ties together the zip name, the JSON payload and the
 * callback.
 */
package com.bytedance.tools.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.android.alog.Alog;
import com.bytedance.android.alog.b;
import com.bytedance.tools.R;
import com.bytedance.tools.ToolsProvider;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceInfo;
import unnamed.VersionUtils;
import unnamed.NameUtils;
import unnamed.DidUtils;
import unnamed.IoUtils;
import unnamed.HttpUtils;
import unnamed.ParamEncoder;
import unnamed.ToolbarUtils;
import unnamed.UploadCallback;
import unnamed.LogState;

public class FeedBackActivity extends AppCompatActivity {

    public EditText feedbackEdit;

    public Button feedbackButton;

    public ImageView loadingView;

    /**
     * Built on the first tap and reused on later ones.
     */
    public AnimationDrawable loadingAnimation;

    /**
     * Set in the click listener before any work starts; once it is set, later taps return at once.
     */
    public boolean submitting;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before anything else, so a failed initialization never reaches setContentView
        // and the views stay unset. The return stops the rest of onCreate from running after
        // finish().
        if (!DeviceInfo.initSuccess) {
            Toast.makeText(this, "初始化日志收集失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The static handler and Alog are copied to locals, so the null check and the call use the
        // same reference even if the field changes in between.
        final Handler localHandler = LogState.handler;
        if (localHandler != null) {
            localHandler.sendEmptyMessage(2);
        }
        b.b();
        final Alog localAlog = LogState.alog;
        if (localAlog != null) {
            localAlog.b();
        }
        setContentView(R.layout.activity_feedback);
        ToolbarUtils.initToolbar(this, findViewById(R.id.toolbar), "穿山甲SDK问题反馈");
        feedbackEdit = findViewById(R.id.et_feed);
        feedbackButton = findViewById(R.id.bt_feedback);
        loadingView = findViewById(R.id.iv_loading);
        feedbackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Returns early once an upload has begun, so repeated taps start at most one
                // worker thread.
                if (submitting) {
                    return;
                }
                submitting = true;
                // 24 frames at 40 ms each give a loop of 24 × 40 = 960 ms, and setOneShot(false)
                // repeats that loop until it is stopped.
                if (loadingAnimation == null) {
                    loadingView.setVisibility(View.GONE);
                    loadingAnimation = new AnimationDrawable();
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_0), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_1), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_2), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_3), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_4), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_5), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_6), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_7), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_8), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_9), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_10), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_11), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_12), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_13), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_14), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_15), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_16), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_17), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_18), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_19), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_20), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_21), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_22), 40);
                    loadingAnimation.addFrame(getDrawable(R.drawable.tt_live_loading_23), 40);
                    loadingAnimation.setOneShot(false);
                }
                loadingView.setVisibility(View.VISIBLE);
                loadingView.setImageDrawable(loadingAnimation);
                loadingAnimation.start();
                Toast.makeText(FeedBackActivity.this, "问题反馈中，请稍等，需要上传穿山甲日志信息...", Toast.LENGTH_SHORT).show();
                new Thread(new Runnable() {

                    @Override
                    public final void run() {
                        // One UUID names the zip, is sent as recordId and is given to the
                        // callback, so the uploaded file and its record share an id.
                        final String recordId = UUID.randomUUID().toString();
                        final UploadCallback callback = new UploadCallback(FeedBackActivity.this, recordId);
                        // The message defaults to an empty string when the field or its text is
                        // null, so the JSON always carries a msg key.
                        EditText editText = feedbackEdit;
                        String msg = "";
                        if (editText != null) {
                            Editable et = editText.getText();
                            if (et != null) {
                                msg = et.toString();
                            }
                        }
                        File zipFile = null;
                        ZipOutputStream zos = null;
                        final String zipFileName = NameUtils.appendSuffix(recordId, ".zip");
                        // Pack every file of the log directory into a zip placed beside it
                        try {
                            File dirFile = new File(DeviceInfo.logDirPath);
                            // The zip is created in the log directory's parent, not inside it, so
                            // listFiles below does not pick up the zip that is being written.
                            zipFile = new File(dirFile.getParentFile(), zipFileName);
                            // When the path is missing or is not a directory, no stream is opened
                            // and nothing is written. Unless a file of that name already exists,
                            // the check after the try then reports failure.
                            if (dirFile.exists() && dirFile.isDirectory()) {
                                zos = new ZipOutputStream(new FileOutputStream(zipFile));
                                File[] fileList = dirFile.listFiles();
                                // Entries use bare file names, so the archive is flat. Each file
                                // is streamed through IoUtils before its entry is closed.
                                for (File file : fileList) {
                                    zos.putNextEntry(new ZipEntry(file.getName()));
                                    IoUtils.writeFileToStream(zos, file);
                                    zos.closeEntry();
                                }
                                zos.flush();
                            }
                        } catch (IOException e) {
                            Log.w("TT_TOOLS", e);
                            // A zip cut short is removed, so the check below stops the upload.
                            zipFile.delete();
                        } finally {
                            // Closing the ZipOutputStream finishes the archive by writing its
                            // central directory, and this happens before the existence check
                            // below.
                            IoUtils.closeQuietly(zos);
                        }
                        // Example: with no log directory, zipFile is set but never created, so
                        // exists() is false and the callback gets -1 with "zip file failed!".
                        if (zipFile == null || !zipFile.exists()) {
                            callback.onFailure(-1, "zip file failed!");
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            // The values come from DeviceInfo, DidUtils, VersionUtils and Build.
                            // putOpt leaves out an entry whose value is null instead of failing.
                            jsonObject = new JSONObject();
                            jsonObject.putOpt("app_name", ToolsProvider.context.getPackageName());
                            jsonObject.putOpt("app_id", DeviceInfo.getInfo(2));
                            jsonObject.putOpt("device", DeviceInfo.getInfo(3));
                            jsonObject.putOpt("os_api", Build.VERSION.SDK_INT);
                            jsonObject.putOpt("os_version", Build.VERSION.RELEASE);
                            jsonObject.putOpt("manufacturer", Build.MANUFACTURER);
                            jsonObject.putOpt("imei", DeviceInfo.getInfo(6));
                            jsonObject.putOpt("oaid", DeviceInfo.getInfo(7));
                            jsonObject.putOpt("android_id", DeviceInfo.getInfo(9));
                            jsonObject.putOpt("did", DidUtils.getDid(ToolsProvider.context, 16));
                            jsonObject.putOpt("sdk_version", VersionUtils.getVersion("com.byted.pangle.m"));
                            jsonObject.putOpt("sdk_api_version", VersionUtils.getApiVersion("com.byted.pangle.m"));
                            jsonObject.putOpt("live_sdk_version", VersionUtils.getVersion("com.byted.live.lite"));
                            jsonObject.putOpt("live_sdk_api_version", VersionUtils.getApiVersion());
                            jsonObject.putOpt("msg", msg);
                            jsonObject.putOpt("recordId", recordId);
                            // On success, msg is replaced by the encoded JSON. If a JSONException
                            // stops the block earlier, msg still holds the raw typed text, and
                            // that text is what gets sent.
                            msg = ParamEncoder.encode(jsonObject).toString();
                        } catch (JSONException e) {
                            Log.w("TT_TOOLS", e);
                        }
                        // Upload the zip and the encoded parameters as multipart form data
                        HttpsURLConnection conn = null;
                        DataOutputStream dos = null;
                        try {
                            URL url = new URL("https://api.example/faas/services/tty8am/invoke/user_alog_upload");
                            conn = (HttpsURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            // Reads may wait up to 20 s and the connect up to 10 s. A timeout
                            // throws, which leads to the catch block and code -1.
                            conn.setReadTimeout(20000);
                            conn.setConnectTimeout(10000);
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            conn.setUseCaches(false);
                            // A fresh random UUID serves as the multipart boundary, separate from
                            // the record id.
                            String boundary = UUID.randomUUID().toString();
                            conn.setRequestProperty("Connection", "Keep-Alive");
                            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                            conn.setSSLSocketFactory(HttpUtils.getSocketFactory(HttpUtils.createSslContext()));
                            conn.connect();
                            dos = new DataOutputStream(conn.getOutputStream());
                            StringBuilder stringBuilder = new StringBuilder();
                            // The file part header declares the name logFile, the zip's file name
                            // and its byte length. For a 2048-byte zip it ends with
                            // "Content-Length: 2048" and a blank line, and the raw bytes follow.
                            stringBuilder.append("--")
                                    .append(boundary)
                                    .append("\r\n")
                                    .append("Content-Disposition: form-data; name=\"")
                                    .append("logFile")
                                    .append("\"; filename=\"")
                                    .append(zipFile.getName())
                                    .append("\"")
                                    .append("\r\n")
                                    .append("Content-Type: multipart/form-data")
                                    .append("\r\n")
                                    .append("Content-Length: ")
                                    .append(zipFile.length())
                                    .append("\r\n\r\n");
                            dos.writeBytes(stringBuilder.toString());
                            dos.flush();
                            IoUtils.writeFileToStream(dos, zipFile);
                            // This CRLF ends the file part before the parameter parts built by
                            // HttpUtils, and the final "--" + boundary + "--" line closes the
                            // body.
                            dos.writeBytes("\r\n");
                            dos.writeBytes(HttpUtils.buildParams(msg, boundary).toString());
                            dos.writeBytes("--" + boundary + "--\r\n");
                            dos.flush();
                            dos.close();
                            // The body is sent before the status is read. For HTTP error statuses
                            // of 400 and up, getInputStream throws, so those responses end in the
                            // catch block with -1 rather than in the else branch.
                            int responseCode = conn.getResponseCode();
                            InputStream is = conn.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                            String line;
                            StringBuilder response = new StringBuilder();
                            while ((line = reader.readLine()) != null) {
                                response.append(line);
                            }
                            // Only a 200 response deletes the zip and the whole log directory, so
                            // the logs are kept after any failed attempt.
                            if (responseCode == HttpsURLConnection.HTTP_OK) {
                                callback.onSuccess(response.toString());
                                zipFile.delete();
                                IoUtils.deleteDir(new File(DeviceInfo.logDirPath));
                            } else {
                                callback.onFailure(responseCode, response.toString());
                            }
                        } catch (Exception e) {
                            Log.w("TT_TOOLS", e);
                            callback.onFailure(-1, e.getMessage());
                        } finally {
                            // Runs on every path to release the connection. It also closes dos,
                            // which the success path has already closed; on failure paths this is
                            // its only close.
                            if (conn != null) {
                                conn.disconnect();
                            }
                            IoUtils.closeQuietly(dos);
                        }
                    }
                }).start();
            }
        });
    }
}
