/*
 * Delays text-change callbacks until typing stops for 500 ms, then passes only the latest text to
 * onTextChanged. pause and resume switch tracking off and on, and stopRunnable drops a pending
 * call.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

class DebounceTextWatcher(private val onTextChanged: (String?) -> Unit) : TextWatcher {
    /**
     * While false, new changes are ignored, but a call already posted still fires.
     */
    private var running = true

    private val debounceRunnable = object : Runnable {
        var text: String? = null

        override fun run() {
            onTextChanged.invoke(text)
        }
    }

    /**
     * Handler() binds to the creating thread's Looper, so the watcher must be built on a thread
     * that has one.
     */
    var handler = Handler()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!running) return // Skip

        handler.removeCallbacks(debounceRunnable)

        debounceRunnable.text = s?.toString()

        // Example: typing "ab" within 500 ms posts once and fires with "ab" 500 ms after the b.
        handler.postDelayed(debounceRunnable, DEBOUNCE_DELAY)
    }

    override fun afterTextChanged(s: Editable?) {}

    fun resume() {
        running = true
    }

    fun pause() {
        running = false
    }

    fun stopRunnable() {
        handler.removeCallbacks(debounceRunnable)
    }

    companion object {
        private const val DEBOUNCE_DELAY = 500L
    }
}
