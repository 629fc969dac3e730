package com.norbetra.android.common.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Abstraction for Coroutine dispatchers so they can be injected
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    /**
     * launchHttp runs on io, so replacing it moves those calls.
     */
    val io: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
