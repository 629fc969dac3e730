/*
 * Draws a bottom sheet over a full-size box: a scrim, and a sheet surface whose vertical swipe,
 * nested scrolling and accessibility actions all drive one TiersBottomSheetState. Invoke reads the
 * box's maximum height and converts the peek height to pixels. The expanded position comes from
 * the sheet's own measured height, which is kept in remembered state and updated after each
 * layout. Expand and collapse requests are launched in the supplied coroutine scope, and the
 * surface is handed to BottomSheetScaffoldStack together with the state's offset.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.norbetra.android.core.components.bottom_sheet.Scrim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of a collapsable bottom sheet: the scrim, the swipeable sheet body
 * and its accessibility expand/collapse actions.
 */
@OptIn(ExperimentalMaterialApi::class)
class CollapsableBottomSheetBoxContent(
  private val sheetState: TiersBottomSheetState,
  private val sheetGesturesEnabled: Boolean,
  private val scope: CoroutineScope,
  private val sheetPeekHeight: Dp,
  private val scrimColor: Color,
  private val sheetShape: Shape,
  private val sheetElevation: Dp,
  private val sheetContent: @Composable ColumnScope.() -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {

  @Composable
  override fun invoke(boxScope: BoxWithConstraintsScope) {
    // Anchors are pixel offsets from the top of the box, so the box height is the reference: with
    // a 2000 px box and a 300 px peek, the collapsed anchor sits at 1700.
    val fullHeight = with(boxScope.constraints) { maxHeight.toFloat() }
    val sheetHeight = with(LocalDensity.current) { sheetPeekHeight.toPx() }
    // Starts at the full height, so the expanded anchor is 0 until the surface has been measured;
    // remember keeps the measured value across recompositions.
    val bigSheetHeight = remember { mutableStateOf(fullHeight) }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      // The scrim is visible whenever the sheet's target is anything other than collapsed, and
      // dismissing it launches a collapse.
      Scrim(
        color = scrimColor,
        onDismiss = { scope.launch { sheetState.collapse() } },
        visible = sheetState.targetValue != BottomSheetValue.Collapsed,
      )
    }

    // Sheet body: nested scroll connection, swipe anchors and semantics
    val nestedScrollModifier = Modifier
      .nestedScroll(sheetState.PreUpPostDownNestedScrollConnection)
      .swipeable(
        state = sheetState,
        anchors = mapOf(
          fullHeight - sheetHeight to BottomSheetValue.Collapsed,
          fullHeight - bigSheetHeight.value to BottomSheetValue.Expanded,
        ),
        orientation = Orientation.Vertical,
        enabled = sheetGesturesEnabled,
        resistance = null,
      )
      .semantics(mergeDescendants = false) {
        // Expand/collapse actions only make sense when the peek height differs from the sheet height
        if (sheetHeight != bigSheetHeight.value) {
          // Only the action matching the current state is exposed, and each handler returns true
          // as soon as the change is launched, without waiting for it to finish.
          if (sheetState.isCollapsed) {
            expand(null) {
              scope.launch { sheetState.expand() }
              true
            }
          } else {
            collapse(null) {
              scope.launch { sheetState.collapse() }
              true
            }
          }
        }
      }

    // The first slot gets empty content; the sheet surface goes in the second slot, placed by the
    // state's current offset.
    BottomSheetScaffoldStack(
      {},
      {
        // The sheet is never shorter than the peek height, and its measured height moves the
        // expanded anchor: a 1200 px sheet in a 2000 px box expands to offset 800.
        Surface(
          modifier = nestedScrollModifier
            .fillMaxWidth()
            .requiredHeightIn(min = sheetPeekHeight)
            .onGloballyPositioned { bigSheetHeight.value = it.size.height.toFloat() },
          shape = sheetShape,
          elevation = sheetElevation,
        ) {
          Column(content = sheetContent)
        }
      },
      sheetState.offset,
    )
  }
}
