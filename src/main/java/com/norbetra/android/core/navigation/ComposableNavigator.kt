package com.norbetra.android.core.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.filter

/**
 * Manage back stack for compose. Calls emptyStack() when the back stack becomes empty.
 */
abstract class ComposableNavigator(protected val startDestination: String = "generalScreen") {

    /**
     * When false, back() does nothing, so the user cannot leave by going back.
     */
    var cancelable = true

    @Composable
    protected abstract fun initNavigation(
        startDestination: String,
        onNavController: (NavHostController) -> (Unit)
    )

    @Composable
    fun init() {

        initNavigation(
            startDestination = startDestination,
            onNavController = {
                navController = it
            }
        )

        // We get back stack changes events from NavController, if backstack is empty, must emit Empty
        LaunchedEffect("backstack") {
            // Only empty lists pass the filter, so emptyStack() runs each time no entries are
            // visible.
            navController.visibleEntries.filter(List<NavBackStackEntry>::isEmpty).collect {
                Logger.logcat("emptyStack", this@ComposableNavigator::class, Log.ERROR)
                emptyStack()
            }
        }
    }

    /**
     * Assigned only through the onNavController callback in init(). Reading it before init() has
     * run throws.
     */
    protected lateinit var navController: NavHostController
        private set

    protected abstract fun emptyStack()

    fun back() {
        if (!cancelable) return
        // popBackStack() returns false when nothing could be popped, and the host then decides
        // what an empty stack means.
        if (!navController.popBackStack()) {
            emptyStack()
        }
    }
}
