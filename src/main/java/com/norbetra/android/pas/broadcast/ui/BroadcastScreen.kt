/*
 * Draws the broadcast screen from the view model's state. The public entry point stops early until
 * a broadcast model exists. It then forwards resume and pause, back presses and close clicks as
 * events, and layers the tip prompt and cancel sheets over the main content. The private overload
 * draws the stacked info rows and the scrolling offer list from a plain model and callbacks, which
 * lets the preview feed it directly. User actions return to the view model as BroadcastEvent
 * values through one onEvent callback, and a separate collector shows the view model's one-shot
 * commands as toasts.
 */
package com.norbetra.android.pas.broadcast.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressDialog
import com.norbetra.android.core.components.PromisedTipBanner
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.ride.NotificationsRow
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Notifications
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastCommand
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.norbetra.android.pas.broadcast.screens.broadcast.PreviewProvider
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CancelOrderBottomSheet
import com.norbetra.android.pas.broadcast.screens.broadcast.components.OfferItem
import com.norbetra.android.pas.broadcast.screens.broadcast.components.OfferSkeleton
import com.norbetra.android.pas.broadcast.screens.broadcast.components.StatusView
import com.norbetra.android.pas.broadcast.screens.broadcast.components.TipPromptBottomSheet
import com.norbetra.android.pas.broadcast_new.R

@Composable
fun BroadcastScreen(viewModel: BroadcastViewModel) {
    val state by viewModel.collectStateWithLifecycle()
    // While broadcastModel is null the function returns here with nothing drawn. The lifecycle
    // observer, both sheets, the back handler and the command collector below are not composed in
    // that case, so no resume or pause events are sent and no toasts appear until a model arrives.
    val value = state.broadcastModel ?: return
    val onEvent = viewModel.onEvent

    // Only resume and pause reach the view model. Every other lifecycle event falls into the empty
    // branch.
    ComposableLifecycle { source, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onEvent(BroadcastEvent.OnResume)
            Lifecycle.Event.ON_PAUSE -> onEvent(BroadcastEvent.OnPause)
            else -> {}
        }
    }

    // The trailing lambda is the onClose parameter. Tapping the toolbar's close icon therefore
    // sends InitiateCancellation, the same event as the system back press below, instead of
    // leaving the screen.
    BroadcastScreen(model = value, requestPermissionUseCase = viewModel.getRequestPermissionUseCase(), onEvent = onEvent) {
        onEvent(BroadcastEvent.InitiateCancellation)
    }

    // The tip sheet and its progress dialog are composed only while showTipSuggestion is true. The
    // sendingTip flag both shows the dialog and puts the sheet into its loading state. Choosing a
    // tip sends TipConfirmed with the chosen value, and dismissing sends ToggleTipPrompt(false) so
    // the view model can clear the flag.
    if (state.dialogsModel.showTipSuggestion) {
        TipPromptBottomSheet(
            isLoading = state.dialogsModel.sendingTip,
            onTipSelected = { onEvent(BroadcastEvent.TipConfirmed(it)) }) {
            onEvent(BroadcastEvent.ToggleTipPrompt(false))
        }

        ProgressDialog(isShown = state.dialogsModel.sendingTip)
    }

    // Unlike the tip sheet, the cancel sheet is always composed, and its visibility comes through
    // show. Dismissing it reports CancelDialogDismissed so the dialog flag in state can be reset.
    CancelOrderBottomSheet(
        show = state.dialogsModel.showCancelDialog,
        data = value.cancelOrderScreenData,
        onEvent = onEvent,
        onDismiss = { onEvent(BroadcastEvent.CancelDialogDismissed) },
    )

    // The handler is always enabled, so system back never leaves the screen by itself. It raises
    // InitiateCancellation, and the view model's handling of that event decides what follows.
    BackHandler(true) {
        onEvent(BroadcastEvent.InitiateCancellation)
    }

    CommandCollector(viewModel)
}

/**
 * ShowToast is the only command handled here. Its message is resolved to text with the current
 * composition's context and shown briefly.
 */
@Composable
private fun CommandCollector(model: BroadcastViewModel) {
    val context = LocalContext.current
    model.collectCommand { command ->
        when (command) {
            is BroadcastCommand.ShowToast -> {
                Toast.makeText(context, command.message.getString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * The stateless body of the screen takes everything from model and the two callbacks. This lets
 * the preview below render it with a preview permission use case and no-op handlers.
 */
@Composable
private fun BroadcastScreen(
    model: BroadcastState.BroadcastModel,
    requestPermissionUseCase: RequestNotificationPermissionUseCase,
    onEvent: (BroadcastEvent) -> Unit,
    onClose: () -> Unit,
) {
    SimpleScreenWithToolbar(
        title = model.title.getString(),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = onClose,
        testTag = TestTag("broadcast_screen"),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Optional rows appear in this order: status, promised tip, notification, tier
            // fallback, continuous info. Each adds its 8dp gap only when shown, so a hidden row
            // leaves no extra space. For example, if only status and continuous info are present,
            // the column shows two rows with two 8dp gaps.
            model.broadcastInfo.status?.let {
                StatusView(it)
                Space(8.dp)
            }

            model.promisedTip?.let {
                // The banner gets a null click handler and the full width of the column.
                PromisedTipBanner(
                    promisedTip = it,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = null,
                )

                Space(8.dp)
            }

            // The notification row appears only when notificationData is non-null. Its layout then
            // depends on which variant it is, as decided in NotificationView.
            model.broadcastInfo.notificationData?.let {
                NotificationView(data = it, requestPermissionUseCase = requestPermissionUseCase)
                Space(8.dp)
            }

            if (model.showTierFallbackInfo) {
                TiersFallbackRow()
                Space(8.dp)
            }

            if (model.broadcastInfo.showContinuousInfo) {
                ContinuousInfoRow()
                Space(8.dp)
            }

            // This inner column takes the remaining height and scrolls on its own, so the info
            // rows above stay fixed while offers scroll. The spacedBy value puts 8dp between its
            // children, in addition to the 4dp top and 16dp bottom padding.
            Column(
                Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 4.dp, bottom = 16.dp)
                    .testTagId(TestTag("offers")),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Real offers and skeleton placeholders share one list and are drawn in list
                // order. The when covers both item kinds, and each offer gets onEvent so its
                // actions reach the view model.
                model.offers.forEach {
                    when (it) {
                        is BroadcastState.OfferItem.Offer -> OfferItem(offer = it, onEvent = onEvent)
                        is BroadcastState.OfferItem.Skeleton -> OfferSkeleton()
                    }
                }

                // The paying disclaimer comes after the last offer and only when
                // showPayingDisclaimer is set. A weighted spacer sits before it.
                if (model.broadcastInfo.showPayingDisclaimer) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.broadcast_disclaimer_paying),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.xSmall,
                    )
                }
            }
        }
    }
}

/**
 * This card shows the continuous-search notice: a search icon, a bold title and a description,
 * with 2dp between the two texts. It shares its background, corner radius and padding with the
 * tier fallback card and the allowed-notification card.
 */
@Composable
private fun ContinuousInfoRow() {
    Row(
        Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surfaceBrandInverted, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Search,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )
        Space(12.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.dont_cancel),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            Space(2.dp)
            Text(
                text = stringResource(R.string.dont_cancel_description),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
        }
    }
}

/**
 * This single-text info card appears when showTierFallbackInfo is true. It uses the same card
 * styling as ContinuousInfoRow, with an info icon in place of the search icon.
 */
@Composable
private fun TiersFallbackRow() {
    Row(
        Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surfaceBrandInverted, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )

        Space(12.dp)

        Text(
            text = stringResource(R.string.broadcast_tier_fallback),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small
        )
    }
}

/**
 * The layout depends on the notification variant. Allowed draws a static card with a notification
 * icon and description. RequestPermission hands its state, a subtitle resource and the permission
 * use case to NotificationsRow, which draws that case.
 */
@Composable
fun NotificationView(
    data: BroadcastState.BroadcastInfo.NotificationData,
    requestPermissionUseCase: RequestNotificationPermissionUseCase,
) {
    when (data) {
        BroadcastState.BroadcastInfo.NotificationData.Allowed -> {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.surfaceBrandInverted, shape = RoundedCornerShape(8.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = LtgIcons.Notifications,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors.iconBrand)
                )

                Space(12.dp)

                Text(
                    text = stringResource(R.string.broadcast_notification_description),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.small
                )
            }
        }

        is BroadcastState.BroadcastInfo.NotificationData.RequestPermission -> {
            NotificationsRow(
                notificationState = data.state,
                subtitleText = R.string.auction_allow_notification_2,
                requestPermissionUseCase = requestPermissionUseCase
            )
        }
    }
}

/**
 * Renders the stateless overload once for each model supplied by PreviewProvider. It uses the
 * preview permission use case and empty event and close handlers.
 */
@DayNightPreview
@Composable
private fun BroadcastScreenPreview(
    @PreviewParameter(PreviewProvider::class) model: BroadcastState.BroadcastModel
) = AppTheme {
    BroadcastScreen(
        model = model, requestPermissionUseCase = RequestNotificationPermissionUseCase.PREVIEW, onEvent = {}
    ) {}
}
