/*
 * Builds the order overview screen from the overview view model's state and sends every user
 * action, back press and lifecycle change back to that view model as an OrderOverviewEvent. Above
 * a map (whose padding the view model receives), it stacks a back control, a tiers bottom sheet
 * and a bottom panel holding the rider and special-requests row, the payment section, any ban
 * notice and the order buttons. The panel's height and the sheet's peek height are measured during
 * layout into remembered state, and the screen turns them into the sheet's maximum height and the
 * map padding. The payment section reads a separate payment view model: its state decides between
 * a loading spinner and a row with a personal or business switch. Above that row, a banner can
 * list companies whose limits were renewed, with each company name as a link.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.IconedSwitch
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.StyledFloatingButton
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ArrowBack
import com.norbetra.android.core.icons.Business
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.corporate
import com.norbetra.android.core.icons.Person
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.LifecycleAwareLaunchEffect
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.clickableSingle
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.toPx
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.dialogs.OrderOverviewDialogs
import com.norbetra.android.pas.feature.order.overview.components.OrderOverviewButtonsRow
import com.norbetra.android.pas.feature.order.overview.components.TaxiRequestsRow
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersBottomSheet
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel
import com.norbetra.android.pas.feature.order.overview.tiers.TiersBottomSheet
import com.norbetra.android.pas.feature.order.overview.tiers.rememberTiersBottomSheetState

/**
 * Needs the riders factory because the riders sheet's view model is created here, on demand, from
 * data in the overview state rather than injected ready-made.
 */
@Composable
fun OrderOverviewScreen(
    overviewViewModel: OrderOverviewViewModel,
    paymentViewModel: PayerAndPaymentViewModel,
    ridersViewModelFactory: RidersViewModel.Factory
) {
    // uiState is read on every recomposition, and almost every branch below depends on it; onEvent
    // is the single channel back to the view model.
    val uiState by overviewViewModel.collectStateWithLifecycle()
    val onEvent = overviewViewModel.getOnEvent()

    CommandCollector(viewModel = overviewViewModel)

    // Forwards each lifecycle event of the hosting owner, so the view model can react to the
    // screen being started, paused and so on.
    ComposableLifecycle { _, event ->
        onEvent(OrderOverviewEvent.LifecycleEvent(event))
    }

    // Runs once per entry into composition (key Unit); force = true clears focus even from an
    // element that holds on to it.
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit) {
        focusManager.clearFocus(force = true)
    }

    // The system back gesture sends the same GoBack event as the toolbar arrow and the floating
    // back button, so all three share one path.
    BackHandler {
        onEvent(OrderOverviewEvent.GoBack)
    }

    // The riders sheet exists only while contactsSheetData is non-null. The key scopes the
    // RidersViewModel in the store owner: a new key gives a new instance, while the same key
    // returns the existing one without calling the factory again, so source and initialData only
    // apply when that key is first used.
    uiState.contactsSheetData?.also { (source, initialData, key) ->
        val ridersViewModel = viewModel<RidersViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = key,
            factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a RidersViewModel, which the
                // unchecked cast hands back as T.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ridersViewModelFactory.create(source, initialData) as T
                }
            }
        )
        // Dismissing only sends an event; the sheet leaves the screen once the view model clears
        // contactsSheetData.
        RidersBottomSheet(viewModel = ridersViewModel, onDismiss = {
            onEvent(OrderOverviewEvent.DismissContactsSheet)
        })
    }

    OrderOverviewDialogs(data = uiState, onEvent = onEvent)

    // The tiers sheet starts collapsed; its expanded size is capped by tiersSheetMaxHeightPx
    // below.
    val sheetState = rememberTiersBottomSheetState(BottomSheetValue.Collapsed)
    // Written by TiersBottomSheet through its callback; it is a state object, so changes recompose
    // readers and restart the map-padding effect.
    val peekHeight = remember {
        mutableFloatStateOf(0f)
    }
    // Fixed collapsed sheet height in pixels, e.g. 500 at density 2.
    val collapsedBottomSheetHeightPx = 250.dp.toPx().toInt()
    // Set from the measured height of the outer full-size Box, so it holds the whole screen
    // height; it is 0 until the first layout pass.
    var toolbarHeightPx by remember {
        mutableIntStateOf(0)
    }
    // Height of the bottom panel, set from its onGloballyPositioned callback; 0 before the first
    // layout.
    var otherViewsHeightPx by remember {
        mutableIntStateOf(0)
    }
    // first is the bottom system-bar inset and second the top inset, both in whole pixels.
    val windowInsets = with(WindowInsets.systemBars.asPaddingValues()) {
        Pair(calculateBottomPadding().toPx().toInt(), calculateTopPadding().toPx().toInt())
    }
    // With the dialog toolbar the map's top padding also skips a 56dp bar: top inset 48px at
    // density 2 gives 48 + 112 = 160px; without it, only the inset is used.
    val topPadding = if (uiState.isDialogToolbar) {
        windowInsets.second + 56.dp.toPx().toInt()    // Toolbar height
    } else {
        windowInsets.second
    }
    // Space left for the expanded sheet, e.g. 2000 - 600 - 500 - 48 = 852px. Before layout both
    // measured heights are 0, so the value is 0 - 0 - 500 - 48 = -548 until the first measurement
    // arrives.
    val tiersSheetMaxHeightPx =
        toolbarHeightPx - otherViewsHeightPx - collapsedBottomSheetHeightPx - windowInsets.second
    // The peek height and panel height are passed as keys, so a change in either re-sends the
    // padding; topPadding and the insets are read inside but are not keys.
    LifecycleAwareLaunchEffect(
        Lifecycle.State.STARTED,
        peekHeight.floatValue,
        otherViewsHeightPx
    ) {
        // The map's bottom padding stacks sheet peek, panel and bottom inset: 400 + 600 + 48 =
        // 1048px.
        onEvent(
            OrderOverviewEvent.UpdateMapPadding(
                top = topPadding,
                bottom = peekHeight.floatValue.toInt() + otherViewsHeightPx + windowInsets.first
            )
        )
    }
    // Outer container filling the screen; its measured height feeds toolbarHeightPx.
    Box(modifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned {
            toolbarHeightPx = it.size.height
        }) {
        // Traversal index 0 makes accessibility services read the back or close controls before
        // the sheet and panel group (index 2).
        Box(modifier = Modifier.semantics {
            traversalIndex = 0f
            isTraversalGroup = true
        }) {
            // The dialog variant shows a titled toolbar whose back sends GoBack and whose close
            // icon sends Close; otherwise only a floating back button is drawn.
            if (uiState.isDialogToolbar) {
                Toolbar(
                    stringResource(R.string.new_order),
                    NavigationIcon.BACK,
                    actions = {
                        IconButton(onClick = { onEvent(OrderOverviewEvent.Close) }) {
                            Icon(imageVector = LtgIcons.close, contentDescription = null)
                        }
                    }
                ) {
                    onEvent(OrderOverviewEvent.GoBack)
                }
            } else {
                // Kept below the status bar by statusBarsPadding, plus a 16dp margin from the top
                // and start edges.
                StyledFloatingButton(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(top = 16.dp)
                        .statusBarsPadding(),
                    onClick = { onEvent(OrderOverviewEvent.GoBack) }
                ) {
                    Icon(imageVector = LtgIcons.ArrowBack, contentDescription = null)
                }
            }
        }

        // Holds the sheet and bottom panel as one traversal group, read after the back controls.
        Column(modifier = Modifier.semantics {
            traversalIndex = 2f
            isTraversalGroup = true
        }) {
            // Receives the height cap and reports its peek height into peekHeight, which closes
            // the loop with the map-padding effect above.
            TiersBottomSheet(
                sheetState,
                tiersSheetMaxHeightPx,
                uiState.tiersData,
                { peekHeight.floatValue = it },
                onEvent
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppTheme.colors.bg1dp)
                    .noRippleClickable {
                    }
                    .navigationBarsPadding()
                    .onGloballyPositioned {
                        // Because this callback comes after navigationBarsPadding in the chain,
                        // the reported size leaves out that padding; this is why the map padding
                        // adds the bottom inset separately.
                        otherViewsHeightPx = it.size.height
                    }) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppTheme.colors.strokeNeutralLighter)
                )

                // A Ref rather than state: writing it does not trigger recomposition, and it
                // survives recompositions to keep the last complete pair of button states.
                val rememberedButtonsState = remember {
                    Ref<Pair<RiderButtonState, SpecialRequestsButtonState>>()
                }
                // Takes the new pair only when both states are present and otherwise keeps the
                // previous one. When the rider state turns null, the row can still draw its old
                // content while AnimatedVisibility shrinks and fades it out. If both were never
                // present together, the value stays null and nothing is drawn.
                rememberedButtonsState.value = run {
                    val riderButtonState = uiState.buttonsDataState.riderButtonState
                    val specialButtonState = uiState.buttonsDataState.specialRequestsButtonState
                    if (riderButtonState != null && specialButtonState != null) {
                        riderButtonState to specialButtonState
                    } else {
                        null
                    }
                } ?: run {
                    rememberedButtonsState.value
                }
                // Visible only while both button states are non-null, which matches the rule used
                // to fill the Ref.
                AnimatedVisibility(
                    visible = uiState.buttonsDataState.riderButtonState != null &&
                            uiState.buttonsDataState.specialRequestsButtonState != null,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    label = "AnimatedVisibility"
                ) {
                    rememberedButtonsState.value?.also { (riderState, specialRequestsState) ->
                        TaxiRequestsRow(
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .padding(top = 16.dp),
                            riderData = riderState,
                            specialRequestsState = specialRequestsState,
                            onRiderClicked = { onEvent(OrderOverviewEvent.RidersButtonClicked) },
                            onSpecialRequestsClick = { onEvent(OrderOverviewEvent.SpecialRequestsClicked) }
                        )
                    }
                }

                // MARK: Payment
                val paymentState by paymentViewModel.paymentItemState.collectAsStateWithLifecycle()
                // Opening the profile picker from the row passes null, while a company link in the
                // renewed-limits banner passes that company's profile.
                PaymentSection(
                    paymentItemState = paymentState,
                    openPayerAndPaymentProfileSelect = {
                        onEvent(OrderOverviewEvent.NavigateToPayerProfiles(null))
                    },
                    onToggleBusiness = paymentViewModel::togglePersonalOrBusiness,
                    onCloseLimitRenewedBannerClicked = paymentViewModel::onCloseLimitsRenewedBanner,
                    onSwitchToRenewedLimitBusiness = {
                        onEvent(
                            OrderOverviewEvent.NavigateToPayerProfiles(it)
                        )
                    }
                )

                // A notice appears only while a ban state exists. ShowBan shows its resolved
                // infoText, and ShowWarning shows the message of its ban.
                val banState = uiState.buttonsDataState.banState
                if (banState != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 8.dp)
                            .background(AppTheme.colors.surfaceErrorInverted, RoundedCornerShape(8.dp))
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(12.dp),
                            text = when (banState) {
                                is OrderBanStateUseCase.OrderBanState.ShowBan -> banState.infoText.getString()
                                is OrderBanStateUseCase.OrderBanState.ShowWarning -> banState.ban.message
                            },
                            color = AppTheme.colors.textError,
                            style = AppTheme.typography.smallBolder,
                        )
                    }
                }

                // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height; both
                // actions only send events to the view model.
                OrderOverviewButtonsRow(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(start = 12.dp)
                        .padding(end = 12.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth(),
                    orderButtonState = uiState.buttonsDataState.orderButtonState,
                    preorderButtonState = uiState.buttonsDataState.preorderButtonState,
                    onOrderButtonClicked = { onEvent(OrderOverviewEvent.OrderButtonClicked) },
                    onPreorderButtonClicked = { onEvent(OrderOverviewEvent.PreorderButtonClicked) }
                )
            }
        }
    }
}

/**
 * Collects the view model's commands; every command reaches the else branch and does nothing here.
 */
@Composable
private fun CommandCollector(
    viewModel: OrderOverviewViewModel
) {
    viewModel.collectCommand { command ->
        when (command) {
            else -> Unit
        }
    }
}

/**
 * Shows the payment row only for the Data state and otherwise a small spinner. Accessibility
 * depends on the leading item: without a switch, the whole row is one button; with a switch, the
 * switch and the text part each get their own node, so the two actions stay separate.
 */
@Composable
private fun ColumnScope.PaymentSection(
    paymentItemState: PayerAndPaymentViewModel.PaymentItemState,
    openPayerAndPaymentProfileSelect: () -> Unit,
    onToggleBusiness: (Boolean) -> Unit,
    onCloseLimitRenewedBannerClicked: () -> Unit,
    onSwitchToRenewedLimitBusiness: (BusinessPayerProfile) -> Unit
) {
    if (paymentItemState is PayerAndPaymentViewModel.PaymentItemState.Data) {
        if (paymentItemState.showLimitsRenewedForCompanies.isNotEmpty()) {
            CompanyLimitsRenewedBanner(
                paymentItemState.showLimitsRenewedForCompanies,
                onCloseClicked = onCloseLimitRenewedBannerClicked,
                onSwitchToBusiness = onSwitchToRenewedLimitBusiness,
            )
        }
        val paymentTitle = paymentItemState.title.getString()
        val paymentSubtitle = paymentItemState.subtitle?.getString()
        // Spoken description, first match wins: the explicit accessibility text, else the
        // payment-card phrase built from the subtitle, else the same phrase built from the title.
        val desc = paymentItemState.accessibilityPaymentDescription?.getString()
            ?: paymentSubtitle?.let {
                stringResource(
                    CoreR.string.accessibility_payment_card, it
                )
            } ?: stringResource(
                CoreR.string.accessibility_payment_card,
                paymentTitle
            )
        // True when the leading item is the personal or business switch; it decides where the
        // button semantics go in both branches below.
        val referToSwitch =
            paymentItemState.leadingItem is PayerAndPaymentViewModel.PaymentItemState.LeadingItem.Switch
        Row(
            modifier = Modifier
                .testTagId(TestTags.OrderOverview.SELECT_PAYMENT_BUTTON)
                .padding(vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableSingle(onClick = openPayerAndPaymentProfileSelect)
                .then(
                    if (!referToSwitch) {
                        // Replaces the semantics of all children with one button carrying desc; a
                        // click falls through to clickableSingle.
                        Modifier
                            .clearAndSetSemantics {
                                contentDescription = desc
                                role = Role.Button
                            }
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An Icon leading item draws something only when iconSource is non-null, preceded by
            // 8dp of space.
            when (val working = paymentItemState.leadingItem) {
                is PayerAndPaymentViewModel.PaymentItemState.LeadingItem.Icon -> {
                    working.iconSource?.also { source ->
                        Space(space = 8.dp)
                        SmartIconView(
                            modifier = Modifier.width(OrderOverviewDefaults.resIconSize),
                            source = source,
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                is PayerAndPaymentViewModel.PaymentItemState.LeadingItem.Switch -> {
                    // Announces the current profile, with either the business or the personal
                    // label filled into the selected-profile phrase.
                    val contentDesc = stringResource(
                        CoreR.string.accessibility_selected_payment_profile,
                        if (working.businessSelected) {
                            stringResource(CoreR.string.business)
                        } else {
                            stringResource(CoreR.string.personal)
                        }
                    )
                    // clearAndSetSemantics hides IconedSwitch's own semantics; the accessibility
                    // click asks for the opposite of the current value and returns true to report
                    // it as handled.
                    Box(
                        modifier = Modifier.clearAndSetSemantics {
                            this.contentDescription = contentDesc
                            role = Role.Switch
                            onClick {
                                onToggleBusiness(!working.businessSelected)
                                true
                            }
                        }
                    ) {
                        // A touch goes straight to onToggleBusiness. The checked icon is corporate
                        // when isBusinessCompany is set, and Business otherwise.
                        IconedSwitch(
                            checked = working.businessSelected,
                            onCheckedChange = onToggleBusiness,
                            uncheckedIcon = LtgIcons.Person,
                            checkedIcon = if (working.isBusinessCompany) LtgIcons.corporate else LtgIcons.Business
                        )
                    }
                }

                // With no leading item the row starts directly with the 12dp gap.
                null -> Unit
            }
            Space(space = 12.dp)

            // Takes the remaining width; with a switch present, this text part is the accessible
            // button that opens the profile picker.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (referToSwitch) {
                            Modifier
                                .clearAndSetSemantics {
                                    contentDescription = desc
                                    role = Role.Button
                                    onClick { openPayerAndPaymentProfileSelect(); true }
                                }
                        } else {
                            Modifier
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Single line, cut with an ellipsis; it turns red when titleIsError.
                    Text(
                        modifier = Modifier,
                        text = paymentTitle,
                        color = if (paymentItemState.titleIsError) AppTheme.colors.textError else AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.smallBolder,
                    )
                    // The subtitle line is left out entirely when there is no subtitle, so the row
                    // shows only the title.
                    if (paymentSubtitle != null) {
                        Text(
                            modifier = Modifier,
                            text = paymentSubtitle,
                            color = if (paymentItemState.subtitleIsError) AppTheme.colors.textError else AppTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.small,
                        )
                    }
                }

                Space(space = 8.dp)

                Icon(
                    imageVector = LtgIcons.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = AppTheme.colors.iconSecondary
                )
            }
        }
    } else {
        // Any state other than Data shows a 16dp spinner; tapping it still opens the profile
        // picker.
        Box {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        openPayerAndPaymentProfileSelect()
                    }
                    .align(Alignment.Center),
                strokeWidth = 2.dp
            )
        }
    }

}

/**
 * Green banner that names each company whose limits were renewed, with every name a link that
 * switches to that company's profile; the close button only reports the click.
 */
@Composable
private fun CompanyLimitsRenewedBanner(
    companies: List<BusinessPayerProfile>,
    onCloseClicked: () -> Unit,
    onSwitchToBusiness: (BusinessPayerProfile) -> Unit,
) {
    // Plural wording for more than one company, singular otherwise; the only caller shows it just
    // for a non-empty list.
    val pre = stringResource(
        id = if (companies.size > 1) {
            R.string.payment_profiles_company_limit_multiple_renewed_prefix
        } else {
            R.string.payment_profiles_company_limit_single_renewed_prefix
        }
    )
    val suf = stringResource(
        id = if (companies.size > 1) {
            R.string.payment_profiles_company_limit_multiple_renewed_suffix
        } else {
            R.string.payment_profiles_company_limit_single_renewed_suffix
        }
    )

    // Each company link carries its index in the list as the tag
    val listener = object : LinkInteractionListener {
        // Turns the link's tag back into a list index; a tag that is not a number is ignored.
        override fun onClick(link: LinkAnnotation) {
            when (link) {
                is LinkAnnotation.Clickable -> {
                    link.tag.toIntOrNull()?.also { index ->
                        onSwitchToBusiness(companies[index])
                    }
                }
            }
        }
    }

    // Text layout: prefix, the names joined by the "and" string, then suffix, with spaces in
    // between. For companies A and B this gives "prefix A and B suffix"; for three it gives
    // "prefix A and B and C suffix".
    AnnotatedString.Builder().apply {
        append(pre)
        append(" ")
        companies.forEachIndexed { index, company ->
            withLink(
                LinkAnnotation.Clickable(
                    tag = index.toString(),
                    styles = TextLinkStyles(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    ),
                    linkInteractionListener = listener
                )
            ) {
                append(company.name)
            }
            // Adds the separator after every name except the last.
            if (index < companies.lastIndex) {
                append(" ")
                append(stringResource(R.string.core_and))
                append(" ")
            }
        }
        append(" ")
        append(suf)
    }.toAnnotatedString().also { annotated ->
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.surfaceSuccessInverted),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
                    .padding(start = 12.dp),
                text = annotated,
                color = AppTheme.colors.textSuccess,
                style = AppTheme.typography.smallBolder
            )

            // Closing only calls onCloseClicked; the banner stays until the caller's list of
            // renewed companies becomes empty.
            IconButton(
                modifier = Modifier,
                onClick = onCloseClicked
            ) {
                Icon(imageVector = LtgIcons.close, contentDescription = null)
            }
        }
    }
}
