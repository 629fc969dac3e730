/*
 * Builds a short discount label from a RideDiscount and draws it as a small yellow pill with a
 * promo icon in front of it. toPromoText only produces the string, and PromoCodeBadge renders
 * whatever text it receives, so a caller must pass the first into the second. The preview uses a
 * fixed string directly.
 */
package com.norbetra.android.core.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.MoneyFormatter
import com.norbetra.android.open_api.generated.models.RideDiscount
import java.util.Locale

fun RideDiscount.toPromoText(context: Context): String {
    // A present percentage wins, and amount is only read when percentage is null. Both values are
    // made absolute, so a percentage of -10 becomes "10%" and a negative amount is formatted as
    // positive.
    val discountAmount = percentage?.abs()?.toString()?.plus("%") ?: amount.let {
        MoneyFormatter.formatPrice(it.amount.abs(), it.ccy)
    }
    // Locale.ROOT keeps the lowercasing free of device-language case rules, such as Turkish dotted
    // i.
    val promoTranslation = context.getString(R.string.promo).lowercase(Locale.ROOT)
    return "$discountAmount $promoTranslation"
}

@Composable
fun PromoCodeBadge(text: String) {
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
        // A null contentDescription leaves the icon out of accessibility, so only the text is
        // read.
        Icon(
            painter = painterResource(R.drawable.ic_promo_blue_24),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = AppTheme.colors.textPrimary
        )
        Space(4.dp)
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xxSmallBolder
        )
    }
}

@DayNightPreview
@Composable
fun PromoCodeBadgePreview() {
    PromoCodeBadge(text = "10% promo")
}
