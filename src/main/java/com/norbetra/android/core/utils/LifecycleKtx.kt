/*
 * Each function adds a lifecycle observer that runs a block on one event, every time that event
 * occurs. Observers are never removed. LifecycleRegistry brings a new observer up to the current
 * state, replaying missed events, and expects addObserver on the main thread.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Each call adds its own observer; calling twice runs both blocks on every stop.
 */
public fun LifecycleOwner.runOnStop(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            block()
        }
    })
}

public fun LifecycleOwner.runOnStart(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            block()
        }
    })
}

public fun LifecycleOwner.runOnResume(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            block()
        }
    })
}

public fun LifecycleOwner.runOnPause(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            block()
        }
    })
}

/**
 * Added after the owner is already created, this observer still gets onCreate at once during
 * catch-up.
 */
public fun LifecycleOwner.runOnCreate(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            block()
        }
    })
}

/**
 * Destroy is the final event, so this block runs at most once.
 */
public fun LifecycleOwner.runOnDestroy(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            block()
        }
    })
}
