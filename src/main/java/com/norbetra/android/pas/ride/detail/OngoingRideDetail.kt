/*
 * Renders the detail sheet of a ride in progress from a contract's state flow, showing a skeleton
 * until the flow holds data. OngoingRideDetail collects detailData and hands non-null Data to
 * Content. Content stacks an optional promo stripe above a LazyColumn with a sticky header and
 * four rounded cards: driver actions, stops, price and ride details, and a cancel or contact
 * footer. Taps on the header scroll the list back to item 0 and are forwarded to onHeaderClicked.
 * PromoRowWidget keeps its own flag for the safety promo dialog, whose call-to-action opens either
 * the contract's web view or an external URL. Preview contracts with fixed sample data feed the
 * two previews.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.PromoRowDefaults
import com.norbetra.android.core.components.PromoRow
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.components.ride.EditRouteRow
import com.norbetra.android.core.components.ride.HorizontalDivider
import com.norbetra.android.core.components.ride.StopsWidget
import com.norbetra.android.core.components.ride.StopsWidgetDensity
import com.norbetra.android.core.icons.ChatAndPhone
import com.norbetra.android.core.icons.LocationArrow
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ProjectCodeFill
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.RideDiscount
import com.norbetra.android.open_api.generated.models.RidePaymentMethod
import com.norbetra.android.open_api.generated.models.RidePriceInfo
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.generated.models.ServiceType
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TierInfo
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.ride.R
import com.norbetra.android.pas.ride.promo.PromoAnalytics
import com.norbetra.android.pas.ride.promo.SafetyPromoContract
import com.norbetra.android.pas.ride.promo.SafetyPromoScreen
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.utils.themedUrl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Preview contract whose detailData is already non-null, so the preview skips the skeleton. Every
 * optional field is filled, so every optional row appears. cancellable is true, so the footer
 * shows the cancel widget rather than the contact row. Every action method does nothing.
 */
val previewDetailContract: OngoingRideDetailContract =
  object : OngoingRideDetailContract {
    // A MutableStateFlow that starts with full Data, so the first collection in OngoingRideDetail
    // already goes down the content branch.
    override val detailData: MutableStateFlow<OngoingRideDetailContract.Data?> =
      MutableStateFlow(
        OngoingRideDetailContract.Data(
          stateTitle = SimpleString("Příjezd řidiče za 2 min"),
          stopStatuses = listOf(StopStatus.ARRIVING, StopStatus.IN_QUEUE),
          driverWidgetData = DriverWidgetData(getPreviewDriverInfo(), false, 5) {},
          vehicleInfoData =
            VehicleInfoData(
              carName = "Volkswagen Red One, Sport Edition, Summer FEST 2023 Mode T-ROC",
              chips = listOf(previewChip, previewChipWithBorder),
            ),
          circledActionItems =
            listOf(
              CircledActionItemData(
                imageVector = LtgIcons.ChatAndPhone,
                description = "Contact driver",
                onClick = {},
              ),
              CircledActionItemData(
                imageVector = LtgIcons.LocationArrow,
                description = "Share trip status",
                onClick = {},
              ),
            ),
          price =
            RidePriceInfo(
              fixedPrice = true,
              originalPrice = Money("60.00".toBigDecimal(), "CZK"),
              payments = emptyList(),
              totalPrice = Money("160.00".toBigDecimal(), "CZK"),
              description = "Ride description",
              discount =
                RideDiscount(
                  amount = Money("10.00".toBigDecimal(), "CZK"),
                  badge = "Sleva 10 Kč",
                  name = "Sleva",
                  percentage = "3.84".toBigDecimal(),
                ),
            ),
          stops =
            listOf(
              StopRowData(firstLine = "Vzorová 1/1", secondLine = "186 00 Praha, Česká republika"),
              StopRowData(firstLine = "Ukázková 2", secondLine = "Praha 2, 120 00"),
              StopRowData(firstLine = "Testovací 3/3", secondLine = "Praha 2, 120 00"),
              StopRowData(firstLine = "Smyšlená 4/4", secondLine = "Praha 3, 130 00"),
            ),
          priceRowData = previewPriceRowData,
          paymentMethod =
            RidePaymentMethod(icon = ThemedIcon(darkUrl = "", lightUrl = ""), name = "Placeno firmou Norbetra"),
          projectCode = "PROJECT-1234",
          tier =
            TierInfo(
              description = "Tier description",
              iconUrl = "",
              name = "Tier name",
              serviceType = ServiceType.TAXI,
            ),
          noteToDriver = "Vetsi zavazadlo",
          specialRequests = "Multiline note to drive\nAnd here is the second line",
          cancellable = true,
          routeEditable = true,
          pickUpPointInstructions =
            "dojedte na hlavni taxi stanoviste" +
              "," +
              "dojedte na hlavni taxi stanoviste" +
              "," +
              "dojedte na hlavni taxi stanoviste",
          notificationState = CheckNotificationPermissionState.State.CHANNEL,
          secondaryInfo = "Orientační taxametr po slevě: 40 Kč",
          promoStripe =
            OngoingRideDetailContract.Data.PromoStripe(
              label = "7 důvodů, proč je Norbetra bezpečné taxi",
              promoRowDefaults = PromoRowDefaults.SafetyInfo,
            ),
        )
      )

    // The PREVIEW use case is passed unchanged through Content to the header's notification
    // permission handling.
    override val requestPermissionUseCase: RequestNotificationPermissionUseCase =
      RequestNotificationPermissionUseCase.PREVIEW

    override fun openRideChat() = Unit

    override fun openSafetyWebView(url: String, title: String) = Unit

    override fun onChangeRoute() = Unit
  }

/**
 * Preview promo contract whose uiState already holds the sample dialog content, so
 * SafetyPromoScreen has content to show when the preview dialog opens.
 */
val previewPromoContract: SafetyPromoContract =
  object : SafetyPromoContract {
    override val uiState: UiState<ServiceInfoDialog> =
      ContentUiState(
        initial = PreviewData.serviceInfoDialog,
      )
  }

/**
 * Public entry point for the sheet. sheetExpanded only reaches the header. The contract's
 * onChangeRoute and openSafetyWebView are passed to Content as function references, so Content
 * never sees the contract itself. Opening the chat comes from driverWidgetData.onOpenChat, not
 * from the contract's openRideChat.
 */
@Composable
fun OngoingRideDetail(
  contract: OngoingRideDetailContract,
  promoContract: SafetyPromoContract,
  sheetExpanded: Boolean,
  onHeaderClicked: () -> Unit,
  onCancelRideClicked: () -> Unit,
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
  // new Data value recomposes. Binding it to a val lets the else branch treat data as non-null.
  when (val data = contract.detailData.collectAsStateWithLifecycle().value) {
    // A null value means no ride detail is available yet, so a placeholder layout is shown
    // instead.
    null -> {
      SkeletonRideDetailScreen()
    }

    else -> {
      Content(
        data = data,
        requestPermissionUseCase = contract.requestPermissionUseCase,
        sheetExpanded = sheetExpanded,
        onHeaderClicked = onHeaderClicked,
        onEditRouteClicked = contract::onChangeRoute,
        onCancelRideClicked = onCancelRideClicked,
        promoContract = promoContract,
        onOpenSafetyWebView = contract::openSafetyWebView,
      )
    }
  }
}

/**
 * The opt-in is required by stickyHeader and LocalOverscrollConfiguration below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
  data: OngoingRideDetailContract.Data,
  requestPermissionUseCase: RequestNotificationPermissionUseCase,
  sheetExpanded: Boolean,
  onHeaderClicked: () -> Unit,
  onEditRouteClicked: () -> Unit,
  onCancelRideClicked: () -> Unit,
  promoContract: SafetyPromoContract,
  onOpenSafetyWebView: (url: String, webLinkTitle: String) -> Unit,
) {
  // Scope tied to this composition, used to launch the suspend animateScrollToItem from plain tap
  // callbacks; its jobs are cancelled when Content leaves the composition.
  val coroutineScope = rememberCoroutineScope()
  val view = LocalView.current
  // Resolved on each composition and read by the effect below. The effect is keyed on stopStatuses
  // alone, so it announces on first composition and whenever the status list changes by equality.
  // For example, ARRIVING, IN_QUEUE changing to a new pair triggers an announcement, while a
  // change to stateTitle alone does not.
  val stateTitle = getString(data.stateTitle)

  // Announce the current ride state to accessibility services whenever the stop statuses change.
  LaunchedEffect(data.stopStatuses) {
    view.announceForAccessibility(stateTitle)
  }

  // wrapContentHeight makes the column measure to its content instead of filling the available
  // height.
  Column(
    modifier =
      Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(AppTheme.colors.bg0dp)
  ) {
    // Read once into a local so the null check smart-casts it, both for the stripe here and for
    // the sticky header's background below.
    val promoStripe = data.promoStripe
    if (promoStripe != null) {
      PromoRowWidget(
        contract = promoContract,
        stripe = promoStripe,
        onOpenSafetyWebView = onOpenSafetyWebView,
      )
    }

    // Remembered across recompositions and shared by the LazyColumn and both header tap handlers
    // that scroll it back to the first item.
    val listState: LazyListState = rememberLazyListState()
    // Providing null for the overscroll configuration turns off the overscroll effect for the list
    // inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
      LazyColumn(state = listState) {
        stickyHeader {
          // The sticky header stays pinned while the cards scroll under it. When a promo stripe
          // exists, the header is painted with the same colour as the stripe above; otherwise no
          // background is set.
          Column(
            modifier =
              Modifier
                .let { if (promoStripe != null) it.background(promoStripe.promoRowDefaults.backgroundColor()) else it }
                .pointerInput(Unit) {
                  // Taps anywhere on the header scroll the list to the top and notify the caller.
                  detectTapGestures {
                    // The scroll is launched and not awaited, so onHeaderClicked runs at once
                    // while the animation is still playing.
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                    onHeaderClicked()
                  }
                },
          ) {
            // onHandleClicked repeats the scroll-then-notify pair, so a tap on the handle behaves
            // like a tap on the header.
            RideStateHeaderWidget(
              stateTitle = getString(data.stateTitle),
              notificationState = data.notificationState,
              vehicleInfoData = data.vehicleInfoData,
              taximeterInfo = data.secondaryInfo,
              sheetExpanded = sheetExpanded,
              onHandleClicked = {
                // Scroll the details back to the top together with the header click.
                coroutineScope.launch { listState.animateScrollToItem(0) }
                onHeaderClicked()
              },
              requestPermissionUseCase = requestPermissionUseCase,
            )
          }
        }

        item {
          // First card, rounded only at its bottom corners so it sits directly under the header;
          // the 8.dp Space after each card keeps the cards apart.
          RoundedLayout(
            shape = surfaceRoundedBottomCorners,
          ) {
            CircledActionItemsWidget(data.driverWidgetData, data.circledActionItems)

            // Pickup instructions appear only when non-null; an empty string still produces the
            // widget.
            data.pickUpPointInstructions?.let {
              PickupInstructionsWidget(it)
            }
          }
          Space(8.dp)
        }

        item {
          RoundedLayout {
            Space(8.dp)
            // Stops use the Comfort density and 16.dp horizontal padding inside the card.
            StopsWidget(
              stops = data.stops,
              widgetDensity = StopsWidgetDensity.Comfort,
              modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            )

            if (data.routeEditable) {
              // The clip comes before clickable so the ripple stays inside the card's rounded
              // bottom. Padding comes after clickable, so the padded area is part of the click
              // target.
              EditRouteRow(
                modifier =
                  Modifier
                    .clip(surfaceRoundedBottomCorners)
                    .clickable(onClick = onEditRouteClicked)
                    .padding(top = 8.dp, bottom = 4.dp),
              )
            }
          }
          Space(8.dp)
        }

        item {
          // Price and details card. Each optional row draws its own divider before it, and the
          // payment-method row is always present, so a divider never appears without a row after
          // it.
          RoundedLayout {
            PriceRow(data.priceRowData)

            HorizontalDivider()

            // The payment icon URL comes from themedUrl on the payment method's icon. Brand
            // tinting is off here and for the project code, while tier, note and request rows keep
            // the default.
            CustomDetailRow(
              iconSource = IconSource.Url(url = data.paymentMethod.icon.themedUrl),
              firstRow = stringResource(R.string.payment_method),
              secondRow = data.paymentMethod.name,
              applyBrandColorToIcon = false,
            )

            data.projectCode?.let { projectCode ->
              HorizontalDivider()

              CustomDetailRow(
                iconSource = IconSource.Vector(LtgIcons.ProjectCodeFill),
                firstRow = stringResource(R.string.project_code),
                secondRow = projectCode,
                applyBrandColorToIcon = false,
              )
            }
            // The tier row uses tier.iconUrl directly, with no light or dark choice, and the
            // tier's own name and description as its two lines.
            data.tier?.let { tier ->
              HorizontalDivider()

              CustomDetailRow(
                iconSource = IconSource.Url(url = tier.iconUrl),
                firstRow = tier.name,
                secondRow = tier.description,
              )
            }
            data.noteToDriver?.let { notes ->
              HorizontalDivider()

              CustomDetailRow(
                iconSource = IconSource.Vector(Icons.Default.StickyNote2),
                firstRow = stringResource(R.string.note_for_driver),
                secondRow = notes,
              )
            }
            data.specialRequests?.let { specialRequests ->
              HorizontalDivider()

              CustomDetailRow(
                iconSource = IconSource.Res(R.drawable.ic_request_24dp_black),
                firstRow = stringResource(R.string.requests),
                secondRow = specialRequests,
              )
            }
          }
          Space(8.dp)
        }

        item {
          // Last card, rounded at its top corners. navigationBarsPadding keeps its content above
          // the system navigation bar, and the clip and the shape use the same corners.
          RoundedLayout(
            modifier = Modifier.clip(surfaceRoundedTopCorners).navigationBarsPadding(),
            shape = surfaceRoundedTopCorners,
          ) {
            // Cancellable rides offer cancellation; otherwise the footer shows the contact row,
            // fed from driverWidgetData's unread count and chat callback.
            if (data.cancellable) {
              CancelWidget(onClick = onCancelRideClicked)
            } else {
              ContactDriverRow(
                unreadMessagesCount = data.driverWidgetData.unreadMessagesCount,
                onOpenChat = data.driverWidgetData.onOpenChat,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Cancel button as centred uppercase text. One onTap lambda serves both the pointer click and the
 * accessibility action, so both paths log the analytics event before calling onClick.
 */
@Composable
fun CancelWidget(onClick: () -> Unit) {
  val accessibilityLabel = stringResource(CoreR.string.accessibility_cancel_ride)
  val onTap = {
    CoreAnalytics.event("onPassengerRideCancel")
    onClick()
  }
  Text(
    modifier =
      Modifier
        .clickable(onClick = onTap)
        .clearAndSetSemantics {
          // clearAndSetSemantics replaces the Text's own semantics, so screen readers hear this
          // label and button role instead of the uppercase text.
          contentDescription = accessibilityLabel
          role = Role.Button
          onClick {
            onTap()
            // Returning true reports the accessibility action as handled.
            true
          }
        }
        .padding(16.dp)
        .fillMaxWidth(),
    text = stringResource(R.string.cancel_ride).uppercase(),
    textAlign = TextAlign.Center,
    color = AppTheme.colors.fillError,
    style = AppTheme.typography.smallBolder,
  )
}

/**
 * Promo stripe with its own dialog. showDialog is local remembered state: a tap sets it, and
 * dismissal, the close action and the call-to-action each clear it.
 */
@Composable
private fun PromoRowWidget(
  contract: SafetyPromoContract,
  stripe: OngoingRideDetailContract.Data.PromoStripe,
  onOpenSafetyWebView: (url: String, webLinkTitle: String) -> Unit,
) {
  val context = LocalContext.current
  var showDialog by remember { mutableStateOf(false) }
  if (showDialog) {
    // usePlatformDefaultWidth = false lets the dialog take the full width, and
    // decorFitsSystemWindows = false lets its content extend behind the system bars.
    Dialog(
      onDismissRequest = { showDialog = false },
      properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
      // The call-to-action closes the dialog first, then routes the link. When webView is true it
      // goes to the in-app web view with the link label as title; otherwise context.openUrl opens
      // it.
      SafetyPromoScreen(
        contract = contract,
        onCtaClick = { webLink ->
          showDialog = false
          if (webLink.webView) onOpenSafetyWebView(webLink.url, webLink.label) else context.openUrl(webLink.url)
        },
        onClose = { showDialog = false },
      )
    }
  }

  // Only SafetyInfo stripes are clickable and announced as buttons. Other stripe types only show
  // their label, so their dialog cannot be opened from here.
  val isSafetyInfo = stripe.promoRowDefaults is PromoRowDefaults.SafetyInfo
  // Logs the promo click with its defaults type, then opens the dialog.
  val onTap: () -> Unit = {
    PromoAnalytics.onPromoClicked(type = stripe.promoRowDefaults)
    showDialog = true
  }
  // The Surface colour comes from the same promoRowDefaults as the sticky header background, so
  // the stripe and the header match.
  Surface(
    modifier =
      Modifier
        .then(if (isSafetyInfo) Modifier.noRippleClickable(onClick = onTap) else Modifier)
        .clearAndSetSemantics {
          // The label is always set as the description, even when the stripe is not clickable.
          contentDescription = stripe.label
          if (isSafetyInfo) {
            role = Role.Button
            onClick {
              onTap()
              true
            }
          }
        },
    color = stripe.promoRowDefaults.backgroundColor(),
    shadowElevation = 1.dp,
  ) {
    PromoRow(message = stripe.label, promoRowDefaults = stripe.promoRowDefaults)
  }
}

/**
 * Footer row that opens the driver chat, with an unread badge.
 */
@Composable
private fun ContactDriverRow(
  unreadMessagesCount: Int,
  onOpenChat: () -> Unit,
) {
  // A positive count picks the unread string and passes the count as its format argument; for
  // example, 3 yields the unread variant with 3. Zero or less uses the plain label.
  val accessibilityLabel =
    if (unreadMessagesCount > 0) {
      stringResource(
        CoreR.string.accessibility_contact_driver_unread,
        unreadMessagesCount,
      )
    } else {
      stringResource(CoreR.string.accessibility_contact_driver)
    }

  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickable(onClick = onOpenChat)
        .clearAndSetSemantics {
          // The semantics replace the icon and text children, so the spoken label carries the
          // unread count that the badge only shows visually.
          contentDescription = accessibilityLabel
          role = Role.Button
          onClick {
            onOpenChat()
            true
          }
        }
        .padding(16.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      modifier = Modifier.size(16.dp),
      imageVector = LtgIcons.ChatAndPhone,
      contentDescription = null,
      tint = AppTheme.colors.fillBrand,
    )
    Space(8.dp)
    Text(
      text = stringResource(R.string.contact_the_driver).uppercase(),
      textAlign = TextAlign.Center,
      color = AppTheme.colors.fillBrand,
      style = AppTheme.typography.smallBolder,
    )
    // The badge appears only for a positive count. Minimum 16.dp sides with 50 percent corners
    // give a circle for one digit. A wider number such as 12 stretches it into a pill through the
    // 4.dp horizontal padding, and maxLines keeps it to one line.
    if (unreadMessagesCount > 0) {
      Space(8.dp)
      Box(
        modifier =
          Modifier.defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .background(color = AppTheme.colors.fillError, shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          modifier = Modifier.padding(horizontal = 4.dp),
          text = unreadMessagesCount.toString(),
          style = AppTheme.typography.xSmallBolder,
          color = AppTheme.colors.textInverted,
          maxLines = 1,
        )
      }
    }
  }
}

/**
 * Preview of the whole sheet with the preview contracts and an expanded sheet; since detailData is
 * non-null, the content branch is shown.
 */
@DayNightPreview
@Composable
private fun Preview() {
  AppTheme {
    OngoingRideDetail(
      contract = previewDetailContract,
      promoContract = previewPromoContract,
      sheetExpanded = true,
      onHeaderClicked = {},
      onCancelRideClicked = {},
    )
  }
}

/**
 * Preview of the contact row with one unread message, so the badge is visible.
 */
@DayNightPreview
@Composable
private fun PreviewContactRow() {
  PreviewAppTheme {
    ContactDriverRow(1) { }
  }
}
