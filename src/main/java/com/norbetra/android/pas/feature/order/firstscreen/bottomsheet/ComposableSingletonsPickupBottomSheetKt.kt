/*
 * Keeps three composable lambdas, each drawing one pickup sheet state with fixed inputs: pickup
 * available, restricted availability and not available.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.pas.feature.order.firstscreen.BottomSheetContent
import com.norbetra.android.pas.feature.order.firstscreen.ServicesContent
import com.norbetra.android.pas.feature.order.firstscreen.ShortcutsContent
import kotlinx.collections.immutable.persistentListOf

// Static sample content for the pickup bottom sheet composables.
internal object ComposableSingletonsPickupBottomSheetKt {

  /**
   * The sheet sits inside a red-filled Box and gets FULL availability, a null third value, and
   * empty shortcut and service lists as loaded UiModel content.
   */
  val pickupAvailableContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(Color.Red)) {
      // Both trailing lambdas are empty, so any callback the sheet fires does nothing.
      PickupBottomSheet(
        BottomSheetContent.PickupAvailable(
          RegionInfoAvailability.FULL,
          "http://www.rides.example",
          null,
          ShortcutsContent(UiModel.Content(persistentListOf())),
          ServicesContent(UiModel.Content(persistentListOf()), null),
        ),
        {},
        {},
      )
    }
  }

  /**
   * The subtitle goes in as a string resource id, not as resolved text.
   */
  val restrictedWidgetContent: @Composable () -> Unit = {
    RestrictedWidget(R.string.restricted_availability_subtitle, "http://www.rides.example")
  }

  /**
   * Uses the same empty services content as the available case, again with no-op callbacks.
   */
  val notAvailableContent: @Composable () -> Unit = {
    NotAvailableBottomSheet(
      "http://www.rides.example",
      ServicesContent(UiModel.Content(persistentListOf()), null),
      {},
      {},
    )
  }
}
