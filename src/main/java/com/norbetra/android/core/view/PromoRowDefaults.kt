/*
 * Defines the visual presets for a promo row, where each object supplies a text colour, a
 * background colour and the composables drawn before and after the text. The functions are
 * @Composable so they can read AppTheme and emit UI, which means callers must invoke them from
 * inside a composition. Because the interface is sealed, SafetyInfo and AppFeature are its only
 * implementations, and a when over it needs no else branch.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.R

sealed interface PromoRowDefaults {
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
        override fun textColor(): Color = AppTheme.colors.textInverted

        @Composable
        override fun backgroundColor(): Color = AppTheme.colors.fillBrandDark

        @Composable
        override fun IconBefore() {
            // Both icons are 14dp and tinted with the same inverted colour as the text, so they
            // match it on the dark fill.
            Icon(
                painter = painterResource(R.drawable.ic_safety),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppTheme.colors.textInverted,
            )
        }

        @Composable
        override fun IconAfter() {
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppTheme.colors.textInverted,
            )
        }
    }

    object AppFeature : PromoRowDefaults {
        @Composable
        override fun textColor(): Color = AppTheme.colors.textInverted

        @Composable
        override fun backgroundColor(): Color = AppTheme.colors.fillAccentGreen

        @Composable
        override fun IconBefore() {
            // AppFeature draws Stars() on both sides, which makes the row symmetric.
            Stars()
        }

        @Composable
        override fun IconAfter() {
            Stars()
        }
    }
}
