/*
 * Sends every server request for the app and tracks who is logged in. call builds a UTF-8 form
 * from name/value pairs, posts it to server_url plus the path and accepts only a JSON answer whose
 * "ok" is true. Every other outcome, including exceptions, becomes null. The other methods here
 * and in AccountApi, AdApi and UpdateChecker reduce that to a boolean or a parsed object. The
 * static userName is shared state read by the "current user" calls.
 */
package app.ads.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.ads.config.UserInfo;
import app.adsmanager.ui.R;

/**
 * Talks to the service's server, whose address is the app's server_url setting: each call posts
 * form fields in UTF-8 and reads a JSON answer that carries "ok". Any failure reads as a refusal.
 */
public final class ApiClient {
    /**
     * The logged-in user's name; null or empty while nobody is logged in.
     */
    public static String userName;

    public static boolean login(String userName, String password, Context context) {
        // Only reports the server's verdict. It does not set userName, so callers must do that
        // after a true result.
        return call(context, "login", "userName", userName, "password", password) != null;
    }

    public static boolean registerUser(String userName, String password, String email, String qqMsn,
            String zhiFuBaoAccount, String zhiFuBaoUserName, Context context) {
        return call(context, "register", "userName", userName, "password", password, "email", email, "qqMsn", qqMsn,
                "zhiFuBaoAccount", zhiFuBaoAccount, "zhiFuBaoUserName", zhiFuBaoUserName) != null;
    }

    public static boolean modifyUser(String userName, String email, String qqMsn, String zhiFuBaoAccount,
            String zhiFuBaoUserName, Context context) {
        // Takes the user name as an argument instead of reading the static field, so the caller
        // chooses whose profile changes.
        return call(context, "modifyUser", "userName", userName, "email", email, "qqMsn", qqMsn,
                "zhiFuBaoAccount", zhiFuBaoAccount, "zhiFuBaoUserName", zhiFuBaoUserName) != null;
    }

    public static boolean modifyPassword(String userName, String oldPassword, String newPassword, Context context) {
        // The old password goes along so the server can refuse the change when it does not match.
        return call(context, "modifyPassword", "userName", userName, "oldPassword", oldPassword,
                "newPassword", newPassword) != null;
    }

    /**
     * The logged-in user's profile, or null when the server can't give it.
     */
    public static UserInfo fetchUserInfo(Context context) {
        // Uses the static userName, so this reflects whoever is logged in at call time.
        JSONObject user = call(context, "user", "userName", userName);
        return user == null ? null : new UserInfo(user.optString("userName"), user.optString("email"),
                user.optString("qqMsn"), user.optString("zhiFuBaoAccount"), user.optString("zhiFuBaoUserName"));
    }

    /**
     * Posts the fields, given as name and value in turn (a null value is left out), to the path
     * under the server's address. Returns the answer when it says ok, else null.
     */
    static JSONObject call(Context context, String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            // Steps two at a time through name/value pairs. An odd count reads past the end,
            // throws, and the catch turns it into null.
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] != null) {
                    // Only values are URL-encoded, and names are appended raw. For example,
                    // ("userName","a b","id2",null) gives "userName=a+b", and the "&" is added
                    // only before a second kept pair.
                    form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                            .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
                }
            }
            // The path is appended with no separator, so the server_url setting must end where a
            // path can follow.
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + path)
                    .openConnection();
            // Enabling output makes HttpURLConnection send a POST instead of a GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // For an HTTP error status this throws an IOException, which the catch turns into
            // null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream. With a non-empty buffer it never returns
            // 0, so the > 0 test ends the loop exactly at the end.
            for (int n; (n = in.read(buffer)) > 0;) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            // A missing or false "ok" is a refusal even when the body is valid JSON.
            return answer.optBoolean("ok") ? answer : null;
        } catch (Exception e) {
            // Swallows every cause alike (network down, bad JSON, odd field count), so callers
            // cannot tell a refusal from a failure.
            return null;
        }
    }
}
