/*
 * Static helpers for Android screens and app logic: converting dp to pixels, hiding or showing the
 * soft keyboard through InputMethodManager, averaging a rating, opening location settings or the
 * dialer, checking connectivity and turning seconds into whole minutes. The methods keep no shared
 * state and are independent of each other. The one side effect beyond the UI is that isOnline
 * posts connectivity events on the app bus whenever it is called.
 */
package com.nornera.app.norbetra.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.nornera.api.taxi.value.Rating;
import com.norbetra.android.core.app.App;
import com.nornera.app.norbetra.common.Constants;
import com.nornera.app.norbetra.common.event.InternetAvailableEvent;
import com.nornera.app.norbetra.common.event.NoInternetEvent;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class Util {

	public static int dpToPx(Context context, int dp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Adding 0.5f before the int cast rounds non-negative results to the nearest pixel; for
		// example 5dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8, and 3dp at density 2.75 gives
		// 8.25 + 0.5 = 8.75, so 8.
		return (int) (dp * (displayMetrics.density) + 0.5f);
	}

	public static void hideKeyboard(Context context, View focusedView) {
		if (context != null && focusedView != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
		}
	}

	public static void hideKeyboardPost(Context context, View focusedView) {
		if (context != null && focusedView != null) {
			// Posting defers the hide until the view's message queue runs it, so it happens after
			// work already queued on that view; the lambda keeps strong references until then.
			focusedView.post(() -> {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
			});
		}
	}
	@Deprecated
	public static void showKeyboard(Context context, View focusedView) {
		if (context != null && focusedView != null) {
			// Waits 300 ms before focusing the view and showing the keyboard.
			focusedView.postDelayed(new ShowKeyboardRunnable(context, focusedView), 300);
		}
	}

	public static void showKeyboardAndFocusASAP(Context context, View focusedView) {
		if (context != null && focusedView != null) {
			focusedView.post(new ShowKeyboardRunnable(context, focusedView));
		}
	}
	/**
	 * Holds only weak references, so a queued runnable does not keep the context or view alive; if
	 * either has been collected by the time it runs, nothing happens.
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
			if (context != null && editText != null) {
				// Focus is requested first so that showSoftInput is aimed at a view that has
				// focus.
				editText.requestFocus();

				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(editText, 0);
			}
		}
	}

	public static void hideKeyboard(Context context, IBinder token) {
		if (context != null && token != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(token, 0);
		}
	}

	public static BigDecimal calculateRating(Rating rating) {
		// A zero sum returns zero at once, without dividing.
		if (rating == null || rating.sum == 0) {
			return new BigDecimal(0);
		}
		// Sum over count, kept to five decimals with half-up rounding; for example sum 14 and
		// count 3 give 4.66667.
		return new BigDecimal(rating.sum).divide(new BigDecimal(rating.count), 5, BigDecimal.ROUND_HALF_UP);
	}

	public static void showLocationSettings(Activity activity) {
		Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// The result is delivered to the activity's onActivityResult under this request code.
		activity.startActivityForResult(myIntent, Constants.RequestCodes.LOCATION_SOURCE_SETTINGS);
	}

	public static boolean isOnline(Context context) {
		// Reports offline when the connectivity service or an active network is unavailable.
		ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
		if (connectivityManager == null) {
			return false;
		}
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if (networkInfo == null) {
			return false;
		}
		// An InternetAvailableEvent is posted on every call that finds a connection, not only when
		// the state changes.
		if (networkInfo.isConnected()) {
			App.busPost(new InternetAvailableEvent());
			// connected to the internet
			return true;
		}

		// A network that is still connecting returns false without posting anything;
		// NoInternetEvent is posted only when it is neither connected nor connecting.
		if(!networkInfo.isConnectedOrConnecting()){
			App.busPost(new NoInternetEvent());
		}

		return false;

	}

	public static Intent getCallIntent(String phoneNumber) {
		// An empty number is rejected with a NullPointerException instead of producing a dialer
		// intent.
		if (StringUtil.isEmpty(phoneNumber)) {
			throw new NullPointerException("Phone number is empty");
		}
		// Uri.encode escapes characters that have special meaning in a URI; ACTION_DIAL opens the
		// dialer with the number filled in and places no call.
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
	}

	public static int calculateMinutesForDisplay(long seconds) {
		// Anything under a minute in either direction shows as 0; for example 30 seconds gives 0,
		// not the 1 that calculateMinutes would return.
		if (Math.abs(seconds) < 60) {
			return 0;
		} else {
			return calculateMinutes(seconds);
		}
	}

	public static int calculateMinutes(long seconds) {
		// Rounds up toward positive infinity: 61 gives 2, 120 gives 2, and -90 gives ceil(-1.5) =
		// -1.
		return (int) Math.ceil(seconds / 60.d);
	}
}
