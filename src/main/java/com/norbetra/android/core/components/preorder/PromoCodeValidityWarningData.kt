package com.norbetra.android.core.components.preorder

import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.DateTimeFormatter
import java.time.LocalDate

data class PromoCodeValidityWarningData(
    val title: StringHolder,
    val subtitle: StringHolder,
    val promoCodeValidFrom: LocalDate?,
) {

    companion object {

        /**
         * Factory method to create a PromoCodeValidityWarningData instance
         *
         * @param forAlreadyScheduledRide
         * - when true and both dates are known, the subtitle shows the validity range
         * - otherwise the subtitle shows only the start date, or the end date if there is no start date
         */
        operator fun invoke(
            forAlreadyScheduledRide: Boolean,
            promoCodeValidFrom: LocalDate?,
            promoCodeValidUntil: LocalDate?,
            dateTimeFormatter: DateTimeFormatter,
        ): PromoCodeValidityWarningData? {

            // get local date as string, if any
            val from = promoCodeValidFrom?.let(dateTimeFormatter::dayMonthYearNumbers)
            val until = promoCodeValidUntil?.let(dateTimeFormatter::dayMonthYearNumbers)

            // Title resource - depends only on forAlreadyScheduledRide + which date is supplied
            val titleRes =
                when {
                    // This branch wins over the date checks, so a scheduled ride with no dates
                    // still gets past here. The subtitle check below then returns null for it.
                    forAlreadyScheduledRide -> R.string.promo_code_preorder_validity_title_scheduled
                    // Not for a scheduled ride
                    from != null ->
                        R.string.promo_code_preorder_validity_starting_title

                    until != null ->
                        R.string.promo_code_preorder_validity_ending_title

                    else ->
                        return null
                }

            // Subtitle message
            val message =
                when {
                    // The range needs a scheduled ride and both dates. Otherwise the start date
                    // takes precedence: an unscheduled ride with both dates set shows the starting
                    // title and only the start date.
                    forAlreadyScheduledRide && from != null && until != null ->
                        StringTemplate(R.string.promo_code_validity_range_argS_argS, listOf(from, until))

                    from != null ->
                        StringTemplate(R.string.promo_code_validity_from_argS, from)

                    until != null ->
                        StringTemplate(R.string.promo_code_validity_till_argS, until)

                    else ->
                        return null
                }

            // The unformatted start date is kept alongside the formatted texts. The end date is
            // not kept.
            return PromoCodeValidityWarningData(
                title = StringResource(titleRes),
                subtitle = message,
                promoCodeValidFrom = promoCodeValidFrom,
            )
        }
    }
}
