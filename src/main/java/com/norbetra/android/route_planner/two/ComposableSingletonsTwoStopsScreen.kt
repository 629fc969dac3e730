/*
 * Holds ready-made composable lambdas that draw the two-stop route inputs and the full screen
 * content with fixed sample values and callbacks that do nothing. Each lambda is built once, when
 * the object is first initialized, and is exposed as a plain field. The input lambdas pass
 * InputsWithActions a LocalParams, a focused input and two items. contentPreview passes
 * previewData and previewSuggestions to TwoStopsContent.
 */
package com.norbetra.android.route_planner.two

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas.route_planner.R

/**
 * The suppressions silence lint about the lowercase property names and about fields that nothing
 * in this code reads.
 */
@Suppress("ObjectPropertyNaming", "unused")
internal object ComposableSingletonsTwoStopsScreen {

    @JvmField
    val addIconPreview: @Composable () -> Unit = @Composable {
        // The content description goes through stringResource, so it follows the current
        // configuration's locale.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(id = R.string.accessibility_add_stop),
            tint = AppTheme.colors.textPrimary,
        )
    }

    @JvmField
    val inputsPreview: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Both rows focus input A with swap inactive; they differ only in showAddStop and in
            // the hint strings.
            val localParams = TwoStopsState.LocalParams(
                showAddStop = true,
                aInputHint = R.string.multistop_title_enter_pickup,
                bInputHint = R.string.multistop_title_enter_destination,
            )
            // onInputAction takes two arguments, and both are ignored, as every callback here is
            // empty.
            InputsWithActions(
                localParams = localParams,
                focusedInput = TwoStopsState.FocusedInput.A,
                itemA = previewItem,
                itemB = previewEmptyItem,
                isSwapActive = false,
                onAutocomplete = { },
                onCurrentLocation = { },
                onInputAction = { _, _ -> },
                onAddStop = { },
            )

            // This second row uses the delivery pickup and destination hints and hides the
            // add-stop action.
            InputsWithActions(
                localParams = TwoStopsState.LocalParams(
                    showAddStop = false,
                    aInputHint = R.string.first_screen_delivery_pickup,
                    bInputHint = R.string.first_screen_delivery_destination,
                ),
                focusedInput = TwoStopsState.FocusedInput.A,
                itemA = previewItem,
                itemB = previewEmptyItem,
                isSwapActive = false,
                onAutocomplete = { },
                onCurrentLocation = { },
                onInputAction = { _, _ -> },
                onAddStop = { },
            )
        }
    }

    @JvmField
    val disabledInputsPreview: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The params match the first row above, but item A is previewDisabledItem and item B
            // is previewItem.
            InputsWithActions(
                localParams = TwoStopsState.LocalParams(
                    showAddStop = true,
                    aInputHint = R.string.multistop_title_enter_pickup,
                    bInputHint = R.string.multistop_title_enter_destination,
                ),
                focusedInput = TwoStopsState.FocusedInput.A,
                itemA = previewDisabledItem,
                itemB = previewItem,
                isSwapActive = false,
                onAutocomplete = { },
                onCurrentLocation = { },
                onInputAction = { _, _ -> },
                onAddStop = { },
            )
        }
    }

    @JvmField
    val contentPreview: @Composable () -> Unit = @Composable {
        // onAction discards every action, so interacting with this rendering changes nothing.
        TwoStopsContent(
            previewData,
            previewSuggestions,
            onAction = { },
        )
    }
}
