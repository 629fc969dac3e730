/*
 * Static helpers for the soft keyboard and for checking connectivity. Hiding works at once or
 * after posting to the view's queue. Showing always posts a runnable that keeps only weak
 * references, requests focus and then opens the keyboard. isOnline reads the active network from
 * ConnectivityManager and, as a side effect, may post an internet-available or no-internet event
 * on the app bus. The keyboard helpers do nothing when given a null context, view or token.
 */
package com.norbetra.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.norbetra.android.core.app.App;
import com.norbetra.android.core.event.InternetAvailableEvent;
import com.norbetra.android.core.event.NoInternetEvent;

import java.lang.ref.WeakReference;

public class Util {

    public static void hideKeyboard(final Context context, final View view) {
        if (context != null && view != null) {
            final InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posting defers the hide until work already queued on the view's thread has run.
     */
    public static void hideKeyboardPost(final Context context, final View view) {
        if (context != null && view != null) {
            view.post(() -> {
                final InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            });
        }
    }

    @Deprecated
    public static void showKeyboard(final Context context, final View view) {
        if (context != null && view != null) {
            view.postDelayed(new ShowKeyboardRunnable(context, view), 300);
        }
    }

    public static void showKeyboardAndFocusASAP(final Context context, final View view) {
        if (context != null && view != null) {
            view.post(new ShowKeyboardRunnable(context, view));
        }
    }

    /**
     * Weak references let the context and view be collected while the runnable waits in the queue;
     * if either is gone by then, run does nothing.
     */
    private static class ShowKeyboardRunnable implements Runnable {
        WeakReference<Context> contextWeakReference;
        WeakReference<View> editTextWeakReference;

        public ShowKeyboardRunnable(final Context context, final View view) {
            contextWeakReference = new WeakReference<>(context);
            editTextWeakReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            final Context context = contextWeakReference.get();
            final View editText = editTextWeakReference.get();
            if (context != null && editText != null) {
                editText.requestFocus();
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * Overload for callers that hold a window token but no view.
     */
    public static void hideKeyboard(final Context context, final IBinder windowToken) {
        if (context != null && windowToken != null) {
            final InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Returns true only when the active network is connected. No event is posted when there is no
     * active network or while the network is still connecting. A network that is neither connected
     * nor connecting posts NoInternetEvent.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                ContextCompat.getSystemService(context, ConnectivityManager.class);
        if(cm == null) {
            return  false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            if(netInfo.isConnected()) {
                App.busPost(new InternetAvailableEvent());
                return true;
            } else {
                if(!netInfo.isConnectedOrConnecting()) {
                    App.busPost(new NoInternetEvent());
                }
            }
        }
        return false;
    }
}
