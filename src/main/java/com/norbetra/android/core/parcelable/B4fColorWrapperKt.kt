/*
 * Converts a B4fColor into its parcelable wrapper, copying hex and alpha unchanged.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.B4fColor

fun B4fColor.toWrapper(): B4fColorWrapper =
    B4fColorWrapper(
        hex = this.hex,
        alpha = this.alpha,
    )
