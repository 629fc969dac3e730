package com.norbetra.android.core.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A wrapper for a dependency that is initialized asynchronously.
 *
 * This class allows for asynchronous initialization of a dependency using a Deferred job. It
 * provides a way to safely access and utilize the dependency within a coroutine scope.
 *
 * @param T The type of the dependency.
 * @param init A function that returns a Deferred job responsible for initializing the dependency.
 */
class AsyncDependency<T>(init: () -> Deferred<T>) {
  /**
   * init runs once, at construction, so every get() and use() awaits one shared Deferred: all
   * callers receive the same instance, and if it fails or is cancelled, each await rethrows
   * instead of retrying initialization.
   */
  private val deferred: Deferred<T> = init()

  /**
   * Retrieves the dependency asynchronously.
   *
   * This function suspends until the dependency is initialized and then returns it. It should be
   * called from within a coroutine scope.
   *
   * @return The dependency of type T.
   */
  suspend fun get(): T = deferred.await()

  /**
   * Executes an action on the dependency once it is available.
   *
   * This function launches a coroutine within a given scope that awaits the dependency's
   * availability and then passes it to the provided action. It allows for safe access to the
   * dependency without blocking the calling thread.
   *
   * @param scope The coroutine scope within which the action will be executed.
   * @param action A function that takes the dependency as a parameter and performs an action on it.
   * @return A coroutine job representing the ongoing action.
   */
  fun use(scope: CoroutineScope, action: (T) -> Unit): Job = scope.launch { action(get()) }
}
