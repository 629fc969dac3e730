/*
 * Holds one state flow, an event queue and a command stream for a screen. Views push events into
 * the unlimited channel, and a coroutine started at construction hands each event to onEvent,
 * which changes state and sends commands. All coroutines share one supervised main-thread scope
 * that onCleared cancels.
 */
package com.norbetra.android.core.mvi

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.utils.baseCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Basic viewmodel implementing MVI architecture
 */
public abstract class BaseViewModel<CONTENT : MVIContent, EVENT : ViewEvent, COMMAND : ViewCommand>(public val default: CONTENT) :
  LogViewModel() {
  private val mutableStateFlow = MutableStateFlow(default)
  public val stateFlow: StateFlow<CONTENT> = mutableStateFlow

  public val eventChannel: Channel<EVENT> = Channel(capacity = Channel.UNLIMITED)
  /**
   * With a rendezvous channel, each command waits until a collector takes it, and receiveAsFlow
   * hands every command to only one collector.
   */
  private val commandChannel = Channel<COMMAND>(capacity = Channel.RENDEZVOUS)

  @Suppress("EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")
  public val commandFlow: Flow<COMMAND> = commandChannel.receiveAsFlow()

  protected val viewModelScopeExHandled: CoroutineScope = CoroutineScope(
    Dispatchers.Main.immediate + SupervisorJob() + baseCoroutineExceptionHandler,
  )

  @Deprecated("Use viewModelScopeExHandled.launch { ... } directly instead")
  protected fun BaseViewModel<CONTENT, EVENT, COMMAND>.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
  ): Job = viewModelScopeExHandled.launch(context, start, block)

  init {
    // consumeAsFlow allows only one collection, and events reach onEvent one at a time in arrival
    // order.
    eventChannel
      .consumeAsFlow()
      .onEach { onEvent(it) }
      .launchIn(viewModelScopeExHandled)
  }

  protected abstract fun onEvent(event: EVENT)

  protected fun currentState(): CONTENT = stateFlow.value

  public fun setState(state: CONTENT): Unit = mutableStateFlow.update { state }

  public fun updateState(content: (CONTENT) -> CONTENT) {
    mutableStateFlow.update { content(it) }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  protected suspend fun updateStateSuspend(content: suspend (CONTENT) -> CONTENT) {
    // Retries until no other update landed between the read and the write, so content can run
    // several times for one call.
    do {
      val oldValue = mutableStateFlow.value
      val newValue = content(oldValue)
    } while (!mutableStateFlow.compareAndSet(oldValue, newValue))
  }

  public fun sendCommand(command: COMMAND) {
    // Sending inside a coroutine lets the caller return at once while the send waits for a
    // collector.
    launch { commandChannel.send(command) }
  }

  protected override fun onCleared() {
    super.onCleared()
    viewModelScopeExHandled.cancel()
  }
}
