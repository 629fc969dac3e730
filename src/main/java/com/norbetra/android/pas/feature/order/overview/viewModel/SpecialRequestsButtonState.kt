/*
 * Bundles the chosen special requests, which may be null, with a flag for whether a note exists.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.open_api.generated.models.SpecialRequest
import kotlinx.collections.immutable.ImmutableList

data class SpecialRequestsButtonState(
    val selectedRequests: ImmutableList<SpecialRequest>?,
    val hasNote: Boolean,
)
