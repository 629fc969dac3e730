package com.norbetra.android.core.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs a block at once and then every [periodMillis] in the owner's lifecycle scope, until
 * [cancel] or until the owner is destroyed (written: BroadcastFragment names it, no file held it).
 * A new [start] replaces the running one.
 */
class Repeater(private val owner: LifecycleOwner, private val periodMillis: Long = 1000L) {

    private var job: Job? = null

    fun start(block: () -> Unit) {
        cancel()
        job = owner.lifecycleScope.launch {
            while (isActive) {
                block()
                delay(periodMillis)
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
