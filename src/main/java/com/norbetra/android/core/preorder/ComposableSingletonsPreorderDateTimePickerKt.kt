/*
 * Keeps one composable lambda that renders PreorderDateTimePicker around a remembered value, which
 * starts at the current time and is passed 48 hours and two nulls.
 */
package com.norbetra.android.core.preorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.composableLambdaInstance
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.hours

internal object `ComposableSingletons$PreorderDateTimePickerKt` {
    internal val dateTimePicker: @Composable (() -> Unit) = composableLambdaInstance(
        -531483420,
        false
    ) {
        // The value is remembered so it survives recomposition, and the last argument writes each
        // selection back here, which redraws the picker.
        var testValue by remember { mutableStateOf(ZonedDateTime.now()) }
        PreorderDateTimePicker(
            testValue,
            null,
            48.hours,
            null,
            { testValue = it }
        )
    }
}
