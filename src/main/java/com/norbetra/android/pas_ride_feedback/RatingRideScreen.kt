/*
 * Renders the post-ride rating screen in Jetpack Compose. A container gets the view model from the
 * current ViewModelStoreOwner, and the screen collects its state to show either a loading layout
 * or the content. The content sends rating, favourite, tip, feedback, sheet-dismiss and send
 * actions back as RatingRideEvent values. Before rating, isRated is false and a payment summary
 * slides in above the rating widget. After rating, the favourite-driver, tip and feedback sections
 * and the send button fade in. The payment detail dialog runs on local remembered state, while the
 * default-tip sheet shows whenever the state carries its data.
 */
package com.norbetra.android.pas_ride_feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.components.ride.PaymentDetailDialog
import com.norbetra.android.core.components.tips.previewTipOptions
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Business
import com.norbetra.android.core.icons.CreditCard
import com.norbetra.android.core.icons.EditFilled
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import com.norbetra.android.core.icons.star
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.bottomShadow
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.toUiModel
import com.norbetra.android.pas_ride_feedback.component.FavoriteDriverRow
import com.norbetra.android.pas_ride_feedback.component.FavoriteDriverRowState
import com.norbetra.android.pas_ride_feedback.component.LoadingRatingRideScreen
import com.norbetra.android.pas_ride_feedback.component.RatingWidget
import com.norbetra.android.pas_ride_feedback.component.previewRatingWidgetData
import com.norbetra.android.pas_ride_feedback.component.feedback.FeedbackWidget
import com.norbetra.android.pas_ride_feedback.component.feedback.previewFeedbackWidgetData
import com.norbetra.android.pas_ride_feedback.component.payment.RatingPaymentWidget
import com.norbetra.android.pas_ride_feedback.component.tips.RatingTipsWidget
import com.norbetra.android.pas_ride_feedback.component.tips.RatingTipsWidgetState
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent

/**
 * Sample state used only by the previews; NotRatedPreview copies it with isRated false and no
 * button subtitle to show the other layout.
 */
private val previewUiData = RatingRideContent.Content(
    title = "Title",
    ratingWidgetData = previewRatingWidgetData,
    basicPayments = PreviewData.payments.toUiModel(true),
    digitalWalletPayment = false,
    priceInfo = PreviewData.RIDE_PRICE_INFO,
    tipsData = RatingTipsWidgetState.Enabled(
        items = previewTipOptions,
        maxTipAmount = 5000.toMoney(),
        defaultTipApplied = true,
        showSaveAsDefaultTip = true,
        hasBusinessProfile = true
    ),
    saveTipAsDefaultSelected = true,
    defaultTipInfoBottomSheetData = null,
    feedbackData = previewFeedbackWidgetData,
    bottomInfo = SimpleString("Zpětnou vazbou se bude zabývat náš zákaznický servis."),
    favoriteDriverRowState = FavoriteDriverRowState.CanBecomeFavorite(showInfoOnFavoured = false),
    isRated = true,
    buttonSubtitle = SimpleString("a zaplatit spropitné 20 Kč")
)

@Composable
fun RatingRideContainer(component: RatingRideComponent) {
    // checkNotNull throws an IllegalStateException with this message when no owner is provided, so
    // the failure happens here rather than inside viewModel.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // viewModel returns the instance already stored in the owner for this class, so recompositions
    // reuse it; the component's factory is only used when no instance exists yet.
    RatingRideScreen(
        viewModel(
            modelClass = RatingRideViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = component.ratingRideViewmodelFactory,
        )
    )
}

@Composable
internal fun RatingRideScreen(viewModel: RatingRideViewModel) {
    // Delegating with by makes each newly emitted state recompose this function and pick the
    // matching layout.
    val state by viewModel.collectStateWithLifecycle()
    when (val data = state) {
        is RatingRideContent.Loading -> LoadingRatingRideScreen(data)
        is RatingRideContent.Content -> ContentScreen(data, viewModel.onEvent)
    }
}

@Composable
private fun ContentScreen(content: RatingRideContent.Content, onEvent: (RatingRideEvent) -> Unit) {
    // Height in pixels of the payment widget, written by its onGloballyPositioned callback after
    // layout; it starts at 0, so until the first measurement the padding is just the 80 dp gap.
    val headerOffset = remember { mutableIntStateOf(0) }
    // Keeps the content below the payment widget while the ride is not rated yet
    val paymentsOffset by animateDpAsState(
        targetValue = if (!content.isRated) {
            // The pixel height is converted with the current density, e.g. a 300 px widget at
            // density 2.0 gives 150 dp + 80 dp = 230 dp of top padding for the column below it.
            with(LocalDensity.current) { headerOffset.intValue.toDp() } + 80.dp
        } else {
            // Once rated the payment widget slides away and the padding animates down to 16 dp
            // with the default tween, so the content moves up instead of jumping.
            16.dp
        },
        animationSpec = tween(),
        label = "",
    )
    // Kept with remember rather than in the view model state, so the dialog's open flag is lost if
    // this composable leaves composition or the activity is recreated.
    val isPaymentDetailVisible = remember { mutableStateOf(false) }
    SimpleScreenWithToolbar(
        title = content.title.orEmpty(),
        navigationIcon = null,
        onNavigationClick = {},
        actions = {
            PaymentInfoAction {
                // The analytics event fires on every tap, whether or not a dialog can actually be
                // shown.
                CoreAnalytics.event("onRatingPaymentInfo")
                isPaymentDetailVisible.value = true
            }
        },
    ) {
        // Offsets of -it use the widget's full height, so it slides up out of its own slot; the
        // positioned callback sits on this wrapper, so headerOffset tracks the wrapper's size.
        AnimatedVisibility(
            visible = !content.isRated,
            modifier = Modifier.onGloballyPositioned { headerOffset.intValue = it.size.height },
            enter = slideInVertically(animationSpec = tween(), initialOffsetY = { -it }),
            exit = slideOutVertically(animationSpec = tween(), targetOffsetY = { -it })
        ) {
            // The alert is null whenever priceInfo is null, and the widget then gets no alert.
            RatingPaymentWidget(
                payments = content.basicPayments,
                alert = content.priceInfo?.alert,
            )
        }
        // Fills the screen below the animated padding and splits into a scrolling body and a
        // footer that is not scrolled.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paymentsOffset),
        ) {
            // weight(1f) gives the scrolling body all height left after the footer is measured, so
            // the send button stays at the bottom while the sections scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .bottomShadow(color = AppTheme.colors.bg1dp),
            ) {
                // Taps only send OnRatingClicked; what the widget shows comes from
                // ratingWidgetData in the next state.
                RatingWidget(
                    data = content.ratingWidgetData,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClicked = { onEvent(RatingRideEvent.OnRatingClicked(it)) },
                )
                // All rated-only sections fade in and out together; inside, each one is drawn only
                // when its data is non-null.
                FadeAnimatedVisibility(visible = content.isRated) {
                    Column {
                        // A null favouriteDriverRowState leaves out the row and its top padding
                        // entirely.
                        content.favoriteDriverRowState?.let {
                            FavoriteDriverRow(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                state = it,
                                onFavoriteChanged = { changed -> onEvent(RatingRideEvent.OnFavoriteChanged(changed)) }
                            )
                        }
                        content.tipsData?.let {
                            // The divider sits inside let, so it appears only in front of a tips
                            // section that is actually drawn.
                            SectionDivider()
                            RatingTipsWidget(
                                state = it,
                                saveTipAsDefaultSelected = content.saveTipAsDefaultSelected,
                                onClicked = { tip -> onEvent(RatingRideEvent.OnTipItemClicked(tip)) },
                                onSaveTipAsDefaultClicked = { saveAsDefault -> onEvent(RatingRideEvent.OnSaveTipAsDefaultClicked(saveAsDefault)) },
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }
                        // Same pattern as tips: with no feedbackData neither the divider nor the
                        // widget is drawn.
                        content.feedbackData?.let {
                            SectionDivider()
                            FeedbackWidget(
                                data = it,
                                onClick = { feedback -> onEvent(RatingRideEvent.OnFeedbackItemClicked(feedback)) },
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }
                    }
                }
                // Trailing 24 dp gap kept inside the scrolling column, so it scrolls with the
                // content.
                Space(24.dp)
            }
            // The footer is composed only while isRated is true, so OnSendClicked cannot be sent
            // from the not-rated layout once the fade-out has finished.
            FadeAnimatedVisibility(visible = content.isRated) {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 12.dp,
                        bottom = 16.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 12 dp space is inside let, so without bottomInfo the button sits
                    // directly under the column's top padding.
                    content.bottomInfo?.let {
                        Text(
                            text = it.getString(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.xSmall,
                        )
                        Space(12.dp)
                    }
                    // subText is null when buttonSubtitle is null, so the button shows only its
                    // title, as in the not-rated preview data.
                    LtgButton(
                        modifier = Modifier.testTagId(TestTags.RideFeedback.SEND_RATING_BUTTON),
                        text = stringResource(id = R.string.send_rating),
                        style = LtgButtonStyle.Primary,
                        subText = content.buttonSubtitle?.getString(),
                        onClick = { onEvent(RatingRideEvent.OnSendClicked) },
                    )
                }
            }
        }
    }

    // Shown only when the flag is set and priceInfo is non-null; with null priceInfo a tap logs
    // analytics and sets the flag but nothing appears, and the dismiss callback resets the flag.
    content.priceInfo?.takeIf { isPaymentDetailVisible.value }?.let { info ->
        PaymentDetailDialog(
            data = PaymentDetailDialogData(
                data = info,
                dialogTitle = R.string.ride_payment_detail
            )
        ) {
            isPaymentDetailVisible.value = false
        }
    }

    // Visibility is driven by state: dismissing only sends an event, and the sheet stays until a
    // state arrives with defaultTipInfoBottomSheetData set to null.
    content.defaultTipInfoBottomSheetData?.let {
        DefaultTipInfoBottomSheet(
            data = it,
            onDismiss = { onEvent(RatingRideEvent.OnDismissDefaultTipBottomSheet) }
        )
    }
}

@Composable
private fun SectionDivider() {
    // Closing strip 16 dp high: bg0dp fills it, then bg1dp is drawn on top in the rounded-bottom
    // shape, so bg0dp shows at the corners below the section above.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(AppTheme.colors.bg0dp)
            .background(AppTheme.colors.bg1dp, surfaceRoundedBottomCorners),
    )
    // Opening strip 24 dp high: the first background fills all 24 dp because it comes before the
    // padding, then the bg1dp rounded top is drawn only in the lower 16 dp, leaving an 8 dp bg0dp
    // gap.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(AppTheme.colors.bg0dp)
            .padding(top = 8.dp)
            .background(AppTheme.colors.bg1dp, surfaceRoundedTopCorners)
    )
}

@Composable
private fun PaymentInfoAction(onInfoClicked: () -> Unit) {
    // Toolbar action that only forwards taps; the caller logs analytics and opens the dialog.
    IconButton(
        onClick = onInfoClicked
    ) {
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = null,
        )
    }
}

@Composable
private fun FadeAnimatedVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Fade-only visibility used by both rated blocks, so the body sections and the footer share
    // the same default tween timing.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween()),
        exit = fadeOut(animationSpec = tween()),
        content = content,
    )
}

@Composable
private fun DefaultTipInfoBottomSheet(data: DefaultTipInfoBottomSheetData, onDismiss: () -> Unit) {
    // skipPartiallyExpanded true makes the sheet open fully expanded with no half-open stop.
    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 16.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.semantics { heading() },
                text = stringResource(id = R.string.tip_default_info_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder
            )
            Text(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.surfaceBrandInverted,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(12.dp),
                text = stringResource(id = R.string.tip_default_info_banner),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textBrand,
                style = AppTheme.typography.normalBolder

            )
            // Rows are built as text-to-icon pairs: three always, plus a fourth only when
            // data.hasBusinessProfile is true.
            buildList {
                add(stringResource(id = R.string.tip_default_info_row_1) to LtgIcons.star)
                add(stringResource(id = R.string.tip_default_info_row_2) to LtgIcons.EditFilled)
                add(stringResource(id = R.string.tip_default_info_row_3) to LtgIcons.CreditCard)
                if (data.hasBusinessProfile) {
                    add(stringResource(id = R.string.tip_default_info_row_4) to LtgIcons.Business)
                }
            }.forEach { (text, icon) -> DefaultTipInfoRow(text, icon) }
            LtgButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.got_it),
                style = LtgButtonStyle.Secondary,
                onClick = onDismiss
            )
        }
    }
}

@Composable
private fun DefaultTipInfoRow(text: String, icon: ImageVector) {
    // mergeDescendants joins icon and text into one accessibility node; the icon has no
    // description, so only the text is read.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.padding(end = 16.dp),
            imageVector = icon,
            contentDescription = null,
            tint = AppTheme.colors.iconBrand,
        )
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Preview of the rated layout with all sections present and events ignored.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        ContentScreen(
            content = previewUiData,
            onEvent = { },
        )
    }
}

/**
 * Preview of the default-tip sheet with the business row included.
 */
@DayNightPreview
@Composable
private fun DefaultTipInfoBottomSheetPreview() {
    PreviewAppTheme {
        DefaultTipInfoBottomSheet(
            data = DefaultTipInfoBottomSheetData(hasBusinessProfile = true),
            onDismiss = { }
        )
    }
}

/**
 * Preview of the not-rated layout, where the payment widget shows and the rated blocks are hidden.
 */
@DayNightPreview
@Composable
private fun NotRatedPreview() {
    PreviewAppTheme {
        ContentScreen(
            content = previewUiData.copy(
                isRated = false,
                buttonSubtitle = null
            ),
            onEvent = { },
        )
    }
}
