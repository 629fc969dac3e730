/*
 * Overlays a pickup pin on the map picker. The address card appears only when addressInfo holds
 * loaded data, while the map picker layer is always drawn centred over the same full-size box from
 * mapPickerState.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.map.pick.MapPickerLayer
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.pas.feature.order.firstscreen.PickupPinContent
import com.norbetra.android.route_planner.availability.AddressInfo

/**
 * onPickupClicked goes only to the address card, so it can fire only after the address has loaded.
 */
@Composable
fun BoxScope.PickupPinWidget(
    modifier: Modifier = Modifier,
    content: PickupPinContent,
    onPickupClicked: (Place) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Address card is shown only once the address has been loaded
        (content.addressInfo as? LoadingOrData.Data<AddressInfo>)?.data?.let { addressInfo ->
            AddressInfoWidget(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 120.dp),
                address = addressInfo,
                onClick = onPickupClicked,
            )
        }
        // Declared after the card so it draws on top of it. clearAndSetSemantics with an empty
        // block removes the layer from the accessibility tree.
        MapPickerLayer(
            modifier = Modifier
                .align(Alignment.Center)
                .clearAndSetSemantics {},
            data = content.mapPickerState,
        )
    }
}

/**
 * Renders only an empty full-size Surface inside AppTheme.
 */
@DayNightPreview
@Composable
private fun PickupPinWidgetPreview() {
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
        }
    }
}
