/*
 * Supplies a composable lambda that draws the taxi requests row from sample data, with click
 * handlers that do nothing.
 */
package com.norbetra.android.pas.feature.order.overview.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Preview content of [TaxiRequestsRow] with sample rider and special request data.
 */
internal object ComposableSingletonsTaxiParamsRowKt {
  /**
   * The empty handlers are wrapped in remember so each recomposition reuses the same lambda
   * instances.
   */
  internal val taxiRequestsRowPreview: @Composable () -> Unit = {
        TaxiRequestsRow(
          modifier = Modifier,
          previewRiderData,
          previewSpecialRequestsData,
          onOpenAddOthers = remember { {  } },
          onOpenConfigureSelection = remember { {  } },
        )
  }
}
