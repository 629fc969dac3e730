/*
 * Renders a vertical screen offering two account paths, each made of a bold title, a list of
 * check-marked promo lines and a button, with an "or" divider between them. Each string-resource
 * id in the two private lists becomes one BulletRow, so adding an id adds a row. Button taps are
 * not handled here; they go straight to the contract that is passed in.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * String ids for the individual section, shown in list order; the business list below works the
 * same way with three entries.
 */
private val individualPoints = listOf(
    R.string.individual_business_promo_1,
    R.string.individual_business_promo_2,
)

private val businessPoints = listOf(
    R.string.corporate_payer_promo_1,
    R.string.corporate_payer_promo_2,
    R.string.corporate_payer_promo_3,
)

@Composable
fun NoBusinessScreen(
    contract: NoBusinessScreenContract,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Title(stringResource(R.string.for_individual_business))
        Space(8.dp)
        individualPoints.forEach { BulletRow(it) }
        Space(16.dp)
        // This button uses the Secondary style, while the corporate button further down uses
        // Primary.
        LtgButton(
            text = stringResource(R.string.individual_account_activate),
            style = LtgButtonStyle.Secondary,
            onClick = contract::onIndividualClicked
        )
        Space(16.dp)
        OrDivider()
        Space(16.dp)
        Title(stringResource(R.string.for_company))
        Space(8.dp)
        businessPoints.forEach { BulletRow(it) }
        Space(16.dp)
        LtgButton(
            text = stringResource(R.string.create_business_account),
            style = LtgButtonStyle.Primary,
            onClick = contract::onCorporateClicked
        )
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.xLargeBolder
    )
}

@Composable
private fun BulletRow(textResId: Int) {
    Row {
        // The check icon has an empty description, so the row's meaning rests on the text beside
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "",
            tint = AppTheme.colors.fillBrand
        )
        Space(8.dp)
        Text(
            text = stringResource(textResId),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal
        )
    }
}

@Composable
private fun OrDivider() {
    Row (verticalAlignment = Alignment.CenterVertically) {
        // Both dividers take weight 1f and split the width left over after the "or" text equally,
        // which keeps the word centered. The 3.dp top padding moves each line slightly down
        // relative to the text.
        Divider(
            modifier = Modifier.weight(1f).padding(top = 3.dp),
            color = AppTheme.colors.fillNeutralLightest
        )
        Text(
            text = stringResource(R.string.common_or),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.xLarge,
        )
        Divider(
            modifier = Modifier.weight(1f).padding(top = 3.dp),
            color = AppTheme.colors.fillNeutralLightest

        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // The preview passes a contract whose handlers do nothing, so tapping a button in the
        // preview has no effect.
        NoBusinessScreen(
            contract = object : NoBusinessScreenContract {
                override fun onIndividualClicked() {}
                override fun onCorporateClicked() {}
            }
        )
    }
}
