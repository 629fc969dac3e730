/*
 * Sealed state with two singleton values: a list is either collapsed or expanded.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

sealed class ListState {
    data object Collapsed : ListState()
    data object Expanded : ListState()
}
