/*
 * Renders the rides menu bar in design-time previews, each wrapped in PasTheme and given a
 * LayoutContract built from fixed item contracts. Every preview calls testItemContract, which
 * returns an anonymous ItemContract whose properties are getters computed on each read, so stops
 * builds a new list on every access. The previews vary item type, item count, stop count and, in
 * one case, the ScreenLayout passed to LayoutContract.of.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.runtime.Composable
import com.norbetra.android.pas.base.components.rides_menu_bar.RidesMenuBarContract.ItemContract
import com.norbetra.android.pas.base.components.ride.RideTypeBadgeData
import com.norbetra.android.pas.base.previewdata.PreviewData
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@DayNightPreview
@Composable
private fun PreviewOtherOnly() {
    PasTheme {
        RidesMenuBarScreen(
            contract = LayoutContract.of { testItemContract(type = ItemContract.Type.Other) },
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewMultiple() {
    PasTheme {
        RidesMenuBarScreen(
            contract = LayoutContract.of {
                // Mixes one Other item with two Passenger items; the second has five middle stops,
                // so it shows seven stops against two for each of the others.
                listOf(
                    testItemContract(type = ItemContract.Type.Other),
                    testItemContract(type = ItemContract.Type.Passenger, intermediateStops = 5),
                    testItemContract(type = ItemContract.Type.Passenger),
                )
            },
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewMultipleWithAdd() {
    PasTheme {
        RidesMenuBarScreen(
            contract = LayoutContract.of {
                // Same items as PreviewMultiple except that the second Passenger item has one
                // middle stop, giving three stops in all.
                listOf(
                    testItemContract(type = ItemContract.Type.Other),
                    testItemContract(type = ItemContract.Type.Passenger, intermediateStops = 1),
                    testItemContract(type = ItemContract.Type.Passenger),
                )
            },
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewExpandedMultiLayout() {
    PasTheme {
        RidesMenuBarScreen(
            contract = LayoutContract.of(ScreenLayout.ExpandedMultiple) {
                listOf(
                    testItemContract(type = ItemContract.Type.Passenger),
                    testItemContract(type = ItemContract.Type.Other),
                )
            },
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewRideListItem() {
    PasTheme {
        RidesMenuBarScreen(
            contract = LayoutContract.of {
                // Delivery is the only type for which code returns a value, so this preview alone
                // shows a PIN.
                testItemContract(type = ItemContract.Type.Delivery, intermediateStops = 1)
            },
        )
    }
}

private fun testItemContract(
    type: ItemContract.Type,
    intermediateStops: Int = 0,
): ItemContract {
    return object : ItemContract {
        override val type: ItemContract.Type
            get() = type

        override val title: String
            get() = "Your order"

        override val subtitle: String
            get() = "Order is god knows where"

        // One stop is added for each value in 0 until intermediateStops (exclusive)
        override val stops: List<String>
            get() = buildList {
                add("From nowhere")
                // With the default of 0 this adds no middle stop, so each item has at least
                // two stops; intermediateStops = 5 gives five middle stops and seven in all.
                for (index in 0 until intermediateStops) {
                    add("With stop $index")
                }
                add("To nowhere")
            }

        override val rideTypeBadgeData: RideTypeBadgeData
            get() = RideTypeBadgeData(PreviewData.RIDE_TYPE_TAXI, "Jaromir")

        override val code: String?
            get() = if (type == ItemContract.Type.Delivery) "PIN 1234" else null

        /**
         * action returns Unit and does nothing else, so any call to it from the screen has no
         * effect in previews.
         */
        override fun action() = Unit
    }
}
