/*
 * A base class for a feature whose screen may be open only once at a time. `start` suspends the
 * caller until `finishFeature` closes the screen and resumes it with the result. The navigator,
 * component and continuation live only between those two calls.
 */
package com.norbetra.android.core.features

import androidx.fragment.app.Fragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass

abstract class SingleInstanceFeature<C : Any, E : Any> {

    private var isShown: Boolean = false

    private var mainNavigator: MainNavigator? = null

    private var _component: C? = null

    /**
     * Throws if read before `start` builds the component or after `finishFeature` has cleared it.
     */
    val component: C
        get() = _component!!

    private var result: Continuation<E>? = null

    protected suspend fun start(mainNavigator: MainNavigator, block: () -> C): E? {
        if (isShown) {
            Logger.unlikelyError(this::class, "already visible")
            // A second caller gets null immediately instead of waiting.
            return null
        }

        isShown = true
        // The continuation is stored before the screen opens, so a result delivered early still
        // has somewhere to go.
        return suspendCoroutine { cont ->
            result = cont
            this.mainNavigator = mainNavigator
            _component = block()
            mainNavigator.runWhenFragmentRemoved(
                openScreen(mainNavigator)
            ) {
                // Resets on fragment removal, independently of `finishFeature`.
                isShown = false
            }
        }
    }

    fun finishFeature(event: E) {
        val mainNavigator = mainNavigator
        if (mainNavigator == null) {
            Logger.unlikelyError(this::class, "has already been finished")
            return
        }

        // State is cleared and the caller resumed only once the close transaction's callback runs.
        closeScreen(mainNavigator) {
            this.mainNavigator = null
            result?.resume(event)
            result = null
            _component = null
        }
    }

    abstract fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment>

    abstract fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable)
}
