/*
 * Shows a short Toast of the given string resource 500 ms after the call, always on the main
 * thread.
 */
package app.ads.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Greets a page with its name shortly after it opens.
 */
public final class UiDelayHelper {
    private static final long DELAY_MS = 500L;

    public static void postDelayed(final Activity activity, final int stringRes) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(activity, stringRes, Toast.LENGTH_SHORT).show();
            }
        }, DELAY_MS);
    }
}
