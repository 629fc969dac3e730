package com.norbetra.android.core.navigation3

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

/**
 * Generic navigator implementation suitable for navigation 3 apps.
 *
 * Handles navigation and screen state management. Retrieve the current screen to display
 * from the [backstack] property. There is no support for multiple back stacks.
 *
 * Use the provided methods to navigate between screens and update the [backstack] accordingly.
 * This also serves as a single point of truth for screen changes and back-handling logic.
 */
abstract class BaseNavigator3<T : NavKey> {

    /**
     * The observable "backstack" of all visible screens.
     *
     * The last element represents the current screen.
     */
    abstract val backstack: SnapshotStateList<T>

    /**
     * Navigates forward to a single screen.
     *
     * Sets the provided [T] as the new root and the only element in the [backstack].
     */
    fun replaceAll(screen: T) {
        // Clearing first guarantees the new screen ends up as the only entry, whatever the stack
        // held before.
        backstack.clear()
        backstack.add(screen)
    }

    /**
     * Navigates forward to the provided screen list.
     *
     * Replaces the [backstack] with the provided list.
     */
    fun replaceAll(screens: List<T>) {
        backstack.clear()
        // An empty list leaves the backstack empty, so the next back() goes straight to
        // onFinished.
        backstack.addAll(screens)
    }

    /**
     * Adds [screen] on the top of the [backstack], unless it is already the top-most screen.
     */
    fun addUnique(screen: T) {
        // Only the top entry is checked, by equals, so the same screen may still appear deeper in
        // the stack.
        if (backstack.lastOrNull() != screen) {
            backstack.add(screen)
        }
    }

    /**
     * Navigates back, if possible.
     *
     * Performs back-navigation. Otherwise, calls [onFinished] to signal that
     * the navigation has finished. The bottom-most [T] item is not removed.
     */
    open fun back() {
        // The last entry is never removed here; an empty or single-entry stack hands control to
        // onFinished instead.
        if (backstack.size > 1) {
            backstack.removeLastOrNull()
        } else {
            onFinished()
        }
    }

    /**
     * Called when navigator can't handle back navigation, so the owner can handle it (like, go
     * to the previous feature or finish an app)
     */
    abstract fun onFinished()
}
