/*
 * Abstraction over the four coroutine dispatchers so that callers can have them injected.
 */
package com.norbetra.android.core.utils

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
