/*
 * Base activity that logs resume, pause and low-memory events to Logger under one event name. It
 * also empties the bundle that the framework fills when saving instance state.
 */
package com.nornera.app.norbetra.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norbetra.android.core.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class BaseLoggedActivity extends AppCompatActivity {

    private final static String LIFECYCLE_EVENT = "activityLifecycle";

    @Override
    protected void onResume() {
        super.onResume();
        logLifeCycle("onResume");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logLifeCycle("onLowMemory");
    }

    @Override
    protected void onPause() {
        super.onPause();
        logLifeCycle("onPause");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the view and fragment state just written is discarded. Anything a
        // subclass puts in after calling super still survives.
        outState.clear();
    }

    private void logLifeCycle(String methodName) {
        // Uses the runtime subclass name, e.g. a subclass LoginActivity logs
        // "LoginActivity_onPause".
        String message = this.getClass().getSimpleName() + "_" + methodName;
        Map<String, String> debugData = new HashMap<>();
        // Tells apart separate live instances of the same activity class, which share one message
        // text.
        debugData.put("instanceId", hashCode() + "");
        debugData.put("message", message);
        Logger.INSTANCE.info(LIFECYCLE_EVENT, debugData);
    }

}
