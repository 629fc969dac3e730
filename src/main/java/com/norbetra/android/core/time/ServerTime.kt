package com.norbetra.android.core.time

import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

interface ServerTime {

    fun timeMillis(): Long

    fun sync()

    val instantTime: Instant

    val localDateTime: LocalDateTime

    companion object {

        val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")

        /**
         * Fixed values for previews and tests. Setting localDateTime also publishes the value to
         * localDateTimeAsState. instantTime and timeMillis are separate and not kept in step with
         * it.
         */
        val mock: ServerTime = object : ServerTime {
            var timeMillis: Long = 0L
            override var instantTime: Instant = Instant.DISTANT_PAST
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
