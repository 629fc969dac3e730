/*
 * Holds what the special requests button shows: the selected requests, which may be null, and
 * whether a note exists.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest

import kotlinx.collections.immutable.ImmutableList

data class SpecialRequestsButtonState(
    val selectedRequests: ImmutableList<SelectedSpecialRequest>?,
    val hasNote: Boolean
)
