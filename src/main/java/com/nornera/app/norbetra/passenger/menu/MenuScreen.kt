/*
 * Renders the passenger menu screen: a profile header, a thin divider, and then a scrolling list
 * holding optional company invites, an optional payment row and the plain menu entries. MenuScreen
 * collects UiState from the StateFlow and passes each part to a composable for that kind of row.
 * Clicks leave through the two callbacks, so the screen keeps no remembered state. Profile,
 * payment and plain rows share one test tag scheme, "menu_item_" plus the item's testId, which is
 * applied only when that id is non-null.
 */
package com.nornera.app.norbetra.passenger.menu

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteCard
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.PromoBadge
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.open_api.generated.models.CompanyInvite

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun MenuScreen(
    uiStateFlow: StateFlow<UiState>,
    onItemClick: (MenuViewModel.MenuItem) -> Unit,
    onInviteClicked: (CompanyInvite) -> Unit,
) {
    // collectAsState recomposes the whole screen on each new UiState emitted by the flow, and
    // .value reads the current snapshot for this composition.
    val uiState = uiStateFlow.collectAsState().value
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxSize()
            .systemBarsPadding()
            .useTestTags()
    ) {
        ProfileHeader(uiState.profileItem, onItemClick)
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = AppTheme.colors.fillNeutralLightest,
        )
        Space(height = 8.dp)
        // weight(1f) gives the list whatever height is left after the header, divider and spacer.
        // Only this part scrolls, and the header stays fixed.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // When paymentItem is null, both the invites and the payment row are skipped. Invites
            // appear only together with the payment row and are placed above it.
            uiState.paymentItem?.let { paymentItem ->
                companyInvites(paymentItem.companyInvites, onInviteClicked)

                item {
                    PaymentRow(paymentItem, onItemClick)
                }
            }
            // The "menu_item_" prefix is added here because MenuRow applies testId exactly as
            // given. The trailing slot draws a badge only for entries whose badgeString is
            // non-null.
            items(uiState.items) { item ->
                MenuRow(
                    iconRes = item.iconRes,
                    iconTint = AppTheme.colors.textPrimary,
                    text = getString(item.text),
                    textColor = AppTheme.colors.textPrimary,
                    testId = item.testId?.let { "menu_item_$it" },
                    onClick = { onItemClick(item) },
                    trailing = {
                        item.badgeString?.let { badgeString ->
                            Badge(badgeString)
                        }
                    },
                )
            }
        }
    }
}

@Composable
internal fun ProfileHeader(item: ProfileItem, onClick: (ProfileItem) -> Unit) {
    // clickable comes before padding, so the padded area also reacts to taps. When testId is null,
    // the empty Modifier leaves the chain unchanged, so no tag is set.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .then(item.testId?.let { Modifier.testTagId("menu_item_$it") } ?: Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarView(
            url = item.imageUrl,
            modifier = Modifier.size(48.dp),
        )
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = getString(item.name),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small
            )
            Text(
                text = stringResource(R.string.menu_view_profile),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder
            )
        }
        // The weighted spacer takes up the free width, which pushes the frequent-ride icon to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        if (item.frequentRides) {
            Icon(
                painter = painterResource(R.drawable.ic_frequent_ride),
                contentDescription = "Frequent driver badge",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.fillBrand,
            )
        }
    }
}

@Composable
private fun PaymentRow(item: PaymentItem, onClick: (PaymentItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(16.dp)
            .then(item.testId?.let { Modifier.testTagId("menu_item_$it") } ?: Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null iconSource draws no icon, but the Space after this block is still added. Tint is
        // passed only for vector sources, and other sources get null.
        item.iconSource?.let { iconSource ->
            SmartIconView(
                iconSource,
                modifier = Modifier.size(24.dp),
                // Only vector icons are tinted
                tint = if (iconSource is IconSource.Vector) AppTheme.colors.iconPrimary else null,
                contentScale = ContentScale.Inside,
            )
        }
        Space(16.dp)
        Column {
            Text(
                text = stringResource(R.string.payment_profiles),
                modifier = Modifier,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The error colour is applied to both the profile title and the method title, so
                // the whole subtitle line turns red together.
                val textColor = if (item.isMethodError) {
                    AppTheme.colors.textError
                } else {
                    AppTheme.colors.textPrimary
                }
                // weight(1f, fill = false) lets the profile title shrink and ellipsize first.
                // Without it, a long profile name could take the whole width and squeeze out the
                // method title that follows.
                item.profileTitle?.let { profileTitle ->
                    Text(
                        text = getString(profileTitle),
                        modifier = Modifier.weight(1f, fill = false),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.small,
                    )
                }
                item.methodTitle?.let { methodTitle ->
                    val separator = if (item.profileTitle != null) " \u2013 " else ""
                    Text(
                        text = separator + getString(methodTitle),
                        modifier = Modifier,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.small,
                    )
                }
            }
        }
    }
}

@Composable
private fun MenuRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconTint: Color,
    text: String,
    textColor: Color,
    testId: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // defaultMinSize keeps each row at least 56dp tall but still lets longer content grow it. As
    // in the header, the click area includes the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 56.dp)
            .then(testId?.let { Modifier.testTagId(testId) } ?: Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = iconTint,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp),
            color = textColor,
            style = AppTheme.typography.normalBolder,
        )
        // The spacer pushes the optional trailing content to the end of the row. When trailing is
        // null, nothing is drawn after it.
        Spacer(Modifier.weight(1f))
        trailing?.invoke()
    }
}

@Composable
private fun Badge(briefSet: StringHolder) {
    PromoBadge(
        text = getString(briefSet),
        backgroundColor = AppTheme.colors.fillError,
    )
}

/**
 * Written as a LazyListScope extension so that each invite becomes its own lazy item rather than
 * one item holding a column of cards.
 */
private fun LazyListScope.companyInvites(
    companyInvites: List<CompanyInvite>,
    onInviteClicked: (CompanyInvite) -> Unit,
) {
    // Every card gets 8dp of top padding, and only the last card also gets 8dp at the bottom
    // before the payment row. For example, with 3 invites only index 2, which equals lastIndex 2,
    // gets the bottom padding, while indices 0 and 1 get 0dp.
    itemsIndexed(companyInvites) { index, invite ->

        val bottomPadding = if (index == companyInvites.lastIndex) 8.dp else 0.dp

        CompanyInviteCard(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = bottomPadding),
            invite = invite,
            onClick = { onInviteClicked(invite) },
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    return AppTheme {

    }

}
