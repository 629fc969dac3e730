/*
 * Holds one screen's state as a StateFlow of UiModel for Compose or View code to collect, and runs
 * load actions that move it through Loading, Content and Error. Each loader sets Loading and runs
 * its action through runSafely. A returned value goes through the _data setter, which publishes
 * Content. A thrown error goes to error(), which picks the fallback state.
 */
package com.norbetra.android.core.wire

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.collectAsUi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class UiState<T>(
    initial: UiModel<T>
) {

    protected var _data: T? = null
        set(value) {
            // Publishes Content before the field is stored; assigning null throws
            // NullPointerException here.
            uiState.value = UiModel.Content(value!!, false)
            field = value
        }

    private val uiState: MutableStateFlow<UiModel<T>> = MutableStateFlow(initial)

    open val data: T?
        get() = _data

    @Composable
    fun collectForCompose(): UiModel<T> = uiState.collectAsStateWithLifecycle().value

    /**
     * For Views. For Compose use [collectForCompose].
     */
    fun collectAsUi(
        livingViewOwner: LivingViewOwner,
        action: suspend (UiModel<T>) -> Unit
    ) = uiState.collectAsUi(livingViewOwner, action)

    fun uiState() = uiState.asStateFlow()

    open fun reload() {}

    fun load(coroutineScope: CoroutineScope, action: suspend () -> Unit) {
        // Loading is set before the coroutine starts, so collectors see it at once.
        uiState.value = UiModel.Loading
        coroutineScope.launch {
            runSafely { action() }
        }
    }

    fun setState(uiModel: UiModel<T>) {
        uiState.value = uiModel
    }

    fun loadContent(coroutineScope: CoroutineScope, action: suspend () -> T) {
        // As in load, Loading shows first; a value returned later becomes Content through the
        // _data setter.
        uiState.value = UiModel.Loading
        coroutineScope.launch {
            runSafely { _data = action() }
        }
    }

    fun updateContent(content: T) {
        _data = content
    }

    suspend fun updateContent(
        showLoadingWhenLastStateWasError: Boolean = false,
        action: suspend () -> T
    ) {
        // Loading replaces only an Error; any other state stays visible while the action runs.
        if (showLoadingWhenLastStateWasError && uiState.value is UiModel.Error) {
            uiState.value = UiModel.Loading
        }

        runSafely { _data = action() }
    }

    fun error() {
        // When data already exists, for example an earlier list, it stays shown with a snack;
        // otherwise Error is shown and its reload calls the overridable reload().
        uiState.value = _data?.let { data ->
            UiModel.Content(data, showSnack = true)
        } ?: UiModel.Error(onReload = { reload() })
    }

    /**
     * Every Throwable is caught here, so failures never reach the caller or the launching scope.
     */
    private suspend fun runSafely(action: suspend () -> Unit) = try {
        action()
    } catch (t: Throwable) {
        // Cancellation is not reported, but the state still switches to error
        val isCancelException = t is CancellationException
        if (!isCancelException) GlobalServerExceptionHandler.handle(t, skipListenerForGlobalError = false)
        error()
    }

    companion object {
        /** A state that shows [data] as its content. */
        fun <T> content(data: T): UiState<T> = UiState(UiModel.Content(data))
    }
}
