/*
 * Handles the ad-network entries on the server and the timed ad display. The listing path parses
 * the server's "ads" array into AdConfig objects and is shared by getAds, for the current user,
 * and by AdRotator, which passes null for all users. scheduleAdRefresh only posts the first
 * AdRotator run, and each run posts the next one itself.
 */
package app.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.config.AdConfig;

/**
 * The logged-in user's ad-network IDs on the server, and the home page's ad rotation.
 */
public final class AdApi {
    public static List<AdConfig> getAds(Context context) {
        // Reads ApiClient.userName at call time, so the list follows whoever is logged in now.
        return listAds(context, ApiClient.userName);
    }

    /**
     * The user's ads, or every user's when userName is null; empty when the server can't answer.
     */
    static List<AdConfig> listAds(Context context, String userName) {
        List<AdConfig> ads = new ArrayList<AdConfig>();
        // A null userName is dropped from the form by ApiClient.call, so the request carries no
        // user at all.
        JSONObject answer = ApiClient.call(context, "ads", "userName", userName);
        try {
            JSONArray array = answer == null ? new JSONArray() : answer.getJSONArray("ads");
            for (int i = 0; i < array.length(); i++) {
                JSONObject ad = array.getJSONObject(i);
                // id2 is optional and becomes null when absent. Every other key is required, and
                // one missing key empties the whole list through the catch.
                ads.add(new AdConfig(ad.getString("uuid"), ad.getString("channel"), ad.getString("id1"),
                        ad.optString("id2", null), ad.getString("name")));
            }
        } catch (JSONException e) {
            // Keeps the result all-or-nothing: a single malformed entry discards those already
            // added.
            ads.clear();
        }
        return ads;
    }

    public static boolean addAd(String channelKey, String name, String id1, String id2, Context context) {
        // A null id2 is left out of the form, which is how ads without a second ID are sent.
        return ApiClient.call(context, "addAd", "userName", ApiClient.userName, "channel", channelKey, "name", name,
                "id1", id1, "id2", id2) != null;
    }

    public static boolean modifyAd(String uuid, String channelKey, String name, String id1, String id2,
            Context context) {
        return ApiClient.call(context, "modifyAd", "userName", ApiClient.userName, "uuid", uuid, "channel", channelKey,
                "name", name, "id1", id1, "id2", id2) != null;
    }

    public static boolean deleteAd(AdConfig ad, Context context) {
        // Only the ad's uuid identifies it to the server. The other fields of the AdConfig are not
        // sent.
        return ApiClient.call(context, "deleteAd", "userName", ApiClient.userName, "uuid", ad.getUuid()) != null;
    }

    /**
     * The channel key of a platform's display name, the inverse of AdConfig.getPlatformName; any
     * other text is returned unchanged.
     */
    public static String toChannelKey(String type) {
        // Exact, case-sensitive match of the five display names. For example, "有米" gives "youmi",
        // while "youmi" or any unknown text comes back as it was.
        return "微云".equals(type) ? "wiyun" :
            "有米".equals(type) ? "youmi" :
            "哇棒".equals(type) ? "wooboo" :
            "架势".equals(type) ? "casee" :
            "亿动智道".equals(type) ? "smartmad" : type;
    }

    /**
     * Starts the rotation of the server's ads on the activity, on the main thread.
     */
    public static void scheduleAdRefresh(Activity activity) {
        // Binds to the main looper, so each run and its Toast happen on the UI thread, whatever
        // thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        // The first ad appears only after one full interval, not at once.
        handler.postDelayed(new AdRotator(activity, handler), AdRotator.INTERVAL_MS);
    }
}
