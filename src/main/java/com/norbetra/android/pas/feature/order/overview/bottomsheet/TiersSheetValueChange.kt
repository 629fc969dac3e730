package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.material.BottomSheetValue

/**
 * Accepts every change of the sheet value.
 */
val TiersSheetValueChange = { _: BottomSheetValue -> true }
