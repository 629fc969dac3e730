/*
 * Shows one feedback question in a modal bottom sheet, driven by a FeedbackViewModel.
 * FeedbackDialog collects the view model's state and passes the question, the current selection
 * and the view model's follow-up text state to FeedbackContent. FeedbackContent picks an options
 * view by the type of the answer options, then shows the selection's banner and follow-up
 * question, and ends with a Confirm or Skip button. User actions go back to the view model only as
 * Event values through onEvent. The follow-up text is the one exception: the input writes it
 * straight into the view model's MutableState, and Confirm reads it from there.
 */
package com.norbetra.android.pas.feature.order.feedback

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ValidationInfo
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.AnswerOptionBanner
import com.norbetra.android.open_api.generated.models.EmojiOptions
import com.norbetra.android.open_api.generated.models.FeedbackQuestion
import com.norbetra.android.open_api.generated.models.NpsOptions
import com.norbetra.android.open_api.generated.models.YesNoDontKnowOptions
import com.norbetra.android.open_api.generated.models.YesNoOptions
import com.norbetra.android.pas.feature.order.feedback.options.EmojiOptionsView
import com.norbetra.android.pas.feature.order.feedback.options.NpsOptionsView
import com.norbetra.android.pas.feature.order.feedback.options.YesNoDontKnowOptionsView
import com.norbetra.android.pas.feature.order.feedback.options.YesNoOptionsView
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun FeedbackDialog(
    viewModel: FeedbackViewModel,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the sheet recomposes from
    // the latest UiState each time the view model emits.
    val state by viewModel.state.collectAsStateWithLifecycle()

    LtgModalBottomSheet(
        onDismissRequest = { viewModel.onEvent(FeedbackViewModel.Event.OnDismiss) },
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = viewModel.textFieldValue.value.text.isEmpty()),
        contentTopPadding = 12.dp,
    ) {
        // FeedbackContent extends ColumnScope, so it relies on the sheet's content lambda
        // providing a column. Its weighted scroll area and the button below it are siblings in
        // that column.
        FeedbackContent(
            question = state.question,
            feedback = state.selectedFeedback,
            state = viewModel.textFieldValue,
            onEvent = viewModel::onEvent,
        )
    }
}

@Composable
private fun ColumnScope.FeedbackContent(
    question: FeedbackQuestion,
    feedback: SelectedFeedback?,
    state: MutableState<TextFieldValue>,
    onEvent: (FeedbackViewModel.Event) -> Unit,
) {
    // weight(1f, false) lets this column shrink to the height left over once the button is placed,
    // without stretching when the content is short. Long content scrolls here while the button
    // stays visible below.
    Column(
        modifier = Modifier
            .weight(1f, false)
            .verticalScroll(rememberScrollState()),
    ) {
        // semantics(true) merges the title row and the question text into a single accessibility
        // node, which is marked as a heading.
        Column(modifier = Modifier.semantics(true) { heading() }) {
            FeedbackTitleRow(title = question.title)
            Space(4.dp)
            Text(
                text = question.mainQuestionText,
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
                lineHeight = 24.sp,
            )
        }
        Space(16.dp)
        // Each options view gets the selected id so it can highlight the chosen answer. Each one
        // reports a tap as OnSelect, which the view model turns into the new selectedFeedback.
        when (val options = question.answerOptions) {
            is EmojiOptions -> EmojiOptionsView(options, feedback?.id) {
                onEvent(FeedbackViewModel.Event.OnSelect(it))
            }

            is NpsOptions -> NpsOptionsView(options, feedback?.id) {
                onEvent(FeedbackViewModel.Event.OnSelect(it))
            }

            is YesNoDontKnowOptions -> YesNoDontKnowOptionsView(options, feedback?.id) {
                onEvent(FeedbackViewModel.Event.OnSelect(it))
            }

            is YesNoOptions -> YesNoOptionsView(options, feedback?.id) {
                onEvent(FeedbackViewModel.Event.OnSelect(it))
            }
        }
        // The animation target is the banner itself. Switching to an option with a different
        // banner cross-fades, and switching to an option without one animates the banner out.
        AnimatedContent(feedback?.banner, label = "") {
            if (it != null) Banner(banner = it)
        }
        // The pair is the animation target, so a change to either the question or the hint
        // animates. The values are destructured from the lambda's target, so content that is
        // leaving keeps showing its old text during the transition.
        AnimatedContent(feedback?.followUpQuestion to feedback?.followUpHint, label = "") {
            val (followUpQuestion, followUpHint) = it
            if (followUpQuestion != null) {
                Column {
                    Space(16.dp)
                    FollowUpQuestionView(followUpQuestion, state, followUpHint)
                }
            }
        }
    }

    Space(16.dp)

    // The target is only whether something is selected. Moving between two options keeps the
    // Confirm button without animating; only going from no selection to a selection, or back,
    // swaps the buttons.
    AnimatedContent(feedback != null, label = "") {
        if (it) {
            LtgButton(
                text = stringResource(id = R.string.common_confirm),
                style = LtgButtonStyle.Primary,
            ) {
                // The text is read when the button is clicked, so the latest typed follow-up
                // answer is sent along with the selected option's id.
                onEvent(FeedbackViewModel.Event.OnConfirm(feedback!!.id, state.value.text))
            }
        } else {
            LtgButton(
                text = stringResource(id = R.string.common_skip),
                style = LtgButtonStyle.Secondary,
                onClick = { onEvent(FeedbackViewModel.Event.OnDismiss) },
            )
        }
    }
}

/**
 * Renders an orange callout with an alert icon, the banner text and an optional tappable call to
 * action.
 */
@Composable
private fun Banner(banner: AnswerOptionBanner) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(true) {}
            .background(
                color = AppTheme.colors.surfaceAccentOrangeInverted,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val icon = painterResource(id = R.drawable.ic_alert_outlined)
        Icon(
            painter = icon,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = AppTheme.colors.iconAccentOrange,
        )

        val text = banner.text
        val cta = banner.cta
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = text,
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
            )
            if (cta != null) {
                // A call to action whose link is null is still shown, but tapping it does nothing.
                val onClick: () -> Unit = {
                    val link = cta.link
                    if (link != null) {
                        // "tel:" links start a phone call, anything else opens as a URL
                        if (link.startsWith("tel:")) {
                            // Only the first "tel:" prefix is removed, so "tel:+123" passes "+123"
                            // as the number.
                            startPhoneIntent(context, link.replaceFirst("tel:", ""), "FeedbackBanner")
                        } else {
                            context.openUrl(link)
                        }
                    }
                }
                // The call to action is marked clickable without a ripple and is styled only by
                // its brand colour.
                Text(
                    text = cta.text,
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.fillBrand,
                    modifier = Modifier.noRippleClickable(onClick = onClick),
                )
            }
        }
    }
}

/**
 * Edits go straight into the MutableState owned by the view model. The text therefore survives
 * this view leaving composition, for example when another option hides the follow-up question and
 * a later one shows it again.
 */
@Composable
private fun FollowUpQuestionView(
    followUpQuestion: String,
    state: MutableState<TextFieldValue>,
    followUpHint: String?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        InputTitleWithOptional(followUpQuestion, false, true)
        Input(
            value = state.value,
            validationInfo = ValidationInfo(true, false, false, null),
            maxLines = 3,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
        ) {
            // Each edit stores the whole TextFieldValue, so the cursor and selection are kept
            // along with the text.
            state.value = it
        }
        if (followUpHint != null) {
            Text(
                text = followUpHint,
                style = AppTheme.typography.xSmall,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Each preview builds the dialog from one preview question, covering the four option types that
 * FeedbackContent renders.
 */
@DayNightPreview
@Composable
private fun YesNoDontKnowFeedbackDialogPreview() {
    AppTheme {
        val vm = previewViewModel(data = FeedbackPreviewData.yesNoDontKnowQuestion)
        FeedbackDialog(viewModel = vm)
    }
}

@DayNightPreview
@Composable
private fun YesNoDialogPreview() {
    AppTheme {
        val vm = previewViewModel(data = FeedbackPreviewData.yesNoQuestion)
        FeedbackDialog(viewModel = vm)
    }
}

@DayNightPreview
@Composable
private fun NpsFeedbackDialogPreview() {
    AppTheme {
        val vm = previewViewModel(data = FeedbackPreviewData.npsQuestion)
        FeedbackDialog(viewModel = vm)
    }
}

@DayNightPreview
@Composable
private fun EmojiFeedbackDialogPreview() {
    AppTheme {
        val vm = previewViewModel(data = FeedbackPreviewData.emojiQuestion)
        FeedbackDialog(viewModel = vm)
    }
}

// Minimal in-memory view model for previews; only reacts to selection
private fun previewViewModel(data: FeedbackQuestion) = object : FeedbackViewModel {
    // The state starts with only the question and no selection, so each preview first shows the
    // Skip button.
    override val state: MutableStateFlow<FeedbackViewModel.UiState> = MutableStateFlow(FeedbackViewModel.UiState(data))
    override val textFieldValue: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    override fun onEvent(event: FeedbackViewModel.Event) {
        when (event) {
            is FeedbackViewModel.Event.OnSelect -> {
                // copy keeps the question and replaces only the selection, which lets the preview
                // show the selected option's banner and follow-up question. OnConfirm and
                // OnDismiss fall into the empty branch, so the buttons and dismissing do nothing
                // in previews.
                state.value = state.value.copy(selectedFeedback = event.selectedFeedback)
            }
            else -> {}
        }
    }
}
