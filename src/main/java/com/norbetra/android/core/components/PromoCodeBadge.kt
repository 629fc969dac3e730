/*
 * Shows a promo code label as a small yellow box with rounded corners, holding a 10dp promo-code
 * icon followed by text. Both the icon and the text use the theme's primary text color. The
 * function takes only the text and no modifier, so its parent decides where it is placed.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun PromoCodeBadge(text: String) {
    // The background is drawn before the padding, so the 4dp inset falls inside the yellow area
    // rather than outside it.
    Row(
        modifier = Modifier
            .background(
                color = AppTheme.colors.fillAccentYellow,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            modifier = Modifier.size(10.dp),
            imageVector = LtgIcons.NewPromoCode,
            tint = AppTheme.colors.textPrimary,
            contentDescription = null,
        )
        Space(4.dp)
        // No maxLines is set, so long text can wrap onto more lines.
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xxSmallBolder,
        )
    }
}

@DayNightPreview
@Composable
fun PromoCodeBadgePreview() {
    PromoCodeBadge(text = "10% promo")
}
