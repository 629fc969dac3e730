/*
 * Shows tip options as a toggle group and reports the chosen option through onClicked. Each
 * TipOption is mapped to ToggleItemData for ToggleGroup. A Custom option is not reported on click:
 * it is stored in remembered state, which shows CustomTipDialog. Only the value confirmed in that
 * dialog reaches onClicked, and confirming or dismissing clears the state. A preview renders the
 * widget from a shared sample list.
 */
package com.norbetra.android.pas.base.tips

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.pas_open_api.models.Money
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal

@Composable
internal fun TipsWidget(
    items: List<TipOption>,
    onClicked: (TipOption) -> Unit,
) {
    // Custom tip waiting for the user to enter an amount; null when no dialog is shown
    val customTipState = remember { mutableStateOf<TipOption.Custom?>(null) }

    // Checked on each recomposition, so the dialog stays shown only while a Custom option is held,
    // and that option seeds it. Setting the state back to null after onClicked removes the dialog.
    customTipState.value?.let { customTip ->
        CustomTipDialog(
            initialValue = customTip,
            onConfirm = {
                onClicked.invoke(it)
                customTipState.value = null
            },
            onDismiss = {
                customTipState.value = null
            },
        )
    }

    val itemsData: List<ToggleItemData<TipOption>> = items.map {
        it.toItemData()
    }

    ToggleGroup(
        items = itemsData,
        onClicked = {
            when (it) {
                is TipOption.Custom -> {
                    // Custom is held back so the user can enter an amount first, and onClicked is
                    // not called yet.
                    customTipState.value = it
                }
                else -> {
                    // Any option that is not Custom is reported at once, with no dialog.
                    onClicked.invoke(it)
                }
            }
        },
    )
}

/**
 * Sample data with no tip, a 10 CZK amount shown as 7 percent, and a CZK Custom option whose value
 * is still null.
 */
internal val previewTipOptions: List<TipOption> = listOf(
    TipOption.NoTip(),
    TipOption.Percent(
        id = "one",
        amount = Money(
            amount = BigDecimal.valueOf(10),
            currency = "CZK",
        ),
        percent = BigDecimal.valueOf(7),
    ),
    TipOption.Custom(
        value = null,
        ccy = "CZK",
    ),
)

@DayNightPreview
@Composable
private fun Preview() = PasTheme {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = "TipsWidget with default value")
        TipsWidget(
            items = previewTipOptions,
            onClicked = {},
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "TipsWidget with selected value")
        TipsWidget(
            items = previewTipOptions.map { it },
            onClicked = {},
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "TipsWidget with selected value 10CZK (7%)")
        TipsWidget(
            items = previewTipOptions.map { it },
            onClicked = {},
        )
    }
}
