/*
 * Turns a JSON object into ASCII text that can go safely into the upload's params form part.
 */
package unnamed;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ParamEncoder {

    /**
     * The JSON text URL-encoded as UTF-8, so it is all ASCII and survives
     * DataOutputStream.writeBytes, which keeps only the low byte of each char.
     */
    public static String encode(JSONObject json) {
        try {
            return URLEncoder.encode(json.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM, so this exception is only wrapped to satisfy
            // the checked signature.
            throw new IllegalStateException(e);
        }
    }
}
