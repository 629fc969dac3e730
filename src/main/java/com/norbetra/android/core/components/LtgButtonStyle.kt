/*
 * Maps each button variant to four theme colors and turns them into Material 3 ButtonColors. Each
 * variant is a data object that passes lookups into AppTheme.colors. buttonColors() runs those
 * lookups and hands the results to ButtonDefaults.buttonColors. Because the lookups are
 * composable, buttonColors() can only be called during composition. BrandStyle gives some of the
 * variants other names for the previews.
 */
package com.norbetra.android.core.components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.core.theme.AppTheme

/**
 * Colors are held as composable lambdas rather than Color values. Nothing is read from
 * AppTheme.colors until buttonColors() runs, so each call gets the colors the theme provides at
 * that point in composition.
 */
sealed class LtgButtonStyle(
    private val content: @Composable () -> Color,
    private val contentDisabled: @Composable () -> Color,
    private val background: @Composable () -> Color,
    private val backgroundDisabled: @Composable () -> Color,
) {

    /**
     * Invokes all four lambdas on every call. content and background fill the enabled content and
     * container slots, and the two disabled lambdas fill the matching disabled slots.
     */
    @Composable
    fun buttonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            contentColor = content(),
            disabledContentColor = contentDisabled(),
            containerColor = background(),
            disabledContainerColor = backgroundDisabled(),
        )

    data object Primary : LtgButtonStyle(
        content = { AppTheme.colors.textInverted },
        contentDisabled = { AppTheme.colors.textInvertedDisabled },
        background = { AppTheme.colors.fillBrand },
        backgroundDisabled = { AppTheme.colors.fillBrandDisabled }
    )

    data object PrimaryInverted : LtgButtonStyle(
        content = { AppTheme.colors.textBrand },
        contentDisabled = { AppTheme.colors.textBrandDisabled },
        background = { AppTheme.colors.fillBrandInverted },
        backgroundDisabled = { AppTheme.colors.fillBrandInvertedDisabled }
    )

    data object Secondary : LtgButtonStyle(
        content = { AppTheme.colors.textBrand },
        contentDisabled = { AppTheme.colors.textBrandDisabled },
        background = { AppTheme.colors.fillNeutralLightest },
        backgroundDisabled = { AppTheme.colors.fillNeutralLightestDisabled }
    )

    data object Tertiary : LtgButtonStyle(
        content = { AppTheme.colors.textBrand },
        contentDisabled = { AppTheme.colors.textBrandDisabled },
        background = { AppTheme.colors.fillLight },
        backgroundDisabled = { AppTheme.colors.fillLightDisabled }
    )

    data object Error : LtgButtonStyle(
        content = { AppTheme.colors.textInverted },
        contentDisabled = { AppTheme.colors.textPrimaryDisabled },
        background = { AppTheme.colors.fillError },
        backgroundDisabled = { AppTheme.colors.fillErrorDisabled }
    )

    data object ErrorInverted : LtgButtonStyle(
        content = { AppTheme.colors.textError },
        contentDisabled = { AppTheme.colors.textErrorDisabled },
        background = { AppTheme.colors.fillErrorInverted },
        backgroundDisabled = { AppTheme.colors.fillErrorInvertedDisabled }
    )
}

/**
 * The brand button styles of the previews, by their design names.
 */
internal object BrandStyle {
    /**
     * These are aliases of the existing objects, so each BrandStyle value is the same instance as
     * the LtgButtonStyle variant it names.
     */
    val Standard: LtgButtonStyle = LtgButtonStyle.Primary
    val Reversed: LtgButtonStyle = LtgButtonStyle.PrimaryInverted
    val ExternalStandard: LtgButtonStyle = LtgButtonStyle.Secondary
    val ExternalReversed: LtgButtonStyle = LtgButtonStyle.Tertiary
}
