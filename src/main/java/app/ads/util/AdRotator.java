/*
 * Runnable that re-posts itself on the same Handler every INTERVAL_MS while its activity lives.
 * Each run fetches the whole pool with AdApi.listAds(null), reorders it with RandomSignComparator
 * and shows the first entry's platform name and ID label.
 */
package app.ads.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

import app.ads.config.AdConfig;

/**
 * Shows one ad of the server's pool on the activity at a fixed interval, picked in a random
 * order. The Toast is a plain stand-in for the ad networks' own banners.
 */
final class AdRotator implements Runnable {
    /**
     * Ten seconds between runs, also used by AdApi for the first delay.
     */
    static final long INTERVAL_MS = 10000L;

    private final Activity activity;
    private final Handler handler;

    AdRotator(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Returning before the re-post ends the chain for good once the activity is finishing.
        if (this.activity.isFinishing()) {
            return;
        }
        // Posting the next run before the fetch keeps the cycle going even when the fetch yields
        // nothing.
        this.handler.postDelayed(this, INTERVAL_MS);
        List<AdConfig> pool = AdApi.listAds(this.activity, null);
        Collections.sort(pool, new RandomSignComparator());
        // An empty pool, including one from a failed fetch, skips this run silently.
        if (!pool.isEmpty()) {
            AdConfig ad = pool.get(0);
            Toast.makeText(this.activity, ad.getPlatformName() + " " + ad.getIdLabel(), Toast.LENGTH_LONG).show();
        }
    }
}
