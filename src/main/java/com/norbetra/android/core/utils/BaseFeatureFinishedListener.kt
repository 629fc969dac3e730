/*
 * Lets a feature report that it has finished: finish queues the event in a buffered channel, and
 * closeFlow hands each event to a single collector.
 */
package com.norbetra.android.core.utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseFeatureFinishedListener<T> {

    private val _closeFlow = Channel<T>(Channel.BUFFERED)
    val closeFlow: Flow<T> = _closeFlow.receiveAsFlow()

    fun finish(event: T) {
        _closeFlow.trySend(event)
    }
}
