/*
 * Defines the clock contract that server-time consumers use, exposing one moment as epoch millis,
 * an Instant and a Prague LocalDateTime. The default durationUntil is built on localDateTime. The
 * companion holds the Prague zone and a mock whose values are set directly rather than read from a
 * clock.
 */
package com.norbetra.android.core.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.time.Duration
import kotlin.time.Instant
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.flow.MutableStateFlow

interface ServerTime {

    fun timeMillis(): Long

    fun sync()

    val instantTime: Instant

    val localDateTime: LocalDateTime

    /**
     * Time left in server time until [date] is over, i.e. until the midnight that ends it; negative
     * once that has passed.
     */
    fun durationUntil(date: LocalDate): Duration =
        java.time.Duration.between(localDateTime, date.plusDays(1).atStartOfDay()).toKotlinDuration()

    companion object {

        val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")

        val mock: ServerTime = object : ServerTime {
            var timeMillis: Long = 0L
            override var instantTime: Instant = Instant.DISTANT_PAST
            // The setter mirrors each new value into localDateTimeAsState, while timeMillis and
            // instantTime stay independent of it.
            override var localDateTime: LocalDateTime = LocalDateTime.now()
                set(value) {
                    localDateTimeAsState.value = value
                    field = value
                }
            val localDateTimeAsState = MutableStateFlow(localDateTime)
            override fun timeMillis(): Long = timeMillis
            override fun sync() = Unit
        }
    }
}
