/*
 * Small working replacement for the feedback upload server (JDK only, HTTPS). It takes the
 * multipart POST at /faas/services/tty8am/invoke/user_alog_upload, stores the "logFile" zip and
 * the URL-decoded "params" in its folder, and answers 200 with what it stored; an upload without a
 * log file (no zip, or a zip with no entry) gets 400.
 */
package upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.zip.ZipInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UploadServer {
    public static final String PATH = "/faas/services/tty8am/invoke/user_alog_upload";

    private final HttpsServer server;
    private final File storeDir;

    /**
     * Serves on 127.0.0.1 at the port with the key store's key and stores uploads in storeDir.
     */
    public UploadServer(int port, File keyStore, String password, File storeDir) throws Exception {
        this.storeDir = storeDir;
        storeDir.mkdirs();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PATH, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null ? null : type.replaceFirst(".*boundary=", "");
        // ISO-8859-1 maps each byte to one char and back, so the zip bytes survive the split.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String fileName = null;
        byte[] zip = null;
        String params = null;
        for (String part : boundary == null ? new String[0] : body.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            if (headers.contains("name=\"logFile\"")) {
                fileName = new File(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1")).getName();
                zip = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (headers.contains("name=\"params\"")) {
                params = URLDecoder.decode(content, "UTF-8");
            }
        }
        if (zip == null || !hasEntry(zip)) {
            answer(exchange, 400, "no log file");
            return;
        }
        Files.write(new File(storeDir, fileName).toPath(), zip);
        String stored = "stored " + fileName + " (" + zip.length + " bytes)";
        if (params != null) {
            Files.write(new File(storeDir, fileName + ".params.json").toPath(), params.getBytes(StandardCharsets.UTF_8));
            stored += " params " + params;
        }
        answer(exchange, 200, stored);
    }

    private static boolean hasEntry(byte[] zip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            return in.getNextEntry() != null;
        }
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
