/*
 * Bridges the MVI view models to Compose. Their state flows become lifecycle-aware Compose State,
 * a remembered callback sends UI events into the view model's eventChannel, and commandFlow is
 * collected only while the lifecycle is at least STARTED. Event and command coroutines carry
 * baseCoroutineExceptionHandler.
 */
package com.norbetra.android.core.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norbetra.android.core.utils.baseCoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The UI sees MVIState.Loading until stateFlow delivers its first value.
 */
@Composable
fun <T : MVIContent> BaseStatefulViewModel<T, *, *>.collectStateWithLifecycle(): State<MVIState<T>> {
    return this.stateFlow.collectAsStateWithLifecycle(
        initialValue = MVIState.Loading
    )
}

/**
 * The UI holds the view model's default from the first frame, so it never sees a missing state.
 */
@Composable
fun <T : MVIContent> BaseViewModel<T, *, *>.collectStateWithLifecycle(): State<T> {
    return this.stateFlow.collectAsStateWithLifecycle(
        initialValue = this.default
    )
}


/**
 * receiver: ViewModel
 */
@Composable
fun <T : ViewEvent> BaseViewModel<*, T, *>.getOnEvent(): (T) -> Unit {
    // Tied to the composition, so pending sends are cancelled once this composable leaves.
    val eventScope = rememberCoroutineScope()
    val scope = eventScope + baseCoroutineExceptionHandler
    // Keyless remember keeps one lambda across recompositions.
    return remember<(T) -> Unit> {
        { event ->
            scope.launch {
                // send suspends, so it runs in a launched coroutine.
                eventChannel.send(event)
            }
        }
    }
}

/**
 * The same callback as [getOnEvent], read as a property (`viewModel.onEvent`); its JVM name
 * differs so it does not clash with getOnEvent().
 */
val <T : ViewEvent> BaseViewModel<*, T, *>.onEvent: (T) -> Unit
    @Composable @JvmName("onEventOf") get() = getOnEvent()

/**
 * receiver: ViewModel
 */
@Composable
fun <T : ViewCommand> BaseViewModel<*, *, T>.collectCommand(block: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The collection restarts only when the lifecycle or the commandFlow instance changes.
    LaunchedEffect(lifecycleOwner.lifecycle, commandFlow) {
        commandFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(block)
            .launchIn(this + baseCoroutineExceptionHandler)
    }
}
