/*
 * Gives composables a replaceable clock lambda that returns device-clock Instant.now() unless a
 * provider supplies another.
 */
@file:JvmName("ServerTimeKt")

package com.norbetra.android.infra.core.time

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import java.time.Instant

val LocalServerTime: ProvidableCompositionLocal<() -> Instant> = compositionLocalOf { { Instant.now() } }
