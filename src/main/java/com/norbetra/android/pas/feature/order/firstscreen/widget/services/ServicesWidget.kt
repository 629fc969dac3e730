/*
 * Renders the services block of the first screen: a lifecycle-bound polling effect, an optional
 * tier promo dialog, and one or two rows of tappable service tiles. ServicesWidget reads
 * ServicesContent and starts polling through onServicesPolling. When tierPromoDialogState is set,
 * it shows a progress dialog or TierPromoDialog. When services are loaded, createServiceRowsData
 * splits the list into a first row and an optional second row, and ServiceTile draws each entry.
 * Each tile merges its name and badge into one accessibility description and reports taps back
 * with its ServiceBox. The preview composable and sample ServiceBox values exist only to feed
 * previews.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressDialog
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.LifecycleAwareLaunchEffect
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.getThemedUrl
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.feature.order.dialogs.TierPromoDialog
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.ServicesContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun ServicesWidget(
    content: ServicesContent,
    onServiceClicked: (ServiceBox) -> Unit,
    onServicePromoDialogContinue: (ServiceBox, Boolean) -> Unit,
    onServicePromoDialogClose: () -> Unit,
    onServicesPolling: suspend () -> Unit,
) {
    // Polling is handed to LifecycleAwareLaunchEffect with Lifecycle.State.STARTED and a constant
    // Unit key, so no value from content is part of the effect's key.
    LifecycleAwareLaunchEffect(Lifecycle.State.STARTED, Unit) {
        onServicesPolling()
    }

    // The dialog is drawn alongside whatever the services state is, and a null
    // tierPromoDialogState shows no dialog at all.
    content.tierPromoDialogState?.let { tierPromoDialogState ->
        // Dialog info not loaded yet: show progress instead
        if (tierPromoDialogState.infoDialog == null) {
            ProgressDialog(isShown = true)
        } else {
            // Both buttons report the service that opened the dialog, and the Boolean tells them
            // apart: the primary button passes false and the "don't show again" button passes
            // true. Closing goes through the separate close callback.
            TierPromoDialog(
                dialogInfoModel = UiModel.Content(tierPromoDialogState.infoDialog),
                secondaryButtonTitle = stringResource(R.string.common_dont_show_again),
                secondaryButtonStyle = LtgButtonStyle.Tertiary,
                navigationIcon = NavigationIcon.BACK,
                onPrimaryClicked = {
                    onServicePromoDialogContinue(
                        tierPromoDialogState.selectedService,
                        false,
                    )
                },
                onSecondaryClicked = {
                    onServicePromoDialogContinue(
                        tierPromoDialogState.selectedService,
                        true,
                    )
                },
                onClosed = { onServicePromoDialogClose() },
            )
        }
    }
    // An Error state renders nothing, so the block simply disappears instead of showing an error.
    when (val services = content.services) {
        is UiModel.Error -> Unit
        UiModel.Loading -> ServicesLoadingWidget()
        is UiModel.Content -> ServicesColumn {
            // The row split is remembered against the list, so it is recomputed only when
            // services.data changes and not on every recomposition.
            val rowsData = remember(services.data) {
                createServiceRowsData(services.data)
            }
            // This is a plain local and not Compose state, so it starts as true each time this
            // lambda runs. It is cleared after the first tile, so only the very first tile of the
            // first row gets the section label and heading semantics.
            var isFirst = true
            ServicesRow {
                rowsData.firstRow.forEach { service ->
                    ServiceTile(
                        data = service,
                        isFirst = isFirst,
                        onClick = { onServiceClicked(service) },
                    )
                    isFirst = false
                }
            }

            // A second row exists only for lists of 5 to 8 services. Its tiles never carry the
            // section label.
            rowsData.secondRow?.let { row ->
                ServicesRow {
                    row.forEach { service ->
                        ServiceTile(
                            data = service,
                            isFirst = false,
                            onClick = { onServiceClicked(service) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one equally weighted tile in a row: an icon on a rounded background, an optional badge
 * over its top corner, and a one-line name below. The whole tile forms a single button node for
 * accessibility.
 */
@Composable
internal fun RowScope.ServiceTile(
    data: ServiceBox,
    isFirst: Boolean,
    onClick: (ServiceBox) -> Unit,
) {
    val accessibilityServicesLabel = stringResource(CoreR.string.accessibility_other_services)
    // For example, name "Taxi for others" with badge "Express" gives "Taxi for others, Express".
    // The first tile prefixes it as "<services label>: Taxi for others, Express".
    val accessibilityContentDesc = if (data.badge != null) {
        "${data.name}, ${data.badge}"
    } else {
        data.name
    }

    val mergedDesc = if (isFirst) {
        "$accessibilityServicesLabel: $accessibilityContentDesc"
    } else {
        accessibilityContentDesc
    }

    // One interaction source is shared between the tile-wide clickable, which has no indication,
    // and the icon box. As a result the whole tile is the touch target, but the ripple appears
    // only inside the clipped rounded icon background.
    val interactionSource = remember { MutableInteractionSource() }

    // Test tag falls back to the service type, then to the action name
    val tierId = data.tierId ?: data.serviceType?.name ?: data.action.name
    val serviceTestTag = TestTags.FirstScreen.service(tierId).asResourceId()

    // weight(1f) splits the row width evenly among the tiles. clearAndSetSemantics drops the
    // semantics of the inner Text nodes, so screen readers hear only mergedDesc and not the name
    // and badge separately.
    ConstraintLayout(
        Modifier
            .weight(1f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(data) },
            )
            .clearAndSetSemantics {
                testTag = serviceTestTag
                contentDescription = mergedDesc
                role = Role.Button
                if (isFirst) {
                    heading()
                }
            }
            .graphicsLayer(),
    ) {
        // The icon and badge use empty constraint blocks, so both sit at the layout's default
        // position. The badge is declared after the icon, so it draws on top, and its offset moves
        // it 4dp right and 4dp up.
        val (badgeRef, iconRef, textRef) = createRefs()
        Box(
            Modifier.fillMaxWidth()
                .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .indication(
                    interactionSource,
                    ripple(),
                )
                .padding(
                    horizontal = FirstScreenDefaults.Services.iconMarginHorizontal,
                    vertical = FirstScreenDefaults.Services.iconMarginVertical,
                )
                .constrainAs(iconRef) {},
        ) {
            SmartIconView(
                source = IconSource.Url(getThemedUrl(data.icon)),
                modifier = Modifier
                    .height(FirstScreenDefaults.Services.iconHeight)
                    .width(FirstScreenDefaults.Services.iconWidth)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillWidth,
            )
        }
        // The badge shows only when a badge text is present, and it is limited to one line.
        data.badge?.let { tierText ->
            Text(
                text = tierText,
                modifier = Modifier
                    .offset(x = 4.dp, y = (-4).dp)
                    .background(
                        color = AppTheme.colors.fillError,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 4.dp)
                    .padding(vertical = 2.dp)
                    .constrainAs(badgeRef) {},
                color = AppTheme.colors.textLight,
                style = AppTheme.typography.xxSmallBolder,
                maxLines = 1,
            )
        }
        Text(
            text = data.name,
            modifier = Modifier
                .constrainAs(textRef) {
                    // Linking the name's top to the icon's bottom keeps the name below the icon
                    // box, with 8dp of padding between them.
                    top.linkTo(iconRef.bottom)
                }
                .padding(top = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xSmallBolder,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Splits the services into rows by count. For example, 5 services give 2+3, 6 give 3+3, 7 give 3+4
 * and 8 give 4+4. Any other count, including an empty list or 9 or more services, puts everything
 * in the first row and leaves secondRow null.
 */
internal fun createServiceRowsData(data: List<ServiceBox>): ServiceRowsData {
    val (firstRow, secondRow) = when (data.size) {
        5 -> data.take(2) to data.drop(2)
        6, 7 -> data.take(3) to data.drop(3)
        8 -> data.take(4) to data.drop(4)
        else -> data to null
    }
    return ServiceRowsData(
        firstRow = firstRow.toPersistentList(),
        secondRow = secondRow?.toPersistentList(),
    )
}

/**
 * This preview renders ServicesWidget for each ServicesContent from
 * PreviewServicesContentParamsProvider, with no-op callbacks.
 */
@DayNightPreview
@Composable
private fun ServicesWidgetPreview(
    @PreviewParameter(PreviewServicesContentParamsProvider::class) content: ServicesContent,
) {
    AppTheme {
        ServicesWidget(
            content = content,
            onServiceClicked = {},
            onServicePromoDialogContinue = { _, _ -> },
            onServicePromoDialogClose = {},
            onServicesPolling = {},
        )
    }
}

/**
 * This sample tile uses themed light and dark icon URLs and is shared by the preview lists.
 */
internal val previewServiceTile = ServiceBox(
    action = ServiceBoxAction.DELIVERY,
    icon = ThemedIcon(
        darkUrl = "https://service-icons.example/android/service-taxi-for-other-person-dark.png",
        lightUrl = "https://service-icons.example/android/service-taxi-for-other-person-light.png",
    ),
    name = "Taxi for others",
    false,
)
/**
 * These three sample tiles differ only by name or badge. With three entries, createServiceRowsData
 * keeps them in a single row.
 */
internal val previewServiceTiles = persistentListOf<ServiceBox>(
    previewServiceTile,
    previewServiceTile.copy(name = "Multiple stops"),
    previewServiceTile.copy(badge = "Express"),
)
