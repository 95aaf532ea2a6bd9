/*
 * Wraps the account paths of the server for whoever ApiClient.userName names at call time. Every
 * method goes through ApiClient.call, so a network, parse or refusal failure becomes null, false
 * or an empty list rather than an exception. Both history lists share one parser that keeps or
 * drops a response whole.
 */
package app.ads.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.config.AccountRecord;

/**
 * The logged-in user's money on the server: balance, recharges and withdrawal requests.
 */
public final class AccountApi {
    /**
     * The balance as a number's text, or null when the server can't give it.
     */
    public static String getBalance(Context context) {
        // When ApiClient.userName is null, call leaves the field out of the form, and the server
        // decides what that means.
        JSONObject answer = ApiClient.call(context, "balance", "userName", ApiClient.userName);
        // The null fallback means an ok answer without a balance key reads the same as a failed
        // call.
        return answer == null ? null : answer.optString("balance", null);
    }

    public static boolean recharge(String amount, Context context) {
        // The amount goes to the server exactly as given, with no check on it here. True means
        // only that the server answered ok.
        return ApiClient.call(context, "recharge", "userName", ApiClient.userName, "amount", amount) != null;
    }

    public static boolean withdraw(String amount, Context context) {
        return ApiClient.call(context, "withdraw", "userName", ApiClient.userName, "amount", amount) != null;
    }

    public static List<AccountRecord> getRechargeHistory(Context context) {
        return history(context, "rechargeHistory");
    }

    public static List<AccountRecord> getWithdrawHistory(Context context) {
        return history(context, "withdrawHistory");
    }

    /**
     * The records the server lists under the path; empty when it can't answer.
     */
    private static List<AccountRecord> history(Context context, String path) {
        List<AccountRecord> records = new ArrayList<AccountRecord>();
        JSONObject answer = ApiClient.call(context, path, "userName", ApiClient.userName);
        try {
            // A null answer becomes an empty array, so the loop is skipped and an empty list
            // returns. An ok answer that lacks "records" throws and ends in the catch.
            JSONArray array = answer == null ? new JSONArray() : answer.getJSONArray("records");
            for (int i = 0; i < array.length(); i++) {
                JSONObject record = array.getJSONObject(i);
                // Every key is required, so one entry missing date, status or money throws.
                records.add(new AccountRecord(record.getString("date"), record.getString("status"),
                        record.getString("money")));
            }
        } catch (JSONException e) {
            // Records parsed before the bad entry are dropped too, so callers get either the full
            // list or none.
            records.clear();
        }
        return records;
    }
}
