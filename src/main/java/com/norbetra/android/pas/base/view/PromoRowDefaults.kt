/*
 * Supplies the colours and icon content for a promo row, as two ready-made presets. Each preset
 * reads its values from AppTheme during composition, so a row picks up the current theme.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme

interface PromoRowDefaults {

    @Composable
    fun textColor(): Color

    @Composable
    fun backgroundColor(): Color

    @Composable
    fun IconBefore()

    @Composable
    fun IconAfter()

    object SafetyInfo : PromoRowDefaults {
        @Composable
        override fun textColor(): Color = AppTheme.colors.invertedText

        @Composable
        override fun backgroundColor(): Color = AppTheme.colors.invertedAccent

        @Composable
        override fun IconBefore() {
            // Tinted with the same invertedText colour as the text. A null contentDescription
            // makes accessibility services treat the icon as decorative.
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.ic_safety),
                contentDescription = null,
                tint = AppTheme.colors.invertedText
            )
        }

        @Composable
        override fun IconAfter() {
            Icon(
                modifier = Modifier.size(14.dp),
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = null,
                tint = AppTheme.colors.invertedText
            )
        }
    }

    /**
     * Uses the same text colour as SafetyInfo but a teal background.
     */
    object AppFeature : PromoRowDefaults {
        @Composable
        override fun textColor(): Color = AppTheme.colors.invertedText

        @Composable
        override fun backgroundColor(): Color = AppTheme.colors.teal

        @Composable
        override fun IconBefore() = Stars()

        @Composable
        override fun IconAfter() = Stars()

    }
}
