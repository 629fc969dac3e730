/*
 * Styles a car label with optional text and icon and required colors.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import com.norbetra.android.core.StringHolder

data class CarLabelData(
    val text: StringHolder?,
    val iconRes: Int?,
    val textColor: Int,
    val backgroundColor: Int,
)
