/*
 * These are the two prompt kinds the update check can return.
 */
package com.norbetra.android.core.forced_update

sealed interface SoftUpdateState {
    data object Upcoming : SoftUpdateState
    data object Pending : SoftUpdateState
}
