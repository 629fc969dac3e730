/*
 * Keeps two composable lambdas that each show a WheelPicker over the hour labels 0 to 23 with
 * selection changes ignored. They differ only in whether showDivider is set.
 */
package com.norbetra.android.core.preorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$WheelPickerKt` {
    internal val hourWheelPicker: @Composable (() -> Unit) = composableLambdaInstance(
        2016507837,
        false
    ) {
        // Index 10 selects the label "10" at start, because each label is its own index as text.
        WheelPicker(
            items = (0..23).map { it.toString() },
            initialIndex = 10,
            onIndexChanged = {}
        )
    }

    internal val hourWheelPickerWithDivider: @Composable (() -> Unit) = composableLambdaInstance(
        424751157,
        false
    ) {
        WheelPicker(
            items = (0..23).map { it.toString() },
            initialIndex = 10,
            showDivider = true,
            onIndexChanged = {}
        )
    }
}
