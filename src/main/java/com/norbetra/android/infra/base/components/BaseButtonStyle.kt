/*
 * Defines a closed set of button color schemes, each pairing a background color and a content
 * color taken from AppTheme.colors. Each object hands two composable lambdas to the base class,
 * and buttonColors resolves them into Material ButtonColors, so it can only be called from
 * composable code.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Colors are held as composable lambdas, so they are read from AppTheme.colors only when
 * buttonColors runs in composition, not when the object is created.
 */
sealed class BaseButtonStyle(
    private val background: @Composable () -> Color,
    private val content: @Composable () -> Color,
) {

    object Brand : BaseButtonStyle({ AppTheme.colors.brandBlue }, { AppTheme.colors.invertedText })

    object BrandInverted :
        BaseButtonStyle({ AppTheme.colors.lightAccent }, { AppTheme.colors.brandBlue })

    object Coral : BaseButtonStyle({ AppTheme.colors.coral }, { AppTheme.colors.invertedText })

    object Destructive :
        BaseButtonStyle({ AppTheme.colors.destructivePrimary }, { AppTheme.colors.invertedText })

    object DestructiveInverted :
        BaseButtonStyle(
            { AppTheme.colors.destructiveSecondary },
            { AppTheme.colors.destructivePrimary },
        )

    object Secondary :
        BaseButtonStyle({ AppTheme.colors.lightAccent }, { AppTheme.colors.brandedText })

    object Tertiary : BaseButtonStyle({ AppTheme.colors.lightAccent }, { AppTheme.colors.primaryText })

    /**
     * Each lambda is invoked twice per call. For example, Destructive yields destructivePrimary as
     * the background, with the disabled background being destructivePrimary at alpha 0.3.
     */
    @Composable
    fun buttonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = background(),
            contentColor = content(),
            // Disabled state keeps the content color and fades the background to 30 %.
            disabledBackgroundColor = background().copy(alpha = 0.3f),
            disabledContentColor = content(),
        )
}
