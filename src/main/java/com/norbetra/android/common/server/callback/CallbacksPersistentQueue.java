/*
 * Keeps the last 200 callback URLs added, in a ring of slots mirrored into a private
 * SharedPreferences file keyed by slot index, so contains can tell whether a URL was added before,
 * even after a restart. add writes the URL to preferences first, then to the in-memory list, then
 * advances the write position. That position wraps to 0 at 200 and is saved through Preferencer.
 * The constructor reads the saved position and reloads every stored slot.
 */
package com.norbetra.android.common.server.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.norbetra.android.common.injection.CommonScope;
import com.norbetra.android.common.util.Preferencer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@CommonScope
public class CallbacksPersistentQueue {
    private static final int QUEUE_SIZE = 200;

    private final SharedPreferences mPrefs;
    private final SharedPreferences.Editor mEditor;
    private final List<String> mCallbacks;

    private int queuePosition;
    private final Preferencer mPreferencer;

    @Inject
    public CallbacksPersistentQueue(Context context, Preferencer preferencer) {
        // Arrays.asList gives a fixed-size list of 200 nulls: set works but add or remove would
        // throw, so slots are only ever overwritten.
        mCallbacks = Arrays.asList(new String[QUEUE_SIZE]);
        queuePosition = preferencer.getCallbacksQueuePosition();

        mPrefs = context.getSharedPreferences("order_inquiries_queue", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
        loadFromInternalStorage();
        mPreferencer = preferencer;
    }


    private synchronized void loadFromInternalStorage() {
        Map<String, ?> inquiriesFromPreferences = mPrefs.getAll();

        if (inquiriesFromPreferences != null) {
            for (String key : inquiriesFromPreferences.keySet()) {
                // Keys are slot indexes as decimal text, so key "5" fills index 5 with its stored
                // URL.
                mCallbacks.set(Integer.valueOf(key), (String) inquiriesFromPreferences.get(key));
            }
        }
    }

    public synchronized void add(String callbackUrl) {
        addToSharedPref(String.valueOf(queuePosition), callbackUrl);
        mCallbacks.set(queuePosition, callbackUrl);
        increaseQueuePosition();
    }

    private synchronized void addToSharedPref(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    private void increaseQueuePosition() {
        queuePosition++;
        if (queuePosition >= QUEUE_SIZE) {
            queuePosition = 0;
        }
        mPreferencer.saveCallbacksQueuePosition(queuePosition);
    }

    public boolean contains(String callbackUrl) {
        return mCallbacks.contains(callbackUrl);
    }
}
