/*
 * Base activity that keeps the shown screen in step with a global state machine. After each
 * resume, and on every StateChangeEvent posted on the bus while resumed, it checks whether the
 * current state belongs to this activity class. If it does, the subclass's handleStateChangeImpl
 * runs; if not, the activity starts the one tied to the state, finishes itself and fades across.
 * While attached to a window it also listens for system date, time and time zone changes and asks
 * the server time service to resync. The injected fields stay null until onCreate has run.
 */
package com.nornera.app.norbetra.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import au.com.ds.ef.State;
import au.com.ds.ef.StatefulContext;

import com.norbetra.android.core.app.App;
import com.nornera.app.norbetra.common.event.StateChangeEvent;
import com.nornera.app.norbetra.common.statemachine.AbstractActivityState;
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine;
import com.nornera.app.norbetra.common.statemachine.BaseStateContext;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.LogActivity;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public abstract class BaseStateActivity extends LogActivity {

	/**
	 * Request codes for permission dialogs; the values differ so result callbacks can tell the
	 * requests apart.
	 */
	public static final int REQUEST_PHOTO_PERMISSION = 1;
	public static final int REQUEST_LOCATION_PERMISSION = 2;
	public static final int REQUEST_LOCATION_PERMISSIONS = 3;
	@Inject
	App mApp;
	@Inject
	ServerTime mTimeService;
	/**
	 * The bus sees only this separate listener object, so the activity itself is never registered.
	 */
	private OttoListener mOttoListener = new OttoListener();
	/**
	 * Lets onResume and onPause register or unregister the listener at most once each, even if
	 * they run twice in a row.
	 */
	private boolean mOttoRegistered = false;
	@Inject
	public ProgressCounter progressCounter;

	private static final String TAG = "ltg-" + BaseStateActivity.class.getSimpleName();

	/**
	 * Resyncs the server time service whenever the device's date, clock or time zone changes.
	 */
	private BroadcastReceiver timeSettingsChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Date and time settings changed");
			mTimeService.sync();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((App) getApplicationContext()).commonComponent.inject(this);
	}

	/**
	 * Called only when the current state's activity class is exactly this activity's runtime
	 * class.
	 */
	protected abstract void handleStateChangeImpl();

	@Override
	protected void onResume() {
		super.onResume();
		if (!mOttoRegistered) {
			mApp.getBus().register(mOttoListener);
			mOttoRegistered = true;
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Runs after onResume has registered the listener, so the screen catches up with any state
		// change posted while it was paused.
		handleStateChange();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mOttoRegistered) {
			mApp.getBus().unregister(mOttoListener);
			mOttoRegistered = false;
		}
	}

	protected final void handleStateChange() {
		// Once the activity is finishing nothing happens, so an activity already being replaced
		// does not start a second redirect.
		if (isFinishing()) {
			return;
		}
		if (isItMyState()) {
			handleStateChangeImpl();
		} else {
			BaseStateContext context = App.getStateMachine().getContext();
			// While the context waits for an activity result, no redirect happens and this
			// activity stays in place.
			if (!context.isWaitingForActivityResult()) {
				final State state = context.getState();
				if (state instanceof AbstractActivityState) {
					Intent intent = new Intent(BaseStateActivity.this, ((AbstractActivityState) state).getActivityClass());
					// CLEAR_TOP brings an existing instance of the target forward and closes the
					// activities above it, so repeated redirects do not stack copies.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
			}
		}
	}

	private boolean isItMyState() {
		AbstractStateMachine<? extends BaseStateContext> stateMachine = App.getStateMachine();
		StatefulContext statefulContext = stateMachine.getContext();
		// A missing context or state means the machine is not running. It is started, and
		// returning true lets this activity handle the fresh state itself.
		if (statefulContext == null || statefulContext.getState() == null) {
			stateMachine.start("statefulContext is null");
			return true;
		}
		final State state = App.getStateMachine().getContext().getState();
		if (!(state instanceof AbstractActivityState)) {
			// A state that is not an activity state stops here with an exception instead of
			// returning false.
			throw new RuntimeException(String.format("state %s is not instance of AbstractStateMachine.AbstractActivityState!", state));
		}
		AbstractActivityState abstractActivityState = (AbstractActivityState) state;
		// Classes must be identical, so a subclass of the state's activity class does not count as
		// a match.
		if (abstractActivityState.getActivityClass() != getClass()) {
			Log.d(TAG, String.format("Not my (%s) abstractActivityState: %s (%s)", getClass(), abstractActivityState, abstractActivityState.getActivityClass()));
			return false;
		}
		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the intent that
		// first created the activity.
		setIntent(intent);
	}

	/**
	 * Sets the result code and finishes in one call.
	 */
	public void finish(int resultCode) {
		setResult(resultCode);
		super.finish();
	}

	private class OttoListener {
		@Subscribe
		public void onStateChange(StateChangeEvent event) {
			handleStateChange();
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Any exception from registration is ignored, and the activity then runs without the
		// time-change receiver.
		try {
			registerReceiver();
		} catch (Exception e) {
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; that and any other exception is ignored here.
			unregisterReceiver();
		} catch (Exception e) {
		}
	}

	private void registerReceiver() {
		IntentFilter filters = new IntentFilter();
		filters.addAction(Intent.ACTION_DATE_CHANGED);
		filters.addAction(Intent.ACTION_TIME_CHANGED);
		filters.addAction(Intent.ACTION_TIMEZONE_CHANGED);

		// The receiver is registered on the application context, so unregisterReceiver must use
		// the same context to remove it.
		getApplicationContext().registerReceiver(timeSettingsChangedReceiver, filters);

		Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Registered to receive date time settings changes");
	}

	private void unregisterReceiver() {
		getApplicationContext().unregisterReceiver(timeSettingsChangedReceiver);
		Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - No longer registered to receive date time settings changes");
	}
}
