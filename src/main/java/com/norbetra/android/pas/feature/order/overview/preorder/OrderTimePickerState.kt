package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FlightLand
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.utils.DstSpringForwardAdjustment
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Represents the state of the order time picker.
 *
 * @property date The date and time.
 * @property showBottomSheet Whether the bottom sheet is shown or not.
 * @property cancellationBanner Banner with cancellation information.
 * @property options List of available options for selecting the time of the order.
 * @property dstSpringForwardDialogData Data related to Daylight saving time spring forward adjustment.
 * @property promoCodeValidityWarningData Data for the promo code validity warning.
 */
data class OrderTimePickerState(
    val date: ZonedDateTime,
    val showBottomSheet: Boolean = false,
    val cancellationBanner: Banner? = null,
    val options: ImmutableList<OrderTimeOption> = persistentListOf(),
    val dstSpringForwardDialogData: DstSpringForwardAdjustment? = null,
    val promoCodeValidityWarningData: PromoCodeValidityWarningData? = null,
) : MVIContent {

    /**
     * Represents an option for choosing when an order should take place.
     *
     * @property selected Whether this option is currently selected.
     * @property enabled Whether this option is enabled.
     * @property title The title of this option.
     * @property description The description of this option. If disabled, this one is overridden to give context.
     * @property iconSource The icon for this option.
     */
    sealed class OrderTimeOption(
        open val selected: Boolean,
        open val enabled: Boolean = true,
        val title: StringHolder,
        open val description: StringHolder,
        val iconSource: IconSource,
    ) {

        /**
         * The title and icon are fixed, so only the caller-supplied description varies in the
         * list. Either Duration bound may be null, and the warning is a separate optional text.
         */
        data class Date(
            override val selected: Boolean,
            override val enabled: Boolean,
            override val description: StringHolder,
            val earliestAllowed: Duration?,
            val latestAllowed: Duration?,
            val earliestAllowedWarning: StringHolder?,
        ) : OrderTimeOption(
            selected = selected,
            enabled = enabled,
            title = StringResource(R.string.later),
            description = description,
            iconSource = IconSource.Res(R.drawable.ic_calendar),
        )

        /**
         * This carries the same nullable bounds and warning as Date, plus the flight number and an
         * optional airport place. The title and icon are fixed to the arrival wording and the
         * landing vector.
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
        ) : OrderTimeOption(
            selected = selected,
            enabled = enabled,
            title = StringResource(R.string.after_plane_arrival),
            description = description,
            iconSource = IconSource.Vector(Icons.Rounded.FlightLand),
        )

        /**
         * The description is derived from enabled: a disabled option shows the unsupported-tier
         * text instead of the driver-choice text. The minutes count picks the plural form of the
         * title, e.g. 15 selects the form for 15. The icon is the same for every count.
         */
        data class Minutes(
            override val selected: Boolean,
            val minutes: Int,
            override val enabled: Boolean,
        ) : OrderTimeOption(
            selected = selected,
            title = Plurals(R.plurals.pickup_in_minutes, minutes),
            description = StringResource(if (enabled) R.string.you_choose_driver else R.string.preorder_availability_unsupported_tier),
            iconSource = IconSource.Res(R.drawable.ic_schedule_fifteen_minutes),
        )

        /**
         * The description follows enabled in the same way as Minutes: when disabled, the
         * unsupported-tier text replaces the driver-choice text.
         */
        data class Now(
            override val selected: Boolean,
            override val enabled: Boolean,
        ) : OrderTimeOption(
            selected = selected,
            title = StringResource(R.string.pas_preorder_now),
            description = StringResource(if (enabled) R.string.you_choose_driver else R.string.preorder_availability_unsupported_tier),
            iconSource = IconSource.Res(R.drawable.ic_schedule_now),
        )
    }
}
