/*
 * Maps the API's nullable car color onto the app's local CarColors values, one to one by name.
 */
package com.norbetra.android.pas.base.components.ride

import com.nornera.app.norbetra.common.enums.CarColors
import com.norbetra.android.open_api.generated.models.CarColor

fun CarColor?.toLocalColors(): CarColors {
    return when (this) {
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
        // A missing color falls back to Black, so the result is never null.
        null -> CarColors.Black
    }
}
