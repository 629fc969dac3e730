/*
 * Supplies the look of a promotional row in two fixed variants, each giving a background color, a
 * text color and the content drawn before and after the row's text. Colors and tints come from
 * AppTheme at composition time, so every member is @Composable and must be called from inside a
 * composition. The interface is sealed, so a `when` over the variants can be exhaustive.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

sealed interface PromoRowDefaults {

    @Composable
    fun backgroundColor(): Color

    @Composable
    fun textColor(): Color

    @Composable
    fun IconBefore()

    @Composable
    fun IconAfter()

    object SafetyInfo : PromoRowDefaults {

        @Composable
        override fun textColor(): Color {
            return AppTheme.colors.textInverted
        }

        @Composable
        override fun backgroundColor(): Color {
            return AppTheme.colors.fillBrandDark
        }

        @Composable
        override fun IconBefore() {
            // The null contentDescription leaves the icon unannounced to screen readers, and the
            // textInverted tint matches this variant's text color.
            Icon(
                painter = painterResource(R.drawable.ic_safety),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppTheme.colors.textInverted,
            )
        }

        @Composable
        override fun IconAfter() {
            // Same 14.dp size and tint as the leading icon, so both ends of the row match.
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
        override fun textColor(): Color {
            return AppTheme.colors.textInverted
        }

        @Composable
        override fun backgroundColor(): Color {
            // Differs from SafetyInfo in this fill only; the text color is the same textInverted.
            return AppTheme.colors.fillAccentGreen
        }

        @Composable
        override fun IconBefore() {
            // Both slots draw Stars(), so the text sits between identical content on each side.
            Stars()
        }

        @Composable
        override fun IconAfter() {
            Stars()
        }
    }
}
