/*
 * Remembers the last 200 callback strings so contains() can tell whether one was already seen,
 * even after a restart. The strings sit in a ring buffer that is mirrored to a private
 * SharedPreferences file, keyed by slot index. The constructor restores the write position from
 * Preferencer and refills the in-memory list from the file. add() writes the slot to disk first,
 * then to memory, then advances and saves the position, so the oldest slot is overwritten once the
 * buffer is full.
 */
package com.nornera.app.norbetra.common.server.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.app.norbetra.common.injection.CommonScope;
import com.nornera.app.norbetra.common.util.Preferencer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@CommonScope
public class CallbacksPersistentQueue {
    private static final int QUEUE_SIZE = 200;

    private final SharedPreferences mPrefs;
    private final SharedPreferences.Editor mEditor;
    /**
     * Fixed-size list over an array of 200 nulls: set() works, but add or remove would throw, so
     * slots are only overwritten in place.
     */
    private final List<String> mCallbacks = Arrays.asList(new String[QUEUE_SIZE]);
    private int queuePosition;
    private final Preferencer mPreferencer;

    @Inject
    public CallbacksPersistentQueue(Context context, Preferencer preferencer) {
        queuePosition = preferencer.getCallbacksQueuePosition();
        mPrefs = context.getSharedPreferences("order_inquiries_queue", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
        loadFromInternalStorage();
        mPreferencer = preferencer;
    }

    private synchronized void loadFromInternalStorage() {
        Map<String, ?> all = mPrefs.getAll();
        if (all != null) {
            for (String key : all.keySet()) {
                // Each key must be a slot number as written by add(), so it parses back to an
                // index from 0 to 199.
                mCallbacks.set(Integer.valueOf(key), (String) all.get(key));
            }
        }
    }

    public synchronized void add(String callback) {
        // The key is the position as a decimal string, e.g. "17"; commit() writes synchronously,
        // so the entry is on disk before the memory copy changes.
        addToSharedPref("" + queuePosition, callback);
        mCallbacks.set(queuePosition, callback);
        increaseQueuePosition();
    }

    private synchronized void addToSharedPref(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    private void increaseQueuePosition() {
        queuePosition++;
        // At slot 199 the next position is 200, which wraps to 0, so the next add() overwrites the
        // oldest entry.
        if (queuePosition >= QUEUE_SIZE) {
            queuePosition = 0;
        }
        mPreferencer.saveCallbacksQueuePosition(queuePosition);
    }

    public boolean contains(String callback) {
        // Linear equals() scan over all 200 slots, including empty slots that hold null.
        return mCallbacks.contains(callback);
    }
}
