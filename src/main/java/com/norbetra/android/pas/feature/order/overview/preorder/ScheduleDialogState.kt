/*
 * Models the state of a pickup scheduling dialog: a date, whether its bottom sheet is showing, and
 * the options the user picks from. Each option is a subclass of one sealed type, so a `when` over
 * the options can cover every case. Each option builds its title, description and icon from its
 * own constructor values.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FlightLand

import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlin.time.Duration

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A new state starts with the bottom sheet hidden and an empty immutable option list, so callers
 * supply options through `copy` or the constructor.
 */
data class ScheduleDialogState(
    val date: ZonedDateTime,
    val showBottomSheet: Boolean = false,
    val options: ImmutableList<ScheduleOption> = persistentListOf(),
) : MVIContent {
    /**
     * `selected`, `enabled` and `description` are open so the data subclasses can redeclare them
     * and include them in `equals`, `hashCode` and `copy`. `title` and `iconSource` stay
     * base-only, outside those methods, and are rebuilt from the subclass's constructor values.
     */
    sealed class ScheduleOption(
        open val selected: Boolean,
        open val enabled: Boolean = true,
        val title: StringHolder,
        open val description: StringHolder,
        val iconSource: IconSource,
    ) {

        /**
         * The description depends on `enabled`: true shows the driver-choice text, false shows the
         * unsupported-tier text.
         */
        data class Now(
            override val selected: Boolean,
            override val enabled: Boolean,
        ) : ScheduleOption(
            selected = selected,
            title = StringResource(R.string.pas_preorder_now),
            description = StringResource(
                if (enabled) R.string.you_choose_driver else R.string.preorder_availability_unsupported_tier,
            ),
            iconSource = IconSource.Res(R.drawable.ic_schedule_now),
        )

        /**
         * The title is a plural resource keyed by `minutes`, so 15 picks the plural form for 15.
         * The description follows `enabled` the same way as `Now`.
         */
        data class Minutes(
            override val selected: Boolean,
            val minutes: Int,
            override val enabled: Boolean,
        ) : ScheduleOption(
            selected = selected,
            title = Plurals(R.plurals.pickup_in_minutes, minutes),
            description = StringResource(
                if (enabled) R.string.you_choose_driver else R.string.preorder_availability_unsupported_tier,
            ),
            iconSource = IconSource.Res(R.drawable.ic_schedule_fifteen_minutes),
        )

        /**
         * Unlike `Now` and `Minutes`, the caller supplies the description and passes `enabled` to
         * the base. Null allowed-window bounds, warning or promo date mean none is set.
         */
        data class Date(
            override val selected: Boolean,
            override val enabled: Boolean,
            override val description: StringHolder,
            val earliestAllowed: Duration?,
            val latestAllowed: Duration?,
            val earliestAllowedWarning: StringHolder?,
            val promoCodeClaimInvalidAfter: LocalDate?,
        ) : ScheduleOption(
            selected = selected,
            enabled = enabled,
            title = StringResource(R.string.later),
            description = description,
            iconSource = IconSource.Res(R.drawable.ic_calendar),
        )

        /**
         * Same window fields as `Date`, plus the flight number and an optional airport place. Its
         * icon is a vector rather than a drawable resource.
         */
        data class Flight(
            override val selected: Boolean,
            override val enabled: Boolean,
            override val description: StringHolder,
            val earliestAllowed: Duration?,
            val latestAllowed: Duration?,
            val earliestAllowedWarning: StringHolder?,
            val flightNumber: String,
            val airportPlace: PlaceWithCoordinates?,
            val promoCodeClaimInvalidAfter: LocalDate?,
        ) : ScheduleOption(
            selected = selected,
            enabled = enabled,
            title = StringResource(R.string.after_plane_arrival),
            description = description,
            iconSource = IconSource.Vector(Icons.Rounded.FlightLand),
        )
    }
}
