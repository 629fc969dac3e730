package com.norbetra.android.core.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Emits `true` whenever the app enters the foreground (`onStart` of
 * [androidx.lifecycle.ProcessLifecycleOwner]) and `false` on backgrounding.
 */
fun appVisibilityFlow(): Flow<Boolean> = callbackFlow {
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
    // addObserver must run on the main thread. Immediate dispatch avoids a re-post when already on
    // main. The observer may replay onStart, and the seed below then repeats it;
    // distinctUntilChanged drops that duplicate.
    withContext(Dispatchers.Main.immediate) { lifecycle.addObserver(observer) }
    // Seed with the current state
    trySend(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    awaitClose {
        // awaitClose can run off the main thread, so removal is posted to the main looper.
        Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) }
    }
}.distinctUntilChanged()

/** Snapshot of the current app visibility (no callback registration). */
fun isAppVisible(): Boolean =
    ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
