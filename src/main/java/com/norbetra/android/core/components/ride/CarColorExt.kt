/*
 * Converts the API model's CarColor, possibly null, into the app's own CarColors enum by matching
 * each known value to its counterpart.
 */
package com.norbetra.android.core.components.ride

import com.norbetra.android.base.enums.CarColors
import com.norbetra.android.open_api.generated.models.CarColor

/**
 * Null, and any value not matched below, fall back to Black rather than failing.
 */
fun CarColor?.toLocalColors(): CarColors =
    when (this) {
        CarColor.BLACK -> CarColors.Black
        CarColor.BLUE -> CarColors.Blue
        CarColor.BROWN -> CarColors.Brown
        CarColor.GREEN -> CarColors.Green
        CarColor.ORANGE -> CarColors.Orange
        CarColor.PURPLE -> CarColors.Purple
        CarColor.RED -> CarColors.Red
        CarColor.SILVER -> CarColors.Silver
        CarColor.WHITE -> CarColors.White
        CarColor.YELLOW -> CarColors.Yellow
        else -> CarColors.Black
    }
