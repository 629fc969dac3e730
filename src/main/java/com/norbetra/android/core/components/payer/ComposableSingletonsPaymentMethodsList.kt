/*
 * Provides two shared composable lambdas for a payment methods list. The first draws a 24dp
 * vertical-dots overflow icon in the tertiary icon colour. The second draws a two-line text block
 * for the card-in-car option: a bold title, a 4dp gap, then a smaller description. Both lambdas
 * are properties of an object, so every caller reads the same instance. The text block has a
 * RowScope receiver and can only be invoked inside a Row.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

internal object ComposableSingletonsPaymentMethodsList {
    
    
    internal var moreIcon: @Composable () -> Unit = { 
        Icon(
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTertiary,
            imageVector = Icons.Rounded.MoreVert,
            contentDescription = null
        )
    }
    
    
    /**
     * The RowScope receiver is needed for Modifier.weight(1f), which lets the column take the
     * row's width that is left once unweighted siblings are measured.
     */
    internal var cardInCarTexts: @Composable RowScope.() -> Unit = { 
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.payment_card_in_car),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder
            )
            Space(4.dp)
            Text(
                text = stringResource(R.string.payment_card_in_car_description),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small
            )
        }
    }
}
