/*
 * Helpers for a multipart HTTPS upload: a TLS context and its socket factory, plus the text of the
 * form part that carries the parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtils {

    /**
     * A TLS context with the platform's default keys and trusted certificates.
     */
    public static SSLContext createSslContext() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        return context;
    }

    public static SSLSocketFactory getSocketFactory(SSLContext context) {
        return context.getSocketFactory();
    }

    /**
     * The form part named "params" that carries the encoded parameters.
     */
    public static StringBuilder buildParams(String params, String boundary) {
        // Emits the boundary line, the part header, a blank line and the value, each ending in
        // CRLF. For example, boundary b and params p give "--b", the header, an empty line, then
        // "p". The closing boundary and any other parts are left to the caller.
        return new StringBuilder()
                .append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"params\"").append("\r\n\r\n")
                .append(params).append("\r\n");
    }
}
