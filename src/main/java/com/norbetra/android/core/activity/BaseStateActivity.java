/*
 * Keeps each screen in step with a shared state machine: after every resume and on every
 * StateChangeEvent from the Otto bus, it checks whether the current state names this activity
 * class, and either lets the subclass handle it or opens the state's activity and finishes itself.
 * Injection in onCreate must come before onResume, which registers with the injected bus. While
 * attached to a window, it also resyncs server time when the date, time or time zone changes.
 */
package com.norbetra.android.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import au.com.ds.ef.State;
import au.com.ds.ef.StatefulContext;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.app.App;
import com.norbetra.android.core.event.StateChangeEvent;
import com.norbetra.android.core.statemachine.AbstractActivityState;
import com.norbetra.android.core.statemachine.AbstractStateMachine;
import com.norbetra.android.core.statemachine.BaseStateContext;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public abstract class BaseStateActivity extends LogActivity {
	private static final String TAG = "ltg-BaseStateActivity";

	public static final int REQUEST_PHOTO_PERMISSION = 1;
	public static final int REQUEST_LOCATION_PERMISSION = 2;
	public static final int REQUEST_LOCATION_PERMISSIONS = 3;

	/**
	 * Registered on the bus in place of the activity itself, so Otto finds only the one subscriber
	 * method declared in OttoListener.
	 */
	private OttoListener mOttoListener = new OttoListener();
	/**
	 * Keeps bus registration paired, so onResume and onPause each act only once per cycle.
	 */
	private boolean mOttoRegistered = false;

	// Set by CoreComponent.inject (onCreate). No @Inject: Metro (1.4.2) cannot read @Inject members of a
	// Java source class that a Kotlin class it injects extends.
	public ServerTime mTimeService;

	public Bus mBus;

	public ProgressCounter progressCounter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		App app = (App)getApplicationContext();
		app.coreComponent.inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Events arrive only between onResume and onPause; a change made while paused is picked up
		// by the handleStateChange call in onPostResume.
		if (!mOttoRegistered) {
			mBus.register(mOttoListener);
			mOttoRegistered=true;
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		handleStateChange();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mOttoRegistered) {
			mBus.unregister(mOttoListener);
			mOttoRegistered=false;
		}
	}

	/**
	 * Runs after each resume and on each bus event, and does nothing while the activity is
	 * finishing. If the current state belongs to another class, it opens that state's activity,
	 * unless the context is waiting for an activity result, in which case this activity stays.
	 */
	protected final void handleStateChange() {
		if (isFinishing()) {
			return;
		}
		if (isItMyState()) {
			handleStateChangeImpl();
		} else {
			BaseStateContext context = App.getStateMachine().getContext();
			if (!context.isWaitingForActivityResult()) {
				State state = context.getState();
				if (state instanceof AbstractActivityState) {
					Intent intent = new Intent(this, ((AbstractActivityState) state).getActivityClass());
					// If the target is already in the task, CLEAR_TOP closes the activities above
					// it; finish() then removes this one too.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
			}
		}
	}

	protected abstract void handleStateChangeImpl();

	/**
	 * Returns false only when the current state is an AbstractActivityState for another class.
	 * With no context or no state, it starts the machine and returns true, so the subclass handler
	 * runs. Any other kind of state throws.
	 */
	private boolean isItMyState() {
		AbstractStateMachine<? extends BaseStateContext> stateMachine = App.getStateMachine();
		StatefulContext statefulContext = stateMachine.getContext();
		if (statefulContext != null && statefulContext.getState() != null) {
			State s = App.getStateMachine().getContext().getState();
			if (s instanceof AbstractActivityState) {
				AbstractActivityState abstractActivityState = (AbstractActivityState) s;
				if (abstractActivityState.getActivityClass() != this.getClass()) {
					Log.d(TAG, String.format("Not my (%s) abstractActivityState: %s (%s)", BaseStateActivity.this.getClass(), abstractActivityState, abstractActivityState.getActivityClass()));
					return false;
				}
			} else {
				throw new RuntimeException(String.format("state %s is not instance of AbstractStateMachine.AbstractActivityState!", s));
			}
		} else {
			stateMachine.start("statefulContext is null");
		}
		return true;
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	/**
	 * Sets the result code, then calls the superclass finish directly, so an override of finish()
	 * in a subclass is not run.
	 */
	public void finish(int result) {
		setResult(result);
		super.finish();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Any exception from registering is dropped, so the attach goes on either way.
		try {
			registerReceiver();
		}catch (Exception e){}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			unregisterReceiver();
		}catch (Exception e){}
	}

	private BroadcastReceiver timeSettingsChangedReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) { // resync server time
			Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Date and time settings changed");
			mTimeService.sync();
		}
	};

	/**
	 * Registers on the application context, so unregisterReceiver must use that same context.
	 */
	private void registerReceiver() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
		intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
		intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		final Context appContext = getApplicationContext();
		appContext.registerReceiver(timeSettingsChangedReceiver, intentFilter);
		Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Registered to receive date time settings changes");
	}

	private void unregisterReceiver() {
		final Context appContext = getApplicationContext();
		appContext.unregisterReceiver(timeSettingsChangedReceiver);
		Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - No longer registered to receive date time settings changes");
	}

	private class OttoListener {
		@Subscribe public void onStateChange(StateChangeEvent event) {
			handleStateChange();
		}
	}
}
