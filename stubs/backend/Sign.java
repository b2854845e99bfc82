// Stand-in for the app's backend server (package backend), not the real server.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request sign: lower-case hex MD5 (UTF-8) of the parameters sorted by name, joined as
 * name=value with "&", followed by "&token=" and the app's token.
 */
public final class Sign {
    /** The app's Api.Token. */
    static final String TOKEN = "YOUR_API_TOKEN";

    private Sign() {
    }

    /** The sign of every parameter but "sign" itself. */
    public static String of(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        text.append("&token=").append(TOKEN);
        return md5(text.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
