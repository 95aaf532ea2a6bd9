package app.adsmanager.ui;

import android.os.Handler;

// Re-posts itself every 500 ms and reloads the ad list whenever a refresh was requested.
final class AdListRefresher implements Runnable {
    private SearchAdListPage page;
    private final Handler handler;

    AdListRefresher(SearchAdListPage page, Handler handler) {
        this.page = page;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Only reads refreshPending, never clears it. Each tick re-posts itself, so the list is
        // checked every 500 ms and reloaded while the flag is true.
        try {
            if (SearchAdListPage.refreshPending) {
                page.loadAdList();
            }

            handler.postDelayed(this, 500L);
        } catch (Throwable e) {
        }

    }
}
