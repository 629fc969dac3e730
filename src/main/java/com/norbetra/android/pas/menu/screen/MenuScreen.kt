/*
 * Draws the side menu: a profile header, a payment section with any company invites, and a
 * scrolling list of menu rows, all read from a StateFlow of MenuContent. MenuScreen links the
 * screen to the view model. It turns clicks into analytics events and view model events, and it
 * handles view model commands by opening URLs or showing the promo-code bottom sheet.
 * MenuScreenContent only reads state and reports clicks through callbacks, so any StateFlow of
 * MenuContent can drive it. MenuRow and Badge are shared row pieces, and the preview draws one row
 * with a badge.
 */
package com.norbetra.android.pas.menu.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.PromoBadge
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.icons.FrequentRider
import com.norbetra.android.core.icons.TierAirport
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.pas.menu.R
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteCard
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeBottomSheet
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun MenuScreen(
    viewModel: MenuScreenViewModel,
    claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.Factory,
    onCloseMenuDelayed: () -> Unit,
) {
    // Event sender taken from the view model and shared by all the callbacks below.
    val onEvent = viewModel.onEvent
    // Remembered across recompositions. Only the ShowPromoCodeBottomSheet command sets it to true,
    // and only the sheet's onDismiss clears it, so the sheet stays open until the user dismisses
    // it.
    var showClaimPromoCodeBottomSheet by remember { mutableStateOf(false) }
    // Read during composition because the command collector below needs a context to open URLs.
    val context = LocalContext.current

    // A menu item click runs three steps in order: an analytics event, then the view model event,
    // then the delayed close. An invite click only sends its event and leaves the menu open.
    MenuScreenContent(
        uiStateFlow = viewModel.stateFlow,
        onItemClick = { menuItem ->
            CoreAnalytics.event(menuItem.openEvent)
            onEvent(MenuEvent.MenuItemClicked(menuItem))
            onCloseMenuDelayed()
        },
        onInviteClicked = { invite ->
            onEvent(MenuEvent.CompanyInviteClicked(invite))
        },
    )
    // The sheet is always composed and its visibility follows the flag. The referral link sends
    // the same MenuItemClicked event as a Referral row, but without analytics and without closing
    // the menu.
    ClaimPromoCodeBottomSheet(
        claimPromoCodeVmFactory = claimPromoCodeViewModelFactory,
        shown = showClaimPromoCodeBottomSheet,
        showToastOnSuccess = true,
        tierId = null,
        onNavigateToReferral = {
            onEvent(MenuEvent.MenuItemClicked(SimpleMenuItem.Referral))
        },
        onDismiss = { showClaimPromoCodeBottomSheet = false },
    )
    // OpenUrl opens the URL with the captured context. ShowPromoCodeBottomSheet sets the flag,
    // which recomposes the sheet as shown.
    viewModel.collectCommand { command ->
        when (command) {
            is MenuCommand.OpenUrl -> context.openUrl(command.url)
            is MenuCommand.ShowPromoCodeBottomSheet -> showClaimPromoCodeBottomSheet = true
        }
    }
}

@Composable
internal fun MenuScreenContent(
    uiStateFlow: StateFlow<MenuContent>,
    onItemClick: (MenuScreenViewModel.MenuItem) -> Unit,
    onInviteClicked: (CompanyInvite) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes from the latest state.
    val uiState by uiStateFlow.collectAsStateWithLifecycle()

    //region UI View
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // The header sits outside the LazyColumn, so it stays fixed while the list scrolls.
        ProfileHeader(uiState.profileItem, onItemClick)
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = AppTheme.colors.fillNeutralLightest,
        )
        Space(8.dp)
        // The weight gives the list the height left under the header, divider and spacer, so only
        // the list scrolls.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // When paymentItem is null, neither the invites nor the payment row appears. When it
            // is set, the invites come first, above the payment row.
            uiState.paymentItem?.let {
                companyInvites(
                    invites = it.companyInvites,
                    onInviteClicked = onInviteClicked,
                )
                item {
                    PaymentRow(
                        item = it,
                        onClick = onItemClick,
                    )
                }
            }
            val menuItems = uiState.items
            // Each entry becomes one MenuRow. The badge lambda is always passed but draws nothing
            // when badgeString is null.
            items(items = menuItems) { item ->
                MenuRow(
                    icon = item.icon,
                    iconTint = AppTheme.colors.textPrimary,
                    text = getString(item.text),
                    textTint = AppTheme.colors.textPrimary,
                    testId = item.testId,
                    badge = { item.badgeString?.let { Badge(it) } },
                    onClick = { onItemClick(item) },
                )
            }
        }
    }
    //endregion
}

/**
 * Adds one lazy item per invite, and an empty list adds nothing. For example, three invites each
 * get 8dp above them, and only index 2 also gets 8dp below. Test tags use the invite's index.
 */
private fun LazyListScope.companyInvites(
    invites: List<CompanyInvite>,
    onInviteClicked: (CompanyInvite) -> Unit,
) {
    itemsIndexed(invites) { index, invite ->
        CompanyInviteCard(
            Modifier
                .padding(horizontal = 16.dp)
                // Extra bottom space only after the last invite
                .padding(top = 8.dp, bottom = if (index == invites.lastIndex) 8.dp else 0.dp)
                .testTagId(TestTags.Menu.companyInvite(index)),
            invite,
        ) { onInviteClicked(invite) }
    }
}

@Composable
internal fun ProfileHeader(profileItem: ProfileItem, onClick: (ProfileItem) -> Unit) {
    // The profile name is formatted into the accessibility string, so a screen reader hears one
    // label that includes the name.
    val accessibilityTitle = stringResource(
        id = com.norbetra.android.core.R.string.accessibility_your_profile,
        getString(profileItem.name)
    )
    // clickable comes before padding, so the whole padded area is the touch target.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable { onClick(profileItem) }
            .testTagId(profileItem.testId)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the child texts and the avatar from the semantics
                // tree, so the row is announced once as a button with this label.
                contentDescription = accessibilityTitle
                role = Role.Button
            }
            .padding(vertical = 16.dp, horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarView(
            url = profileItem.imageUrl,
            modifier = Modifier.size(48.dp),
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = getString(profileItem.name),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
            Text(
                text = stringResource(id = R.string.menu_view_profile),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )
        }
        // Pushes the frequent-rider icon to the end edge.
        Spacer(Modifier.weight(1f))
        // Shown only when frequentRides is true. It has no description because the header's
        // semantics are replaced anyway.
        if (profileItem.frequentRides) {
            Icon(
                painter = rememberVectorPainter(LtgIcons.FrequentRider),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.fillBrand,
            )
        }
    }
}

@Composable
private fun PaymentRow(item: PaymentItem, onClick: (PaymentItem) -> Unit) {
    // mergeDescendants joins the child texts into one node, so the row is read as a single button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .clickable(role = Role.Button) { onClick(item) }
            .padding(16.dp)
            .testTagId(item.testId),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No icon is drawn when iconSource is null. Vector sources get the primary icon tint, and
        // all other sources are passed a null tint.
        item.iconSource?.let { iconSource ->
            val tint = when (iconSource) {
                is IconSource.Vector -> AppTheme.colors.iconPrimary
                else -> null
            }
            // Its semantics are cleared so the icon adds nothing to the merged row label.
            SmartIconView(
                source = iconSource,
                tint = tint,
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .size(24.dp)
                    .clearAndSetSemantics { },
            )
        }
        Space(16.dp)
        Column {
            Text(
                text = stringResource(id = R.string.payment_profiles),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The error color applies to both the profile title and the method title.
                val textTint = if (item.isMethodError) {
                    AppTheme.colors.textError
                } else {
                    AppTheme.colors.textPrimary
                }
                // A weight with fill = false lets a long profile title shrink and ellipsize to
                // make room for the method title, without taking extra width when it is short.
                item.profileTitle?.let {
                    Text(
                        text = getString(it),
                        color = textTint,
                        style = AppTheme.typography.small,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, false),
                    )
                }
                item.methodTitle?.let {
                    // If both titles are present, the method text starts with the dash separator,
                    // so profile "Work" and method "Visa" read as "Work – Visa". If only the
                    // method is present, it shows with no dash.
                    val prefix = if (item.profileTitle != null) {
                        " – "
                    } else {
                        ""
                    }
                    Text(
                        text = prefix + getString(it),
                        color = textTint,
                        style = AppTheme.typography.small,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Composable
internal fun MenuRow(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    iconTint: Color,
    text: String,
    textTint: Color,
    testId: TestTag? = null,
    badge: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The 56dp minimum height and the full-width clickable area apply to every row. Because
    // clickable comes before padding, the horizontal padding is also clickable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 56.dp)
            .testTagId(testId),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description, so the merged row is announced by its text alone.
        Icon(
            painter = rememberVectorPainter(image = icon),
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text,
            color = textTint,
            modifier = Modifier.padding(start = 16.dp),
            style = AppTheme.typography.normalBolder,
        )
        // Pushes the badge, if any, to the end edge of the row.
        Spacer(modifier = Modifier.weight(1f))
        // A null badge draws nothing, which leaves the spacer as the last child.
        if (badge != null) {
            badge()
        }
    }
}

@Composable
internal fun Badge(holder: StringHolder) {
    // Resolves the holder to text and draws it on the error fill color.
    PromoBadge(text = getString(holder), backgroundColor = AppTheme.colors.fillError)
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    // Preview of one row with a literal string badge, drawn in both day and night themes.
    MenuRow(
        icon = LtgIcons.TierAirport,
        iconTint = AppTheme.colors.iconPrimary,
        text = "Airport rides",
        testId = null,
        textTint = AppTheme.colors.textPrimary,
        badge = {
            Badge(holder = SimpleString("New"))
        },
        onClick = { },
    )
}
