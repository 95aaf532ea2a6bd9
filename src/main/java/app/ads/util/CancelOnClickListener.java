/*
 * Dialog button handler that cancels its dialog, whichever button was pressed.
 */
package app.ads.util;

import android.content.DialogInterface;

final class CancelOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
