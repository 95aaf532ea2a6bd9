/*
 * Runs the app's launcher activity, as the package manager's launch intent names it, through
 * Robolectric's create-start-resume cycle. It then prints the title, every Button's text found by
 * walking the view tree, and the message of a dialog left showing. It makes no assertions, only
 * printing what the first screen shows.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's host here: starts the manifest's launcher activity under Robolectric, against the
 * server stand-in that is already running, and prints what its screen shows. Not a test; run it
 * with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launcher's class by name, so the code needs no change when the manifest's
        // launcher changes.
        Class<? extends Activity> page = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(page, launch).setup().get();
        System.out.println("title: " + screen.getTitle());
        printButtons(screen.getWindow().getDecorView());
        // Only a dialog still showing is printed, since the latest one may already have been
        // dismissed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + Shadows.shadowOf(dialog).getMessage());
        }
    }

    /**
     * Depth-first walk that prints buttons in layout order. A Button is never a ViewGroup, so
     * button subtrees are not entered.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
