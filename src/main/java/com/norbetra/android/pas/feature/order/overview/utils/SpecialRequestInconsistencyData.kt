/*
 * Outcome of checking selected special requests: either no inconsistency, or an inconsistency with
 * an optional warning and an optional replacement selection.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest

sealed interface SpecialRequestInconsistencyData {
    data object NoInconsistency : SpecialRequestInconsistencyData

    data class Inconsistency(
        val warning: SpecialRequestInconsistencyDialogData?,
        val newSelectedRequests: List<SelectedSpecialRequest>?,
    ) : SpecialRequestInconsistencyData
}
