/*
 * Parcelable pair of dark and light colors mirroring ThemedColor. toSource converts each
 * B4fColorWrapper back, and since neither field is nullable, both variants must be present.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.norbetra.android.open_api.generated.models.ThemedColor

@Parcelize
data class ThemedColorWrapper(
    private val dark: B4fColorWrapper,
    private val light: B4fColorWrapper,
) : Parcelable {
    fun toSource(): ThemedColor {
        return ThemedColor(
            dark = dark.toSource(),
            light = light.toSource(),
        )
    }
}
