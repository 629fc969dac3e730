/*
 * Parcelable copy of a B4fColor, so the color can be passed through a Parcel.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.B4fColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class B4fColorWrapper(
    private val hex: String,
    private val alpha: Float?,
) : Parcelable {

    /**
     * Builds a new B4fColor each call; a null alpha is passed on as null.
     */
    fun toSource(): B4fColor =
        B4fColor(hex = hex, alpha = alpha)
}
