/*
 * Draws the rides bar at the top of the screen: a menu button plus, depending on the user's rides,
 * nothing, a new-order button, a single-ride button, or a pill that expands into a full-width list
 * of rides. The public RidesMenuBar collects the contract's UiModel, picks a ScreenLayout with
 * resolveLayout, and hands both to the internal RidesMenuBar, which chooses the variant. In the
 * expandable variant one Transition over AnimationState drives the overlay colour, corner radius,
 * width and the swapped header and list content, so they all move in step. User actions leave the
 * bar only as Event values passed to onEvent, which the public entry forwards to the contract.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event.AddClicked
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.UiModel
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideTypeBadge
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.optionalClickable
import com.norbetra.android.core.utils.toDp
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.norbetra.android.open_api.generated.models.RideListItem
import kotlin.math.roundToInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.norbetra.android.core.utils.destinationOrTimeTitle
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.ExpandMore
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.graphics.Brush
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.core.previewdata.PreviewData

/**
 * Collects the contract's state in a lifecycle-aware way and recomputes the layout whenever the
 * state or isNewOrderButtonVisible changes. isNewOrderButtonVisible is passed to resolveLayout as
 * allowAdd, so hiding the button can turn a single native ride into the plain menu bar.
 * onMenuOpenInvoked reports whether the expandable pill is open.
 */
@Composable
fun RidesMenuBar(
    isNewOrderButtonVisible: Boolean = true,
    contract: RidesMenuBarContract,
    onOpenMenu: () -> Unit,
    onMenuOpenInvoked: (Boolean) -> Unit = {},
) {
    val uiState by contract.state.collectAsStateWithLifecycle()
    val layout by remember(uiState, isNewOrderButtonVisible) { derivedStateOf { resolveLayout(isNewOrderButtonVisible, uiState.rides) } }
    // Remembered per contract, so children get the same lambda instance across recompositions
    // instead of a new one on every state emission.
    val onEvent = remember(contract) { { event: RidesMenuBarContract.Event -> contract.onEvent(event) } }

    RidesMenuBar(
        model = uiState,
        layout = layout,
        formatter = contract.rideStateFormatter,
        onEvent = onEvent,
        onMenuClick = onOpenMenu,
        onExpandedChanged = onMenuOpenInvoked,
    )
}

/**
 * Chooses the bar variant from a layout that has already been resolved. model.rides is read only
 * for OtherOnly and the two Multiple layouts.
 */
@Composable
internal fun RidesMenuBar(
    model: UiModel,
    layout: ScreenLayout,
    formatter: RideStateFormatter,
    onEvent: (Event) -> Unit,
    onMenuClick: () -> Unit = {},
    onExpandedChanged: (Boolean) -> Unit = {},
) {
    // Every variant gets status bar padding, so the bar sits below the system status bar whichever
    // layout is chosen.
    val modifier = Modifier.statusBarsPadding()
    when (layout) {
        ScreenLayout.Default -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        )

        ScreenLayout.NativeOnly -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        ) {
            // Remembered per onEvent so the button keeps a stable click lambda.
            val onAddClick = remember(onEvent) { { onEvent(AddClicked) } }
            AddFab(onAddClick = onAddClick)
        }

        ScreenLayout.OtherOnly -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        ) {
            // first() needs a non-empty list. resolveLayout returns OtherOnly only when the list
            // holds exactly one ride, and that ride is the one shown here.
            SingleOrderFab(
                item = model.rides.first(),
                rideStateFormatter = formatter,
                onEvent = onEvent,
            )
        }

        // Both multi-ride layouts share the expandable bar. Only MultipleWithAdd shows the small
        // add button inside it.
        ScreenLayout.Multiple, ScreenLayout.MultipleWithAdd -> {
            AnimatingMenuBar(
                modifier = modifier,
                model = model,
                addButtonEnabled = layout == ScreenLayout.MultipleWithAdd,
                formatter = formatter,
                onMenuClick = onMenuClick,
                onEvent = onEvent,
                onExpandedChanged = onExpandedChanged,
            )
        }
    }
}

/**
 * Plain bar: the menu button on the left and optional content on the right.
 */
@Composable
private fun MenuBar(
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        MenuFab(onClick = onMenuClick)
        // SpaceBetween pushes the content to the far end. The 16 dp spacer keeps at least that gap
        // when the content is wide.
        Space(16.dp)
        content()
    }
}

@Composable
private fun MenuFab(onClick: () -> Unit) {
    SmallFloatingActionButton(
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
    ) { Icon(imageVector = Icons.Rounded.Menu, contentDescription = null) }
}

/**
 * Rides menu bar that grows from a floating button into a full-width panel and collapses back,
 * dimming the window behind it while expanded.
 */
@Composable
internal fun AnimatingMenuBar(
    modifier: Modifier = Modifier,
    model: RidesMenuBarContract.UiModel,
    addButtonEnabled: Boolean = true,
    initialState: AnimationState = AnimationState.Collapsed,
    formatter: RideStateFormatter,
    onMenuClick: () -> Unit = {},
    onEvent: (RidesMenuBarContract.Event) -> Unit,
    onExpandedChanged: (Boolean) -> Unit = {},
) {
    // Destructured into value and setter. The setter is what onStateChanged calls, so every
    // user-driven open or close goes through it.
    val (animState, setAnimState) = remember { mutableStateOf(initialState) }
    // Runs on the first composition and after each change of animState, so the caller learns the
    // initial state as well as every later one.
    LaunchedEffect(animState) {
        onExpandedChanged(animState.isExpanded)
    }

    // Sends the analytics event before updating the state, so each open or close made through this
    // lambda is logged once and named by its target. Expanding logs "onCollapsedStatusOpen" and
    // collapsing logs "onExtendedStatusClose". The state set from initialState logs nothing.
    val onStateChanged = remember(onEvent, setAnimState) {
        { newState: AnimationState ->
            onEvent(
                RidesMenuBarContract.Event.AnalyticsEvent(
                    if (newState.isExpanded) "onCollapsedStatusOpen" else "onExtendedStatusClose",
                ),
            )
            setAnimState(newState)
        }
    }

    // One transition drives every animated value below, so they all start and finish together.
    val transition = updateTransition(animState, label = "Animation")
    // The dimming fades in with a spring as the bar opens and fades back to transparent as it
    // closes.
    val windowOverlay by transition.animateColor(transitionSpec = { spring() }, label = "Window overlay color") {
        if (it.isCollapsed) Color.Transparent else AppTheme.colors.bgOverlay
    }
    // When collapsed the radius is half the floating button size, which makes the pill fully round
    // at that height. When expanded it is 16 dp.
    val expandableViewCorners by transition.animateDp(label = "Expandable view corners") {
        if (it.isCollapsed) AppTheme.dimens.floatingButtonSize / 2 else 16.dp
    }
    // Kept as a State rather than delegated, so its value is read inside AnimatingMenuBarContent,
    // where it becomes the row's minimum width. Expanded width is the window width minus 32 dp,
    // which is the 16 dp row padding on each side. For example, a 411 dp window gives 379 dp.
    // Collapsed width is Unspecified, so no minimum applies.
    val expandableViewWidthState = transition.animateDp(label = "Expandable view width") {
        val windowWidth = LocalWindowInfo.current.containerSize.width.toDp()
        if (it.isCollapsed) Dp.Unspecified else windowWidth - 32.dp
    }

    // Size of the whole available area, measured by the full-size box below
    val (size, setSize) = remember { mutableStateOf<IntSize?>(null) }

    val isExpanded = animState.isExpanded
    // Back presses are intercepted only while the bar is expanded. They collapse it through
    // onStateChanged, which also logs the close.
    BackHandler(isExpanded) { onStateChanged(AnimationState.Collapsed) }

    val view = LocalView.current
    val expandedViewContentDescription = stringResource(R.string.accessibility_expand_rides)
    // Announces only on expanding; collapsing announces nothing. The string is read outside the
    // effect because stringResource must be called during composition.
    LaunchedEffect(animState) {
        if (animState.isExpanded) {
            view.announceForAccessibility(expandedViewContentDescription)
        }
    }

    // Invisible full-size box whose only job is to report the available area into size. This box,
    // the overlay and the Row below are emitted straight into the caller's layout, so how they
    // stack depends on that parent.
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged(setSize)
    )
    // The overlay stays in composition while the transition runs, so its colour can fade out after
    // a collapse. optionalClickable is given isExpanded together with the collapse action, so a
    // tap on the dim area collapses the bar only while it is open.
    if (isExpanded || transition.isRunning) {
        Box(
            Modifier
                .fillMaxSize()
                .background(windowOverlay)
                .optionalClickable(isExpanded) { onStateChanged(AnimationState.Collapsed) }
        )
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AnimatingMenuFab(
            transition = transition,
            onMenuClick = onMenuClick,
        )
        // noRippleClickable is given animState.isCollapsed together with the expand action, so
        // taps on the pill open it only while collapsed. Once the bar is open, the header's close
        // button, the overlay and Back collapse it.
        Surface(
            modifier = Modifier
                .noRippleClickable(animState.isCollapsed) { onStateChanged(AnimationState.Expanded) },
            shape = MaterialTheme.shapes.small.copy(CornerSize(expandableViewCorners)),
            color = if (transition.currentState.isExpanded) AppTheme.colors.surfaceLight else AppTheme.colors.bg1dp,
            shadowElevation = 12.dp,
        ) {
            // rideListScrollPosition receives size, the measured full area, which RidesList uses
            // to cap the list height.
            AnimatingMenuBarContent(
                minWidth = expandableViewWidthState,
                transition = transition,
                isNewOrder = addButtonEnabled,
                onEvent = onEvent,
                onAnimationStateChange = onStateChanged,
                rideState = model,
                rideListScrollPosition = size,
                rideStateFormatter = formatter,
            )
        }
    }
}

// Content of the menu bar: the column with the animated orders area, the add button
// and, when expanded, the list of rides.
@Composable
private fun AnimatingMenuBarContent(
    minWidth: State<Dp>,
    transition: Transition<AnimationState>,
    isNewOrder: Boolean,
    onEvent: (RidesMenuBarContract.Event) -> Unit,
    onAnimationStateChange: (state: AnimationState) -> Unit,
    rideState: RidesMenuBarContract.UiModel,
    rideListScrollPosition: IntSize?,
    rideStateFormatter: RideStateFormatter,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The animated minimum width makes this row, and so the surface around it, grow and shrink
        // with the width animation.
        Row(
            modifier = Modifier
                .defaultMinSize(minWidth = minWidth.value)
                .padding(end = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Swaps the collapsed summary for the expanded header on the shared transition,
            // sliding as DefaultAnimatedContent defines.
            DefaultAnimatedContent(transition) { state ->
                if (state.isExpanded) {
                    ExpandedOrdersHeader(
                        onCloseClicked = { onAnimationStateChange(AnimationState.Collapsed) },
                    )
                } else {
                    // Start padding is 24 dp. End padding is 12 dp when the add button follows and
                    // 24 dp when it does not, so the text keeps even margins in both cases.
                    CollapsedOrders(
                        rideState.rideTypeBadges,
                        Modifier.padding(start = 24.dp, end = if (isNewOrder) 12.dp else 24.dp),
                    )
                }
            }
            // Shown in both states and outside the animated content, so the add button stays in
            // place while the text beside it swaps.
            if (isNewOrder) {
                AddFabSmall(onAddClick = { onEvent(RidesMenuBarContract.Event.AddClicked) })
            }
        }

        // The collapsed state emits nothing here, so the list area has no height until the bar
        // opens.
        DefaultAnimatedContent(transition) { state ->
            if (state.isExpanded) {
                // The collapse lambda is passed as onItemNavigated, so choosing a ride or Show all
                // also closes the bar.
                RidesList(
                    rideState.rides,
                    rideListScrollPosition,
                    rideStateFormatter,
                    { onAnimationStateChange(AnimationState.Collapsed) },
                    onEvent,
                )
            }
        }
    }
}

/**
 * Height in dp of the Show all bar. RidesList also pads the list by this amount so the last row is
 * not hidden under that bar.
 */
internal const val RIDES_MENU_BAR_HEIGHT = 48

// Lays out the ride list with its bottom "show all" bar and the divider.
@Composable
private fun RidesList(
    list: List<RideListItem>,
    size: IntSize?,
    formatter: RideStateFormatter,
    onItemNavigated: () -> Unit = {},
    onEvent: (RidesMenuBarContract.Event) -> Unit,
) {
    // Children stack in this box: a top divider, the height-capped list, and the Show all bar
    // pinned to the bottom over the list box's bottom padding.
    Box(contentAlignment = Alignment.TopStart) {
        LocalDivider()

        val density = LocalDensity.current.density
        // The list may grow up to the screen height minus 200 dp.
        val listMaxHeight by remember(size, density) {
            // Converts the measured pixel height to dp and subtracts 200. For example, 2400 px at
            // density 3.0 is 800 dp, so the list is capped at 600 dp. Before the first measurement
            // size is null, the cap is Unspecified and the list height is unbounded.
            derivedStateOf {
                if (size != null) (size.height / density).roundToInt().dp - 200.dp else Dp.Unspecified
            }
        }

        // The bottom padding reserves room for the Show all bar, which is drawn in the same outer
        // Box.
        Box(
            modifier = Modifier
                .padding(bottom = RIDES_MENU_BAR_HEIGHT.dp)
                .heightIn(
                    min = Dp.Unspecified,
                    max = listMaxHeight
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            val listState = rememberLazyListState()

            // True once the last item is visible. layoutInfo is read inside derivedStateOf, so
            // readers are notified only when the result flips, not on every scroll offset. With an
            // empty list nothing is visible, the comparison is null against -1, and the value is
            // false.
            val isAtEnd by remember(listState) {
                derivedStateOf {
                    val layoutInfo = listState.layoutInfo
                    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount-1
                }
            }

            LazyColumn(state = listState) {
                itemsIndexed(list) { index, item ->
                    RideRow(item, formatter, onItemNavigated, onEvent)
                    // Dividers go only between rows. The top divider and the Show all bar's
                    // divider frame the first and last rows.
                    if (index < list.lastIndex) LocalDivider()
                }
            }

            AnimatedVisibility(
                visible = isAtEnd.not(),
            ) {
            }
        }

        // Collapses the bar through onItemNavigated before sending ShowAllClicked.
        Box(
            modifier = Modifier
                .height(RIDES_MENU_BAR_HEIGHT.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clickable(
                    role = Role.Button,
                    onClick = {
                        onItemNavigated()
                        onEvent(RidesMenuBarContract.Event.ShowAllClicked)
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The divider sits at the bar's top edge because this box aligns its content to
            // TopStart. The inner box fills the bar only to centre the label.
            LocalDivider()

            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.show_all),
                    color = AppTheme.colors.textBrand,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.smallBolder,
                )
            }
        }
    }
}

/**
 * One ride line: optional badges, a single-line title, and the pickup and destination line, with a
 * chevron at the end.
 */
@Composable
fun RideRow(
    item: RideListItem,
    formatter: RideStateFormatter,
    onItemNavigated: () -> Unit = {},
    onEvent: (Event) -> Unit,
) {
    // Descendants are merged, so accessibility services read the row as one clickable item. The
    // click hands both callbacks and the item to rideRowClick.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = { rideRowClick(onItemNavigated, onEvent, item) })
            .padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(weight = 1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Badges and the 4 dp spacer below them are skipped when the ride has none, so such
            // rows start directly with the title.
            if (item.typeBadges.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    item.typeBadges.forEach { Badge(it) }
                }
                Space(4.dp)
            }
            // The positional true is the updateTitlePeriodically argument, as named in
            // SingleOrderFabContent. The returned State is read through value, so this Text
            // recomposes whenever the formatter changes the title.
            Text(
                text = formatter.rememberRideListItemTitle(
                    item,
                    true,
                    AppTheme.typography.smallBolder.copy(color = AppTheme.colors.textPrimary),
                    AppTheme.colors.textBrand,
                ).value,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AddressesLayout(
                    start = item.pickup,
                    end = item.destinationOrTimeTitle,
                    intermediaryStopsCount = item.intermediateStops,
                )
            }
        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = AppTheme.colors.textTertiary,
        )
    }
}

/**
 * Single-ride button. A click sends RideClicked for this item with true as the second argument.
 */
@Composable
private fun SingleOrderFab(
    item: RideListItem,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesMenuBarContract.Event) -> Unit
) {
    // IntrinsicSize.Max sizes the button to its widest line, and RoundedCornerShape(50) keeps it a
    // pill at the fixed floating button height.
    FloatingActionButton(
        onClick = { onEvent(RidesMenuBarContract.Event.RideClicked(item, true)) },
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .height(AppTheme.dimens.floatingButtonSize)
            .width(IntrinsicSize.Max),
        shape = RoundedCornerShape(50),
        containerColor = AppTheme.colors.bg1dp,
        content = { SingleOrderFabContent(rideStateFormatter, item) },
    )
}

@Composable
private fun AddFab(onAddClick: () -> Unit) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // block.
    val contentDescriptionText = stringResource(R.string.new_order)
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.new_order).uppercase()) },
        icon = { Icon(painterResource(R.drawable.ic_plus), contentDescription = null) },
        onClick = onAddClick,
        modifier = Modifier
            .height(AppTheme.dimens.floatingButtonSize)
            // Exposes the whole button as a single accessible "new order" button
            .clearAndSetSemantics {
                contentDescription = contentDescriptionText
                role = Role.Button
                // Returning true reports the accessibility click as handled. It runs the same
                // onAddClick as a tap.
                onClick { onAddClick(); true }
            },
        shape = RoundedCornerShape(50),
        containerColor = AppTheme.colors.fillBrand,
        contentColor = AppTheme.colors.textInverted,
    )
}

/**
 * Compact add button shown inside the expandable bar. It has the same accessibility setup as
 * AddFab but shows only the icon.
 */
@Composable
private fun AddFabSmall(onAddClick: () -> Unit) {
    val contentDescriptionText = stringResource(R.string.new_order)
    FloatingActionButton(
        onClick = onAddClick,
        modifier = Modifier
            .height(36.dp)
            .clearAndSetSemantics {
                contentDescription = contentDescriptionText
                role = Role.Button
                onClick { onAddClick(); true }
            },
        containerColor = AppTheme.colors.fillBrand,
        contentColor = AppTheme.colors.fillNeutralLightest,
        content = { Icon(painterResource(R.drawable.ic_plus), contentDescription = null) },
    )
}

// Content of the single-order floating action item: the service name with a
// chevron icon, and the ride title below it.
@Composable
private fun SingleOrderFabContent(formatter: RideStateFormatter, item: RideListItem) {
  Column(
    modifier = Modifier
      .fillMaxHeight()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Weight with fill false lets the service name shrink and ellipsize, so the chevron stays
      // visible when the name is long.
      Text(
        modifier = Modifier.weight(weight = 1f, fill = false),
        text = item.serviceName,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = AppTheme.typography.xSmallBolder,
        color = AppTheme.colors.textPrimary,
      )
      Icon(
        modifier = Modifier.height(16.dp),
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = AppTheme.colors.textPrimary,
      )
    }

    // Uses the same title formatter as the ride rows, here with a null fourth argument and the
    // brand colour in the base style.
    val rideTitle = formatter.rememberRideListItemTitle(
      rideListItem = item,
      updateTitlePeriodically = true,
      titleTextStyle = AppTheme.typography.xSmallBolder.copy(
        color = AppTheme.colors.textBrand,
      ),
      null,
    ).value
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = rideTitle,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1,
    )
  }
}

@Composable
private fun CollapsedOrders(
    badges: List<RideTypeBadge>,
    modifier: Modifier,
) {
    // Each badge contributes its voiceOverText when present, otherwise its visible text, and the
    // parts are joined with ", ".
    val badgesVoiceOverText = badges.joinToString(", ") { it.voiceOverText ?: it.text }

    // For example, badges with texts A and B and no voiceOverText yield the expand description
    // followed by ", A, B". With no badges, only the expand description remains.
    val text = buildString {
        append(stringResource(R.string.accessibility_expand_rides))
        if (badgesVoiceOverText.isNotEmpty()) append(", ").append(badgesVoiceOverText)
    }

    // clearAndSetSemantics hides the label, icon and badge texts from accessibility and exposes
    // this single description as a button. The tap itself is handled by the surrounding surface.
    Column(
        modifier = modifier
            .height(AppTheme.dimens.floatingButtonSize)
            .clearAndSetSemantics {
                contentDescription = text
                this.role = Role.Button
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.common_rides),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.xSmallBolder,
            )

            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.textPrimary,
            )
        }

        // The badge line and its 2 dp spacer appear only when there are badges.
        if (badges.isNotEmpty()) {
            Space(2.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                badges.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = it.text,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.smallBolder,
                        )
                        // Each icon is loaded from the badge's iconUrl and tinted like its text.
                        SmartIconView(
                            source = IconSource.Url(it.iconUrl),
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ExpandedOrdersHeader(onCloseClicked: () -> Unit = {}) {
    val closeRidesDescription = stringResource(R.string.accessibility_collapse_rides)
    // Remembered per description, so the same semantics lambda is reused. It turns the close box
    // into a button that is read first.
    val rideslabelSemantics: SemanticsPropertyReceiver.() -> Unit = remember(closeRidesDescription) {
        {
            traversalIndex = 0f
            contentDescription = closeRidesDescription
            role = Role.Button
        }
    }

    // Because the row is a traversal group, its children are read by traversalIndex: the close
    // button at 0, then the heading at 1.
    Row(
        modifier = Modifier
            .height(56.dp)
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A square as tall as the 56 dp row, which gives the close icon a 56 by 56 dp touch
        // target.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clickable(onClick = onCloseClicked)
                .clearAndSetSemantics(rideslabelSemantics),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
            )
        }
        Text(
            text = stringResource(R.string.common_rides),
            modifier = Modifier
                .semantics {
                    heading()
                    traversalIndex = 1f
                },
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            style = AppTheme.typography.normalBolder,
        )
    }
}

/**
 * Shared swap animation for the header and the list. On expanding, the new content fades and
 * slides in towards End while the old content slides out the same way. On collapsing, both move
 * towards Start.
 */
@Composable
private fun DefaultAnimatedContent(
    transition: Transition<AnimationState>,
    content: @Composable AnimatedVisibilityScope.(AnimationState) -> Unit,
) {
    transition.AnimatedContent(
        transitionSpec = {
            if (targetState.isExpanded) {
                fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                    fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            } else {
                fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                    fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            }
        },
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * Thin 0.5 dp separator used between rides, above the list and above Show all.
 */
@Composable
internal fun LocalDivider() {
    Divider(
        thickness = 0.5.dp,
        color = AppTheme.colors.strokeNeutralLighter,
    )
}

// Gradient that fades the list content into the floating surface colour.
@Composable
internal fun MoreItemsListShadow() {
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, AppTheme.colors.surfaceElementFloating)
                )
            )
    )
}

/**
 * Ride badge chip: an icon and then the text on a pill-shaped background, with the text clipped to
 * one line.
 */
@Composable
private fun Badge(badge: RideTypeBadge) {
    Row(
        modifier = Modifier
            .background(
                color = AppTheme.colors.fillNeutralLightest,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            source = IconSource.Url(badge.iconUrl),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.iconSecondary
        )
        Space(4.dp)
        Text(
            text = badge.text,
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder
        )
    }
}

/**
 * Counts native rides, meaning those with detailType MAIN_RIDE and type TAXI. Every other ride
 * counts as other.
 */
private fun resolveLayout(
    allowAdd: Boolean,
    items: List<RideListItem>
): ScreenLayout {
    val nativeCount = items.count { ride ->
        ride.detailType == RideDetailType.MAIN_RIDE &&
            ride.type == RideType.TAXI
    }
    val otherCount = items.size - nativeCount

    // Examples with allowAdd: one native and one other ride give MultipleWithAdd, two other rides
    // and no native give Multiple, and a lone native ride gives NativeOnly. An empty list gives
    // Default in both branches.
    return if (allowAdd) {
        when {
            nativeCount == 0 && otherCount == 0 -> ScreenLayout.Default
            nativeCount == 1 && otherCount == 0 -> ScreenLayout.NativeOnly
            nativeCount == 0 && otherCount == 1 -> ScreenLayout.OtherOnly
            nativeCount > 0 -> ScreenLayout.MultipleWithAdd
            else -> ScreenLayout.Multiple
        }
    } else {
        // Without allowAdd, a single native ride falls back to the plain Default bar, while one
        // other ride still gets its own button. Every other mix, including two native rides, uses
        // Multiple with no add button.
        when {
            nativeCount == 0 && otherCount == 0 -> ScreenLayout.Default
            nativeCount == 1 && otherCount == 0 -> ScreenLayout.Default
            nativeCount == 0 && otherCount == 1 -> ScreenLayout.OtherOnly
            else -> ScreenLayout.Multiple
        }
    }
}

/**
 * True only for Collapsed; isExpanded below is likewise true only for Expanded.
 */
internal val AnimationState.isCollapsed: Boolean
    get() = this == AnimationState.Collapsed

internal val AnimationState.isExpanded: Boolean
    get() = this == AnimationState.Expanded

/**
 * Previews force each layout instead of resolving it. They all use the three-ride preview state
 * unless given another.
 */
@DayNightPreview
@Composable
private fun PreviewDefault() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.Default) }
}

@DayNightPreview
@Composable
private fun PreviewNativeOnly() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.NativeOnly) }
}

@DayNightPreview
@Composable
private fun PreviewOtherOnly() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.OtherOnly) }
}

@DayNightPreview
@Composable
private fun PreviewMultiple() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.Multiple) }
}

@DayNightPreview
@Composable
private fun PreviewMultipleWithAdd() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.MultipleWithAdd) }
}

@DayNightPreview
@Composable
private fun PreviewExpandedMultiLayout() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.MultipleWithAdd, state = SCREEN_STATE_ADDITIONAL_RIDES) }
}

// Builds a preview ride item with the given service type and number of intermediate stops.
internal fun testItem(serviceType: RideType, intermediateStops: Int = 0): RideListItem =
	PreviewData.RIDE_LIST_ITEM.copy(
		type = serviceType,
		intermediateStops = intermediateStops,
	)

/**
 * Three rides of the previews: two taxis and a delivery.
 */
private val SCREEN_STATE_ADDITIONAL_RIDES = RidesMenuBarContract.UiModel(
    rideTypeBadges = mockBadges,
    rides = listOf(
        testItem(RideType.TAXI),
        testItem(RideType.TAXI, 1),
        testItem(RideType.DELIVERY, 11),
    ),
)

/**
 * The bar of the previews in the given layout, with a mock formatter.
 */
@Composable
private fun RidesMenuBarScreen(
    layout: ScreenLayout,
    state: RidesMenuBarContract.UiModel = SCREEN_STATE_ADDITIONAL_RIDES,
) {
    // Calls the internal overload directly so a layout can be forced. It uses a mock formatter
    // built from the current context and ignores all events.
    RidesMenuBar(
        model = state,
        layout = layout,
        formatter = RideStateFormatter.mock(LocalContext.current),
        onEvent = {},
    )
}
