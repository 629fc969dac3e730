/*
 * Maps a StateFlow into another StateFlow shared in a given scope.
 */
package com.norbetra.android.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun <T, R> StateFlow<T>.map(
    scope: CoroutineScope,
    started: SharingStarted = WhileSubscribedOrRetained,
    mapper: (T) -> R,
): StateFlow<R> {
    // Seeds with mapper(value) so the result holds a mapped value before collection begins.
    return map { mapper(it) }.stateIn(
        scope, started, mapper(value)
    )
}
