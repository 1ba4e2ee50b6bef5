package com.as.cargolink.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard of the window that holds focus; with no focused view, that of the
     * activity's window.
     */
    public static void hideSoftKeyboard(Context context, View focus) {
        if (context == null) {
            return;
        }
        View view = focus;
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it. With a hardware keyboard open, none is
     * needed and only the focus moves.
     */
    public static void showSoftKeyboardIfNeeded(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        if (context.getResources().getConfiguration().hardKeyboardHidden
                == android.content.res.Configuration.HARDKEYBOARDHIDDEN_NO) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
