/*
 * Tells whether the tiers list is currently collapsed or expanded.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

sealed class ListState {
    data object Collapsed : ListState()
    data object Expanded : ListState()
}
