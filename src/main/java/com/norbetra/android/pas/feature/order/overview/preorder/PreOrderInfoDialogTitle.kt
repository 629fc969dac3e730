/*
 * Draws the pre-order price info title as plain text, read from string resources while composing.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.feature.order.R

/**
 * Title of [PreOrderPriceInfoDialog].
 */
@Composable
internal fun PreOrderInfoDialogTitle() {
    Text(text = stringResource(R.string.preorder_price_info_title))
}
