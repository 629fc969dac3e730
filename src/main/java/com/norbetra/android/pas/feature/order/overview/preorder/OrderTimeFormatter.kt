/*
 * Builds the preorder time label: the date part is a localized today string when the instant falls
 * on today, otherwise the formatted date, and the formatted time follows after one space.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.feature.order.R
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Provides formatting of time for preorder.
 */
internal class OrderTimeFormatter @Inject constructor(
    private val dateTime: DateTimeFormatter,
) {
    fun format(date: ZonedDateTime): StringHolder {
        // The zone is taken from the input value, and every formatter call gets that zone with the
        // instant.
        val dateText: StringHolder = if (dateTime.isToday(date.toKotlinInstant(), date.zone)) StringResource(R.string.today) else SimpleString(dateTime.formatDate(date.toKotlinInstant(), date.zone))
        val time = SimpleString(dateTime.formatTime(date.toKotlinInstant(), date.zone))
        return StringTemplate("%s %s", listOf<StringHolder>(dateText, time))
    }
}
