/*
 * Gives each car color a string code with its color, title string, theme style, contrast color and
 * optional border color, all as Android resource ids.
 */
package com.norbetra.android.base.enums

import com.norbetra.android.core.R

/**
 * Codes run from "0" for Black to "9" for Yellow, one digit per entry in declaration order. Any
 * entry that does not set contrastColor gets car_contrast_white, and any that does not set
 * borderColor gets null.
 */
enum class CarColors(
    val code: String,
    val color: Int,
    val titleId: Int,
    val themeId: Int,
    val contrastColor: Int = R.color.car_contrast_white,
    val borderColor: Int? = null
) {

    Black(
        code = "0",
        color = R.color.car_black,
        titleId = R.string.color_black,
        themeId = R.style.BlackCar
    ),
    Blue(
        code = "1",
        color = R.color.car_blue,
        titleId = R.string.color_blue,
        themeId = R.style.BlueCar
    ),
    Brown(
        code = "2",
        color = R.color.car_brown,
        titleId = R.string.color_brown,
        themeId = R.style.BrownCar
    ),
    Green(
        code = "3",
        color = R.color.car_green,
        titleId = R.string.color_green,
        themeId = R.style.GreenCar
    ),
    Orange(
        code = "4",
        color = R.color.car_orange,
        titleId = R.string.color_orange,
        themeId = R.style.OrangeCar
    ),
    Purple(
        code = "5",
        color = R.color.car_purple,
        titleId = R.string.color_purple,
        themeId = R.style.PurpleCar
    ),
    Red(
        code = "6",
        color = R.color.car_red,
        titleId = R.string.color_red,
        themeId = R.style.RedCar
    ),
    /**
     * Silver is one of the entries that overrides the white contrast default, and it uses gray.
     */
    Silver(
        code = "7",
        color = R.color.car_silver,
        titleId = R.string.color_silver,
        themeId = R.style.SilverCar,
        contrastColor = R.color.car_contrast_gray
    ),
    /**
     * White is the only entry that sets a borderColor, and it reuses the gray contrast resource
     * for it. All other entries keep the null default.
     */
    White(
        code = "8",
        color = R.color.car_white,
        titleId = R.string.color_white,
        themeId = R.style.WhiteCar,
        contrastColor = R.color.car_contrast_gray,
        borderColor = R.color.car_contrast_gray
    ),
    /**
     * Yellow is the only entry whose contrast color is blue.
     */
    Yellow(
        code = "9",
        color = R.color.car_yellow,
        titleId = R.string.color_yellow,
        themeId = R.style.YellowCar,
        contrastColor = R.color.car_contrast_blue
    )
}
