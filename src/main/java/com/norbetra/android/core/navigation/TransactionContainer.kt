/*
 * Holds back transactions while the activity is stopped and runs them through a main-looper
 * handler while it is started. init ties the canCommit flag to the activity's start and stop
 * callbacks. commit either runs a transaction or appends it to the list. On start, the queued list
 * is copied and cleared under the same lock and then committed.
 */
package com.norbetra.android.core.navigation

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.norbetra.android.core.utils.runOnStart
import com.norbetra.android.core.utils.runOnStop
import com.norbetra.android.core.utils.runOnUiThread
import okhttp3.internal.toImmutableList

internal class TransactionContainer {

    private val handler = Handler(Looper.getMainLooper())

    private var canCommit = false
    private var currentActivityHashCode: Int? = null

    private val transactions = mutableListOf<NewTransaction>()

    fun init(activity: AppCompatActivity) {
        activity.runOnStart {
            currentActivityHashCode = activity.hashCode()
            // The flag is set and the queue is emptied in one lock, so a concurrent commit either
            // queues before the drain or runs directly.
            val pending = synchronized(transactions) {
                canCommit = true
                transactions.toImmutableList().also { transactions.clear() }
            }
            // Runs outside the lock, and each call re-checks canCommit.
            pending.forEach { commit(it) }
        }
        activity.runOnStop {
            // A stop from an older activity instance that arrives after a newer one has started
            // does not block commits, because only the current hash matches.
            val shouldForbidCommit = currentActivityHashCode == activity.hashCode()
            if (currentActivityHashCode != null && shouldForbidCommit) {
                synchronized(transactions) { canCommit = false }
            }
        }
    }

    fun commit(transaction: NewTransaction) {
        val runNow = synchronized(transactions) {
            if (!canCommit) transactions.add(transaction)
            canCommit
        }
        if (runNow) {
            runOnUiThread(handler) {
                transaction.execute()
            }
        }
    }

}
