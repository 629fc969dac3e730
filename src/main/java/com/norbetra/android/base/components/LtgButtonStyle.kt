/*
 * Defines a closed set of button color schemes, each pairing content and background colors for the
 * enabled and disabled states, all drawn from AppTheme. Callers pick a style object and call
 * buttonColors() inside composition to get a Material ButtonColors for a Button.
 */
package com.norbetra.android.base.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.base.theme.AppTheme

/**
 * Colors are stored as composable lambdas rather than Color values, so AppTheme.colors is read
 * only when buttonColors() runs in composition, not when the singleton objects are first created.
 */
sealed class LtgButtonStyle(
    private val content: @Composable () -> Color,
    private val contentDisabled: @Composable () -> Color,
    private val background: @Composable () -> Color,
    private val backgroundDisabled: @Composable () -> Color,
) {

    data object Primary : LtgButtonStyle(
        content = { AppTheme.colors.textInverted },
        contentDisabled = { AppTheme.colors.textInvertedDisabled },
        background = { AppTheme.colors.fillBrand },
        backgroundDisabled = { AppTheme.colors.fillBrandDisabled },
    )

    data object PrimaryInverted : LtgButtonStyle(
        content = { AppTheme.colors.textBrand },
        contentDisabled = { AppTheme.colors.textBrandDisabled },
        background = { AppTheme.colors.fillLight },
        backgroundDisabled = { AppTheme.colors.fillLightDisabled },
    )

    /**
     * Secondary and Tertiary share the same neutral background pair and differ only in their
     * content colors.
     */
    data object Secondary : LtgButtonStyle(
        content = { AppTheme.colors.textBrand },
        contentDisabled = { AppTheme.colors.textBrandDisabled },
        background = { AppTheme.colors.fillNeutralLightest },
        backgroundDisabled = { AppTheme.colors.fillNeutralLightestDisabled },
    )

    data object Tertiary : LtgButtonStyle(
        content = { AppTheme.colors.textPrimary },
        contentDisabled = { AppTheme.colors.textPrimaryDisabled },
        background = { AppTheme.colors.fillNeutralLightest },
        backgroundDisabled = { AppTheme.colors.fillNeutralLightestDisabled },
    )

    data object Error : LtgButtonStyle(
        content = { AppTheme.colors.textInverted },
        contentDisabled = { AppTheme.colors.textPrimaryDisabled },
        background = { AppTheme.colors.fillError },
        backgroundDisabled = { AppTheme.colors.fillErrorDisabled },
    )

    data object ErrorInverted : LtgButtonStyle(
        content = { AppTheme.colors.textError },
        contentDisabled = { AppTheme.colors.textErrorDisabled },
        background = { AppTheme.colors.fillErrorInverted },
        backgroundDisabled = { AppTheme.colors.fillErrorInvertedDisabled },
    )

    /**
     * Invokes all four lambdas on every call and hands their results to
     * ButtonDefaults.buttonColors; the Button itself chooses the enabled or disabled pair from its
     * own enabled flag.
     */
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
        contentColor = content(),
        disabledContentColor = contentDisabled(),
        backgroundColor = background(),
        disabledBackgroundColor = backgroundDisabled(),
    )
}
