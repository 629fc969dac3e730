/*
 * Builds a ThemedColorWrapper from a ThemedColor by passing its dark and light colors separately
 * through their own toWrapper conversions.
 */
@file:JvmName("ThemedColorWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.ThemedColor

fun ThemedColor.toWrapper(): ThemedColorWrapper {
    return ThemedColorWrapper(
        dark = dark.toWrapper(),
        light = light.toWrapper(),
    )
}
