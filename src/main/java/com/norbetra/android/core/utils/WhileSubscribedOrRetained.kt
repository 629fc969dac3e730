package com.norbetra.android.core.utils

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * A [SharingStarted] implementation that starts sharing while there are subscribers and,
 * once none are left, stops only after the next frame and the main-thread messages queued behind it.
 */
object WhileSubscribedOrRetained : SharingStarted {
    private val handler = Handler(Looper.getMainLooper())

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count ->
                if (count > 0) {
                    emit(SharingCommand.START)
                } else {
                    val deferred = CompletableDeferred<Unit>()
                    // STOP waits for the next frame, then a message at the front of the main
                    // queue, then one at its back, so main-thread work already queued can
                    // resubscribe first.
                    Choreographer.getInstance().postFrameCallback {
                        handler.postAtFrontOfQueue {
                            handler.post {
                                deferred.complete(Unit)
                            }
                        }
                    }
                    deferred.await()
                    emit(SharingCommand.STOP)
                }
            }
            .dropWhile { it != SharingCommand.START } // don't emit STOP before the first START
            .distinctUntilChanged() // drop duplicate subsequent commands

    override fun toString(): String = "WhileSubscribedOrRetained"
}
