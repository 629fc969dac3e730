/*
 * Supplies two sample option lists for Compose previews of the time picker. The first has Now,
 * Minutes and a disabled Date; the second has Now and a selected Flight with an airport place. The
 * values are built once, when the provider is created.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class PreviewProvider : PreviewParameterProvider<ImmutableList<OrderTimePickerState.OrderTimeOption>> {

    override val values: Sequence<ImmutableList<OrderTimePickerState.OrderTimeOption>> = run {
        val warning = SimpleString("K jízdě přidělíme vhodného řidiče")
        val earliestAllowedWarning = SimpleString("Čas vyzvednutí nejdřív za 12 hodin")
        val landingTimeDescription = StringResource(R.string.based_on_landing_time)

        // In this list every option is unselected. Date is disabled and has a window from 15
        // minutes to 2 hours plus a sample earliest-time warning.
        val to = persistentListOf(
            OrderTimePickerState.OrderTimeOption.Now(false, true),
            OrderTimePickerState.OrderTimeOption.Minutes(false, 15, true),
            OrderTimePickerState.OrderTimeOption.Date(
                false,
                false,
                warning,
                15.toDuration(DurationUnit.MINUTES),
                2.toDuration(DurationUnit.HOURS),
                earliestAllowedWarning,
            )
        )

        // Here Flight is selected and enabled, with an empty flight number, the landing-time
        // subtitle and a sample airport suggestion.
        val from = persistentListOf(
            OrderTimePickerState.OrderTimeOption.Now(false, true),
            OrderTimePickerState.OrderTimeOption.Flight(
                true,
                true,
                landingTimeDescription,
                15.toDuration(DurationUnit.MINUTES),
                2.toDuration(DurationUnit.HOURS),
                earliestAllowedWarning,
                "",
                PlaceWithCoordinates(
                    "Aviatická, 161 00 Praha 6, Česko",
                    Coordinates(50.1008, 14.2611),
                    "PRG",
                    "Letiště Václava Havla Praha"
                ),
            )
        )

        // The order of the sequence sets the order in which the preview variants are shown.
        sequenceOf(to, from)
    }
}
