/*
 * Debounces text changes: each edit cancels the pending callback, stores the latest text in it and
 * reposts it 500 ms later, so onTextChanged fires once typing has paused that long. For example,
 * edits at 0 and 300 ms yield one call at 800 ms with the second text. pause sets a flag that
 * drops new edits, but a callback already queued still runs; resume clears the flag.
 */
package com.norbetra.android.base.views

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.utils.runOnStop
import com.norbetra.android.utils.TextWatcherAdapter

class DebounceTextWatcher(lifecycleOwner: LifecycleOwner, private val onTextChanged: (String?) -> Unit) : TextWatcherAdapter() {

    companion object {
        private const val DEBOUNCE_DELAY = 500L
    }

    private var running = true

    private abstract class DebounceRunnable : Runnable {
        var text: String? = null
    }

    var handler = Handler()
    private val debounceRunnable: DebounceRunnable = object : DebounceRunnable() {
        override fun run() {
            onTextChanged.invoke(text)
        }
    }

    init {
        // Cancel the queued action when the lifecycle stops
        lifecycleOwner.runOnStop { handler.removeCallbacks(debounceRunnable) }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!running) {
            return
        }

        handler.removeCallbacks(debounceRunnable)
        debounceRunnable.text = s?.toString()
        handler.postDelayed(debounceRunnable, DEBOUNCE_DELAY)
    }

    fun resume() {
        running = true
    }

    fun pause() {
        running = false
    }
}
