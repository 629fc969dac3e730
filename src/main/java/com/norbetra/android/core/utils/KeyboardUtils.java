/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager. Every
 * method returns without doing anything when the context, view or binder is null. Showing is
 * always deferred by posting to the view's queue, either after 300 ms or on the next pass. The
 * posted task holds only weak references and focuses the view before it asks for the keyboard.
 * Hiding uses a window token, either at once or from a posted task.
 */
package com.norbetra.android.core.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class KeyboardUtils {

    /**
     * Focuses the view and shows the keyboard after a 300 ms delay.
     */
    @Deprecated
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        // The delay is in milliseconds, and the keyboard is shown only if both the context and the
        // view survive until the task runs.
        view.postDelayed(new ShowKeyboardRunnable(context, view), 300);
    }

    /**
     * Focuses the view and shows the keyboard on the next UI loop pass.
     */
    public static void showKeyboardAndFocusASAP(Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        view.post(new ShowKeyboardRunnable(context, view));
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the view's window, so the view must be attached to a window for it
        // to be set.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardPost(Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        // Posting lets the hide run after work that is already queued on the view, such as pending
        // focus or layout changes.
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });
    }

    /**
     * An overload for callers that already hold a window token rather than a view.
     */
    public static void hideKeyboard(Context context, IBinder binder) {
        if (context == null || binder == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binder, 0);
    }

    /**
     * Weak references let a view or context that is released before the posted task runs be
     * collected, and in that case run does nothing.
     */
    private static class ShowKeyboardRunnable implements Runnable {
        WeakReference<Context> contextWeakReference;
        WeakReference<View> editTextWeakReference;

        public ShowKeyboardRunnable(Context context, View editText) {
            this.contextWeakReference = new WeakReference<>(context);
            this.editTextWeakReference = new WeakReference<>(editText);
        }

        @Override
        public void run() {
            Context context = contextWeakReference.get();
            View editText = editTextWeakReference.get();
            // Either reference may have been cleared between posting and running, so both must
            // still be present.
            if (context != null && editText != null) {
                // Focus is requested first because the input method serves the focused view, and
                // showing it for an unfocused view may have no effect.
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }
    }
}
