/*
 * Single-method callback for a deferred action taking no arguments.
 */
package com.norbetra.android.core.navigation

internal fun interface NewTransaction {
    fun execute()
}
