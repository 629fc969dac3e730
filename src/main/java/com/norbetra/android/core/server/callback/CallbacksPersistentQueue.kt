/*
 * Keeps the last 200 callback strings in a fixed-size ring buffer mirrored to a private
 * SharedPreferences file, so membership checks survive restarts. Each slot is stored under its
 * index as a string, and the write position is saved separately through Preferencer. Construction
 * reloads saved slots, add overwrites the slot at the current position and advances it, and
 * contains answers from memory.
 */
package com.norbetra.android.core.server.callback

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.persistence.preferences.Preferencer
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class CallbacksPersistentQueue(context: Context, private val preferencer: Preferencer) {

    companion object {
        private const val PREFS_FILE = "order_inquiries_queue"
        private const val QUEUE_SIZE = 200
    }

    /**
     * Pre-filled with nulls so that index writes in add and loadFromInternalStorage stay in
     * bounds.
     */
    private val callbacks: MutableList<String?> = ArrayList<String?>(QUEUE_SIZE).apply { repeat(QUEUE_SIZE) { add(null) } }
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    private var queuePosition: Int = preferencer.callbacksQueuePosition

    init {
        loadFromInternalStorage()
    }

    @Synchronized
    private fun loadFromInternalStorage() {
        prefs.all.forEach { (key, value) ->
            val index = key.toIntOrNull()?.takeIf { it in 0 until QUEUE_SIZE }
            if (index != null) {
                callbacks[index] = value as String?
            }
        }
    }

    @Synchronized
    fun add(value: String) {
        addToSharedPref(queuePosition.toString(), value)
        callbacks[queuePosition] = value
        increaseQueuePosition()
    }

    private fun addToSharedPref(key: String, value: String) {
        prefs.edit { putString(key, value) }
    }

    private fun increaseQueuePosition() {
        queuePosition++
        if (queuePosition >= QUEUE_SIZE) {
            // After slot 199 is written the position wraps to 0, so the 201st add replaces the
            // first entry.
            queuePosition = 0
        }
        preferencer.saveCallbacksQueuePosition(queuePosition)
    }

    @Synchronized
    operator fun contains(key: String): Boolean = callbacks.contains(key)
}
