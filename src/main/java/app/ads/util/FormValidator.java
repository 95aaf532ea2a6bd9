/*
 * Helpers the form pages share to read, fill and check TextView-backed fields by view id. The
 * isEmpty and isValid checks show the same notice dialog on failure and return a flag that callers
 * use to stop processing.
 */
package app.ads.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

/**
 * Reads, fills and checks the fields of the app's forms. A check that fails shows the app's notice
 * dialog naming the field.
 */
public final class FormValidator {
    public static boolean isEmpty(String text) {
        // Null and "" both count as empty. Whitespace does not count here; only the field
        // overloads trim.
        return text == null || text.length() == 0;
    }

    /**
     * True, after showing the notice, when the field is empty once trimmed; callers stop there.
     */
    public static boolean isEmpty(Activity page, int id, String label) {
        // Trimming makes a field of spaces count as empty, as the "   " email case in the tests
        // shows.
        if (!isEmpty(getTrimmedText(page, id))) {
            return false;
        }
        // The label is followed by a space and the fixed suffix, giving messages such as "名称
        // 不能为空".
        showNotice(page, label + " 不能为空");
        return true;
    }

    public static boolean isEmpty(Activity page, int id, int labelRes) {
        return isEmpty(page, id, page.getString(labelRes));
    }

    /**
     * Despite its name, returns true when the field is empty, exactly as isEmpty does.
     */
    public static boolean validateNotEmpty(Activity page, int id, int labelRes) {
        return isEmpty(page, id, labelRes);
    }

    /**
     * Whether the field, as typed, holds an ad-network ID: letters and digits only. When not, the
     * notice says the field is malformed.
     */
    public static boolean isValid(Activity page, int id, String label) {
        // Checks the untrimmed text, so " B1" fails. The + also rejects an empty field.
        if (getText(page, id).matches("[0-9A-Za-z]+")) {
            return true;
        }
        showNotice(page, label + " 格式不正确");
        return false;
    }

    public static String getText(Activity page, int id) {
        // The id must name a TextView or a subclass such as EditText on the page's current layout,
        // or the cast or the null lookup throws.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    public static String getTrimmedText(Activity page, int id) {
        return getText(page, id).trim();
    }

    public static void setText(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static void showNotice(Activity page, String message) {
        // A null listener means the button only dismisses the dialog.
        new AlertDialog.Builder(page).setTitle("温馨提示").setMessage(message).setPositiveButton("确定", null).show();
    }
}
