/*
 * Keeps the visible screen in line with a shared state machine in which each state names the
 * activity class that should show it. On each post-resume and each StateChangeEvent from the Otto
 * bus, the activity either lets its subclass handle the state or replaces itself with the activity
 * that the state names. Dependencies are injected right after super.onCreate, so subclasses can
 * use injected fields only once that call returns. While attached to a window, the activity also
 * listens for date, time and time zone broadcasts and asks the server-time service to sync.
 */
package com.norbetra.android.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import au.com.ds.ef.State;
import au.com.ds.ef.StatefulContext;

import com.norbetra.android.core.app.App;
import com.norbetra.android.common.event.StateChangeEvent;
import com.norbetra.android.common.statemachine.AbstractActivityState;
import com.norbetra.android.common.statemachine.AbstractStateMachine;
import com.norbetra.android.common.statemachine.BaseStateContext;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.LogActivity;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public abstract class BaseStateActivity extends LogActivity {

    public static final int REQUEST_PHOTO_PERMISSION = 1;
    public static final int REQUEST_LOCATION_PERMISSION = 2;
    public static final int REQUEST_LOCATION_PERMISSIONS = 3;

    @Inject public ProgressCounter progressCounter;

    @Inject ServerTime mTimeService;

    @Inject App mApp;

    private static final String TAG = "ltg-BaseStateActivity";
    /**
     * Registering this inner object instead of the activity limits the bus subscription to
     * onStateChange.
     */
    private OttoListener mOttoListener = new OttoListener();
    /**
     * Guards both directions, because Otto throws when an object is registered twice or when an
     * unregistered object is unregistered.
     */
    private boolean mOttoRegistered = false;
    private BroadcastReceiver timeSettingsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Date and time settings changed");
            // Runs on every date, time or time zone broadcast received while the receiver is
            // registered.
            mTimeService.sync();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the application class to be App or a subclass of it.
        App app = (App) getApplicationContext();
        app.commonComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mOttoRegistered) {
            // Paired with the unregister in onPause, so only a resumed activity reacts to state
            // events.
            mApp.getBus().register(mOttoListener);
            mOttoRegistered = true;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Rechecks the state on every return to the foreground, which catches any change made
        // while the listener was unregistered.
        handleStateChange();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mOttoRegistered) {
            mApp.bus.unregister(mOttoListener);
            mOttoRegistered = false;
        }
    }

    protected final void handleStateChange() {
        // Prevents a state event that arrives after finish() from launching the target activity a
        // second time.
        if (isFinishing()) {
            return;
        }

        // Also true when the machine had no state and was just started, so a subclass may see a
        // state that is not set yet.
        if (isItMyState()) {
            handleStateChangeImpl();
        } else {
            BaseStateContext stateContext = App.getStateMachine().getContext();
            // While the context waits for an activity result, no redirect happens; the next event
            // or resume tries again.
            if (!stateContext.isWaitingForActivityResult()) {
                State state = stateContext.getState();
                if (state instanceof AbstractActivityState) {
                    Intent intent = new Intent(this, ((AbstractActivityState) state).getActivityClass());
                    // If the target activity is already in the task, the activities above it are
                    // cleared and it is reused instead of being stacked as a new copy; finish()
                    // then removes this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // Replaces the default transition with a fade; it must follow startActivity
                    // and finish to take effect.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }
    }

    /**
     * Called only while the activity is not finishing and when the current state names this exact
     * class, or when the machine was just started.
     */
    protected abstract void handleStateChangeImpl();

    /**
     * Returns false only for an activity state whose class differs, e.g. a state naming
     * LoginActivity seen from MainActivity. A null context or state starts the machine and returns
     * true. A non-activity state throws a RuntimeException.
     */
    private boolean isItMyState() {
        AbstractStateMachine<? extends BaseStateContext> sm = App.getStateMachine();
        StatefulContext statefulContext = sm.getContext();
        if (statefulContext != null && statefulContext.getState() != null) {
            State state = App.getStateMachine().getContext().getState();
            if (state instanceof AbstractActivityState) {
                AbstractActivityState abstractActivityState = (AbstractActivityState) state;
                // Compares exact classes, so a subclass of the named activity is treated as not
                // matching.
                if (abstractActivityState.getActivityClass() != this.getClass()) {
                    Log.d(TAG, String.format("Not my (%s) abstractActivityState: %s (%s)", this.getClass(), abstractActivityState, abstractActivityState.getActivityClass()));
                    return false;
                }
            } else {
                throw new RuntimeException(String.format("state %s is not instance of AbstractStateMachine.AbstractActivityState!", state));
            }
            return true;
        } else {
            sm.start("statefulContext is null");
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this call, getIntent() would keep returning the intent that first launched the
        // activity instead of the newest one.
        setIntent(intent);
    }

    /**
     * Sets the result before finishing, since a result set after finish() is not delivered to the
     * caller.
     */
    public void finish(int resultCode) {
        setResult(resultCode);

        super.finish();
    }

    /**
     * As an inner class it holds a reference to the activity, which is one more reason the
     * unregister in onPause matters.
     */
    private class OttoListener {
        @Subscribe
        public void onStateChange(StateChangeEvent event) {
            handleStateChange();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Any exception here is swallowed, so attaching to the window never fails because of
            // registration.
            registerReceiver();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch absorbs that case, e.g. when registration had failed.
            unregisterReceiver();
        } catch (Exception e) {
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Registered on the application context, so it must be unregistered from that same
        // context, which unregisterReceiver does.
        getApplicationContext().registerReceiver(timeSettingsChangedReceiver, intentFilter);
        Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - Registered to receive date time settings changes");
    }

    private void unregisterReceiver() {
        getApplicationContext().unregisterReceiver(timeSettingsChangedReceiver);
        Log.d("TimeSettingsChangedReceiver", getClass().getSimpleName() + " - No longer registered to receive date time settings changes");
    }
}
