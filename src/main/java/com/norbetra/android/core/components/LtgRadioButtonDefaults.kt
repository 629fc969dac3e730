/*
 * Supplies theme-based radio button colors: brand stroke when selected, a light neutral stroke
 * when not, and one shared disabled stroke for both states.
 */
package com.norbetra.android.core.components

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import com.norbetra.android.core.theme.AppTheme

object LtgRadioButtonDefaults {

    /**
     * The getter reads the theme, so it must be read inside a composable.
     */
    val colors: RadioButtonColors
        @Composable get() = RadioButtonDefaults.colors(
            selectedColor = AppTheme.colors.strokeBrand,
            unselectedColor = AppTheme.colors.strokeNeutralLighter,
            disabledSelectedColor = AppTheme.colors.strokeNeutralLighterDisabled,
            disabledUnselectedColor = AppTheme.colors.strokeNeutralLighterDisabled,
        )

}
