/*
 * Maps each car colour to a string code and the Android colour, string and theme resources used to
 * show it. contrastColor falls back to white and borderColor to null unless an entry overrides
 * them. getColorFromCode finds an entry from an integer through its own table, not by reading the
 * code property.
 */
package com.nornera.app.norbetra.common.enums

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.norbetra.android.base.R

enum class CarColors(val code: String, @ColorRes val color : Int, @StringRes val titleId : Int, @StyleRes val themeId: Int,
                     @ColorRes val contrastColor: Int = R.color.car_contrast_white, @ColorRes val borderColor: Int? = null) {
    Black("0", R.color.car_black, R.string.color_black, R.style.BlackCar),
    Blue("1",R.color.car_blue, R.string.color_blue, R.style.BlueCar),
    Brown("2",R.color.car_brown, R.string.color_brown, R.style.BrownCar),
    Green("3",R.color.car_green, R.string.color_green, R.style.GreenCar),
    Orange("4",R.color.car_orange, R.string.color_orange, R.style.OrangeCar),
    Purple("5",R.color.car_purple, R.string.color_purple, R.style.PurpleCar),
    Red("6",R.color.car_red, R.string.color_red, R.style.RedCar),
    Silver("7",R.color.car_silver, R.string.color_silver, R.style.SilverCar, contrastColor = R.color.car_contrast_gray),
    White("8",R.color.car_white, R.string.color_white, R.style.WhiteCar, contrastColor = R.color.car_contrast_gray, borderColor = R.color.car_contrast_gray),
    Yellow("9",R.color.car_yellow, R.string.color_yellow, R.style.YellowCar, contrastColor = R.color.car_contrast_blue);

    companion object {

        /**
         * Unknown codes such as -1 or 12 give Black instead of failing, while 7 gives Silver. This
         * table must be kept in step with the code strings above by hand.
         */
        @JvmStatic
        fun getColorFromCode(code: Int) =
                when(code) {
                    0 -> Black
                    1 -> Blue
                    2 -> Brown
                    3 -> Green
                    4 -> Orange
                    5 -> Purple
                    6 -> Red
                    7 -> Silver
                    8 -> White
                    9 -> Yellow
                    else -> Black
                }
    }
}
