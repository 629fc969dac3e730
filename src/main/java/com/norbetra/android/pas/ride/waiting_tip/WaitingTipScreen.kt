/*
 * Renders a tip-while-waiting screen entirely from the contract's state flow and sends every user
 * action back to the contract. The collected UiModel is unwrapped by ProgressContainer. The
 * content shows an optional payment-error dialog, a top card listing tipping cases as bullet rows,
 * and a bottom card with an icon, an optional total badge, a title, an optional hint, the tip
 * picker, a description and the send button. The screen keeps no state of its own, so a selection
 * or error change appears only after the contract emits new data. The preview wires a fake
 * contract that re-emits content when a tip is tapped.
 */
package com.norbetra.android.pas.ride.waiting_tip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.components.tips.TipsWidget
import com.norbetra.android.core.components.tips.previewTipOptions
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.pas.ride.R
import com.norbetra.android.pas.ride.detail.RoundedLayout

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun WaitingTipScreen(
    contract: WaitingTipDialogContract,
    onDismiss: () -> Unit,
) {
    // Each new UiModel emitted by the contract causes a recomposition. Collection pauses while the
    // lifecycle is below STARTED.
    val state by contract.data.collectAsStateWithLifecycle()
    // Zero content insets mean the toolbar scaffold adds no system-bar padding here. The bottom
    // card applies navigationBarsPadding itself instead.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.waiting_tip_title),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = onDismiss,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) {
        // The lambda receives the unwrapped UiData and builds the whole content from it.
        ProgressContainer(state) { data ->
            data.tipPaymentError?.let { error ->
                val onDismissClicked = remember(contract) { { contract.hideTipPaymentError() } }
                LtgAlertDialog(
                    onDismissRequest = onDismissClicked,
                    confirmButton = LtgDialogButtonConfig(
                        text = stringResource(R.string.common_ok),
                        style = LtgButtonStyle.Secondary,
                        onClick = onDismissClicked,
                    ),
                    title = getString(error.title),
                    text = error.body?.let { getString(it) },
                )
            }
            Column(
                modifier = Modifier.background(AppTheme.colors.bg0dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                RoundedLayout(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                    shape = surfaceRoundedBottomCorners,
                ) {
                    // Passing true merges the descendants' semantics, so accessibility services
                    // treat the whole case list as one node.
                    Column(
                        modifier = Modifier
                            .semantics(true) { },
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Rows appear in list order, one per string. An empty list leaves the top
                        // card with no rows.
                        data.tippingCases.forEach { case ->
                            TipCaseRow(case)
                        }
                    }
                }
                Space(8.dp)

                // navigationBarsPadding keeps the send button above the system navigation bar.
                // This padding is needed because the scaffold insets were zeroed.
                RoundedLayout(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 16.dp)
                        .navigationBarsPadding(),
                    shape = surfaceRoundedTopCorners,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_wait_hourglass),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = com.norbetra.android.core.theme.AppTheme.colors.fillBrand,
                    )
                    Space(20.dp)
                    // The badge and the gap after it are added only when totalTip is non-null, so
                    // no empty space is left otherwise.
                    data.totalTip?.let { totalTipLabel ->
                        TotalTipBadge(text = totalTipLabel)
                        Space(20.dp)
                    }
                    Text(
                        modifier = Modifier.semantics { heading() },
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.xLargeBolder,
                        text = data.tipTitle,
                    )
                    // The 8dp gap sits inside the let, so a null hint removes both the text and
                    // its spacing.
                    data.tipHint?.let { tipHint ->
                        Space(8.dp)
                        Text(
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.small,
                            text = tipHint,
                        )
                    }
                    Space(20.dp)
                    // Tapping an option only calls onTipClicked. The visible selection changes
                    // once the contract emits tips with updated selection flags.
                    TipsWidget(
                        items = data.tips,
                        maxTipAmount = data.maxTipAmount,
                        onClicked = remember(contract) { contract::onTipClicked },
                    )
                    Space(20.dp)
                    Text(
                        text = stringResource(R.string.waiting_tip_description),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.small,
                        textAlign = TextAlign.Center,
                    )
                    // The weighted spacer takes all leftover height in the card, which pushes the
                    // button to the card's bottom edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The enabled flag and label both come from buttonData, so the contract alone
                    // decides when sending is allowed.
                    LtgButton(
                        text = data.buttonData.text,
                        style = LtgButtonStyle.Primary,
                        enabled = data.buttonData.enabled,
                        onClick = remember(contract) { contract::onSendClicked },
                    )
                }
            }
        }
    }
}

@Composable
private fun TipCaseRow(case: String) {
    // clearAndSetSemantics replaces the semantics of both child texts with the case string. As a
    // result, the bullet character is not announced.
    Row(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = case
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The bullet sits in a fixed 24dp column. The weighted text beside it takes the remaining
        // width and wraps under its own start, not under the bullet.
        Text(
            modifier = Modifier
                .width(24.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
            text = "·",
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
            text = case,
        )
    }
}

@Composable
private fun TotalTipBadge(text: String) {
    // RoundedCornerShape(50) rounds each corner by 50 percent, giving a pill shape. Background is
    // applied before padding, so the green fill also covers the 8dp padding around the text.
    Text(
        modifier = Modifier
            .background(AppTheme.colors.fillAccentGreen, RoundedCornerShape(50))
            .padding(8.dp),
        color = AppTheme.colors.textInverted,
        style = AppTheme.typography.smallBolder,
        text = text,
    )
}

@DayNightPreview
@Composable
private fun WaitingTipScreenPreview() {
    AppTheme {
        // The fake contract is created under AppTheme so the preview exercises the same code path
        // as the real screen.
        val contract = rememberPreviewContract()
        WaitingTipScreen(contract = contract, onDismiss = {})
    }
}

@Composable
private fun rememberPreviewContract(): WaitingTipDialogContract {
    // uiData holds the current preview data. fakeState republishes it as content, and onTipClicked
    // updates both.
    val uiData = remember {
        mutableStateOf(
            WaitingTipDialogContract.UiData(
                tippingCases = listOf(
                    "Má na vás řidič počkat na mezizastávce?",
                    "Potřebujete si něco rychle vyzvednout?",
                    "Mají vaši spolupasažéři zpoždění?",
                ),
                tipTitle = "Vyberte další spropitné",
                buttonData = WaitingTipDialogContract.ButtonData(
                    text = "Odeslat spropitné",
                    enabled = true,
                ),
                tips = previewTipOptions,
                maxTipAmount = 5000.toMoney(),
                totalTip = "Odesláno celkem 50 Kč",
                tipHint = "Doporučená částka za minutu čekání řidiče je 5 Kč",
            )
        )
    }
    val fakeState = remember {
        // The flow starts as Content rather than a loading state, so the preview shows the full
        // layout immediately.
        MutableStateFlow<UiModel<WaitingTipDialogContract.UiData>>(UiModel.Content(uiData.value))
    }
    // The anonymous contract is remembered so it stays one object, closing over the remembered
    // uiData and fakeState.
    return remember {
        object : WaitingTipDialogContract {
            override val data: StateFlow<UiModel<WaitingTipDialogContract.UiData>> = fakeState

            /**
             * Dismissing the error is a no-op here. The preview data sets no tipPaymentError, so
             * no dialog appears.
             */
            override fun hideTipPaymentError() = Unit

            override fun onTipClicked(tip: TipOption) {
                // Every option is rebuilt with isSelected true only when its id matches the tapped
                // one. For example, with ids a, b and c, tapping b leaves only b selected.
                uiData.value = uiData.value.copy(
                    tips = uiData.value.tips.map { it.select(isSelected = it.id == tip.id) },
                )
                // The screen reads only the flow, so updating uiData alone would not redraw it.
                // Pushing a new Content is what refreshes the preview.
                fakeState.value = UiModel.Content(uiData.value)
            }

            /**
             * Sending does nothing in the preview.
             */
            override fun onSendClicked() = Unit
        }
    }
}
