/*
 * Compose local supplying a current-Instant function, which reads the system clock when nothing is
 * provided.
 */
package com.norbetra.android.core.time

import androidx.compose.runtime.compositionLocalOf
import kotlin.time.Clock
import kotlin.time.Instant

val LocalServerTime = compositionLocalOf<() -> Instant> {
    { Clock.System.now() }
}
