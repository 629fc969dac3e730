/*
 * Shows tip options as a toggle group and reports the chosen option through onClicked, except that
 * a custom option first opens a dialog for entering an amount limited by maxTipAmount. The pending
 * custom option is kept in remembered state, and a non-null value shows the dialog. Confirming
 * forwards the edited option and clears the state, while dismissing only clears it, so the dialog
 * closes either way.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal

@Composable
fun TipsWidget(
    items: List<TipOption>,
    maxTipAmount: Money,
    onClicked: (TipOption) -> Unit,
) {
    // Remembered so the pending option survives recomposition; null means no dialog is open.
    val customViewState = remember { mutableStateOf<TipOption.Custom?>(null) }
    val customViewEvent = customViewState.value
    if (customViewEvent != null) {
        CustomTipDialog(
            initialValue = customViewEvent,
            maxTipAmount,
            onConfirm = {
                onClicked(it)
                customViewState.value = null
            },
            onDismiss = {
                customViewState.value = null
            },
        )
    }

    // Rebuilt from items on every recomposition, so the group reflects whatever list the caller
    // passes.
    val data: List<ToggleItemData<TipOption>> = items.map { it.toItemData() }
    ToggleGroup(data) {
        // A custom option opens the amount dialog instead of being reported right away
        if (it is TipOption.Custom) {
            customViewState.value = it
        } else {
            onClicked(it)
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewTipsWidget() {
    AppTheme {
        TipsWidget(
            items = previewTipOptions,
            maxTipAmount = Money(
                amount = BigDecimal.TEN,
                ccy = "CZK",
            ),
            onClicked = {},
        )
    }
}

/**
 * Sample list with a no-tip, a percentage and an empty custom option, used by the preview.
 */
val previewTipOptions = listOf(
    TipOption.NoTip(),
    TipOption.Percent(
        id = "one",
        amount = Money(BigDecimal.valueOf(10), "CZK"),
        percent = BigDecimal.valueOf(7),
    ),
    TipOption.Custom(null, false),
)
