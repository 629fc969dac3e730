/*
 * Renders tip options as a toggle group and passes the chosen option to onClicked. Picking a
 * custom option is not reported directly: it is stored in customTip, which makes a CustomTipDialog
 * appear seeded with that option. Confirming reports the dialog's tip and closes the dialog, while
 * dismissing only closes it.
 */
package com.norbetra.android.core.tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal

@Composable
fun TipsWidget(
    items: List<TipOption>,
    onClicked: (TipOption) -> Unit,
) {
    // Null means no dialog is shown, and remember keeps the pending custom option across
    // recompositions.
    var customTip: TipOption.Custom? by remember { mutableStateOf(null) }
    customTip?.let {
        CustomTipDialog(
            initialValue = it,
            onConfirm = { tip ->
                onClicked(tip)
                customTip = null
            },
            onDismiss = { customTip = null },
        )
    }
    ToggleGroup(items.map { it.toItemData() }) {
        // Every non-custom option is reported at once.
        when (it) {
            is TipOption.Custom -> customTip = it
            else -> onClicked(it)
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        TipsWidget(
            items = previewTipOptions,
            onClicked = {},
        )
    }
}

val previewTipOptions: List<TipOption> = listOf(
    TipOption.NoTip(),
    TipOption.Percent(
        id = "one",
        amount = Money(BigDecimal.valueOf(10), "CZK"),
        percent = BigDecimal.valueOf(7),
    ),
    TipOption.Custom(
        value = null,
        ccy = "CZK",
    ),
)
