/*
 * Sealed pair of singleton states, Expanded and Collapsed, allowing exhaustive when checks.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

sealed class ListState {
    data object Expanded : ListState()
    data object Collapsed : ListState()
}
