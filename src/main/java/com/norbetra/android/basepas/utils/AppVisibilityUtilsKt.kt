/*
 * Reports whether the app process is in the foreground by reading the ProcessLifecycleOwner
 * lifecycle, either once or as a stream of changes.
 */
package com.norbetra.android.basepas.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Cold [Flow] mapping App visibility value
 *  - True: App is in foreground
 *  - False: App is in background
 */
@Suppress("unused")
fun appVisibilityFlow(): Flow<Boolean> {
    // Each collection of this cold flow adds its own observer, and awaitClose removes it when
    // collection ends.
    return callbackFlow {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observer = object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                trySend(true)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                trySend(false)
            }
        }

        lifecycle.addObserver(observer)

        val currentState = lifecycle.currentState
        // Sends the current state so a collector gets a value right away; if addObserver already
        // replayed onStart, distinctUntilChanged drops the repeated true.
        trySend(currentState.isAtLeast(Lifecycle.State.STARTED))

        awaitClose {
            lifecycle.removeObserver(observer)
        }
    }
        .distinctUntilChanged()
}

fun isAppVisible(): Boolean {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    val currentState = lifecycle.currentState
    // STARTED or RESUMED counts as visible; CREATED and earlier states count as background.
    return currentState.isAtLeast(Lifecycle.State.STARTED)
}
