/*
 * Ties coroutine work to the lifecycle of `lifecycleOwner`. Every helper launches in the owner's
 * `lifecycleScope` and wraps its block in `repeatOnLifecycle`. That block is cancelled when the
 * lifecycle falls below the chosen state and started anew each time it climbs back.
 * `collectUiState` and `collectTransition` only pick that state and pass everything to
 * `collectFlow`.
 */
package com.norbetra.android.core.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.logger.LogLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

interface LivingViewOwner : LogLifecycle {

    val lifecycleOwner: LifecycleOwner
    /**
     * This is the Job of `lifecycleScope`, so it is cancelled when the owner is destroyed.
     */
    val job get() = lifecycleOwner.lifecycleScope.coroutineContext.job

    /**
     * Collects [flow] while the lifecycle is at least [Lifecycle.State.CREATED].
     */
    fun <T : Any> collectUiState(
        flow: Flow<T>,
        action: suspend (T) -> Unit
    ) = collectFlow(flow, Lifecycle.State.CREATED, action)

    /**
     * Collects [flow] while the lifecycle is at least [Lifecycle.State.STARTED].
     */
    fun <T : Any> collectTransition(
        flow: Flow<T>,
        action: suspend (T) -> Unit
    ) = collectFlow(flow, Lifecycle.State.STARTED, action)

    /**
     * Runs [action] each time the lifecycleOwner reaches [Lifecycle.State.STARTED].
     */
    fun launchWhenVisible(
        action: suspend CoroutineScope.() -> Unit
    ) = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, action)
    }

    /**
     * Runs [action] each time the lifecycleOwner reaches [Lifecycle.State.CREATED].
     */
    fun launchWhenCreated(
        action: suspend CoroutineScope.() -> Unit
    ) = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, action)
    }

    fun <T : Any> collectFlow(
        flow: Flow<T>,
        lifecycleState: Lifecycle.State,
        action: suspend (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // `repeatOnLifecycle` suspends until the owner is destroyed, so the returned Job stays
        // active until then, not just while collecting.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Each re-entry into the state starts a fresh `collect`, so a cold flow restarts from
            // its first value and `action` may see values again.
            flow.collect { action(it) }
        }
    }
}
