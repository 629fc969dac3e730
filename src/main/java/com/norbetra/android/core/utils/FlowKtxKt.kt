/*
 * Extension helpers that start a coroutine to collect a Flow and return its Job, so the caller can
 * cancel collection. Some variants run in a given scope. Others hand the flow to a
 * LivingViewOwner. The rest tie collection to a LifecycleOwner through repeatOnLifecycle, so
 * collection stops below a lifecycle state and starts again when the state comes back.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.coroutines.LivingViewOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The action receives the scope of the launched collecting coroutine.
inline fun <T> Flow<T>.collectIn(scope: CoroutineScope, noinline action: suspend CoroutineScope.(T) -> Unit): Job {
    return scope.launch {
        collect {
            action(this@launch, it)
        }
    }
}

inline fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, noinline action: suspend CoroutineScope.(T) -> Unit): Job {
    return scope.launch {
        // collectLatest cancels an action that is still running when a new value arrives, so only
        // the newest value's action is sure to finish.
        collectLatest {
            action(this@launch, it)
        }
    }
}

fun <T : Any> Flow<T>.collectAsUi(livingViewOwner: LivingViewOwner, action: suspend (value: T) -> Unit): Job {
    return livingViewOwner.collectUiState(this, action)
}

fun <T : Any> Flow<T>.collectAsTransition(livingViewOwner: LivingViewOwner, action: suspend (value: T) -> Unit): Job {
    return livingViewOwner.collectTransition(this, action)
}

fun <T> Flow<T>.collectAsUi(lifecycleOwner: LifecycleOwner, action: suspend (value: T) -> Unit): Job {
    // With CREATED, collection keeps running while the owner is stopped and ends only when it is
    // destroyed.
    return this.collect(lifecycleOwner, Lifecycle.State.CREATED, action)
}

fun <T> Flow<T>.collect(lifecycleOwner: LifecycleOwner, lifecycleState: Lifecycle.State, action: suspend (value: T) -> Unit): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // Each time the lifecycle rises to lifecycleState again, the block is relaunched, so the
        // flow is collected again from its start.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collect {
                action(it)
            }
        }
    }
}

fun LifecycleOwner.launchWhenVisible(action: suspend CoroutineScope.() -> Unit): Job {
    // The action starts each time the owner becomes started and is cancelled when it stops.
    return lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, action) }
}
