/*
 * Single-method functional interface, so a no-argument lambda can serve as this callback.
 */
package com.norbetra.android.core.navigation

fun interface AfterRemovedRunnable {
    fun invoke()
}
