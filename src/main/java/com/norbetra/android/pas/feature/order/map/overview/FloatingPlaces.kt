/*
 * Draws two floating address cards for the order map: a pickup card, and a drop-off card that can
 * show an ETA badge and an add-stop button. Each card reads its text, flags and callbacks from a
 * contract object and sends taps back through onEdit or onAdd, so the cards keep no state of their
 * own. Every tappable surface replaces its children's semantics with one spoken label, a button
 * role and a click action that calls the same callback as the visible tap. Two previews render the
 * cards inside the theme, and one of them toggles the ETA on each tap.
 */
package com.norbetra.android.pas.feature.order.map.overview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.R
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.toSp

@Composable
fun FloatingPickup(
    modifier: Modifier,
    contract: FloatingPickupContract,
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics block below.
    val contentDescription = stringResource(
        R.string.accessibility_pickup_address,
        getString(contract.name),
    )
    // The shadow is applied before clip so it is not cut off at the 8dp rounded corners, and clip
    // comes before clickable so the ripple stays inside the card shape.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.bg1dp)
            .clickable { contract.onEdit() }
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
                role = Role.Button
                // clearAndSetSemantics drops the action that clickable would expose, so it is
                // declared again here, and it returns true to report the click as handled.
                onClick {
                    contract.onEdit()
                    true
                }
            }
    ) {
        Space(12.dp)
        // weight(1f) gives the name all the width left after the spacers and the 24dp chevron, and
        // a single ellipsized line keeps the text inside the fixed 40dp height.
        Text(
            text = getString(contract.name),
            modifier = Modifier
                .weight(1f),
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = 16.dp.toSp()),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        Space(4.dp)
        // The chevron is decorative and has no description, because the row's label already covers
        // it.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textTertiary,
        )
    }
}

@Composable
fun FloatingDropOff(
    modifier: Modifier,
    contract: FloatingDropOffContract,
) {
    val name = getString(contract.name)
    // The template depends on eta: null reads only the address, while a value such as "10:37" is
    // passed as a second format argument.
    val contentDescription = when (val eta = contract.eta) {
        null -> stringResource(
            R.string.accessibility_destination_address,
            name,
        )

        else -> stringResource(
            R.string.accessibility_destination_address_with_eta,
            name,
            eta,
        )
    }
    // Top alignment lines up the 40dp card and the 40dp add button along their top edges.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The weight lets the card take all remaining width, so the add button keeps its fixed
        // 40dp square.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .weight(1f)
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.bg1dp)
                .clickable { contract.onEdit() }
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                    role = Role.Button
                    onClick {
                        contract.onEdit()
                        true
                    }
                }
        ) {
            // The badge animates in when eta becomes non-null, but ExitTransition.None removes it
            // at once when eta becomes null. Brand color and padding sit on this modifier so the
            // strip fills the full card height.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(AppTheme.colors.fillBrand)
                    .padding(horizontal = 6.dp),
                exit = ExitTransition.None,
                visible = contract.eta != null
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // For "10:37" the badge shows two centered lines: the time, then the drop-off
                    // word. orEmpty only keeps the text non-null when eta is null.
                    Text(
                        text = contract.eta?.let { eta ->
                            "$eta\n${stringResource(com.norbetra.android.feature.order.R.string.dropoff)}"
                        }.orEmpty(),
                        style = AppTheme.typography.sizeUnspecified.copy(fontSize = 12.dp.toSp()).medium(),
                        textAlign = TextAlign.Center,
                        color = AppTheme.colors.textInverted,
                    )
                }
            }
            Space(12.dp)
            Text(
                text = getString(contract.name),
                modifier = Modifier
                    .weight(1f),
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = 16.dp.toSp()),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Space(4.dp)
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.textTertiary,
            )
        }
        // The spacer sits inside this branch, so the card leaves no trailing gap when adding a
        // stop is disabled.
        if (contract.addEnabled) {
            Space(8.dp)
            // This is resolved outside the semantics block for the same reason as the pickup
            // label.
            val addStopDescription = stringResource(R.string.accessibility_add_stop)
            Box(
                modifier = Modifier
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppTheme.colors.bg1dp)
                    .clickable { contract.onAdd() }
                    .clearAndSetSemantics {
                        this.contentDescription = addStopDescription
                        role = Role.Button
                        // This mirrors the visible tap, so screen reader activation also calls
                        // onAdd.
                        onClick {
                            contract.onAdd()
                            true
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * The previewed card reads only name and onEdit; latLng is set only to satisfy the contract.
 */
@DayNightPreview
@Composable
private fun FloatingPickupPreview() {
    AppTheme {
        FloatingPickup(
            modifier = Modifier,
            contract = object : FloatingPickupContract {
                override val name = "Sample Street 12".asStringHolder()
                override val latLng = LatLng(0.0, 0.0)
                override val onEdit: () -> Unit = {}
            }
        )
    }
}

@DayNightPreview
@Composable
private fun FloatingDestinationPreview() {
    // The flag is remembered so it survives recomposition. Each tap flips it, and a new contract
    // object is then built with eta "10:37" or null, so the badge can be checked both showing and
    // hiding.
    var etaInUse by remember { mutableStateOf(true) }
    AppTheme {
        FloatingDropOff(
            modifier = Modifier,
            contract = object : FloatingDropOffContract {
                // The repeated street name is long enough to exercise the single-line ellipsis
                // next to the badge and the add button.
                override val name = "Sample Street 12 Sample Street 12 Sample Street 12".asStringHolder()
                override val addEnabled: Boolean = true
                override val eta: String? = if (etaInUse) "10:37" else null
                override val latLng = LatLng(0.0, 0.0)
                override val onEdit: () -> Unit = { etaInUse = ! etaInUse }
                override val onAdd: () -> Unit = {}
            }
        )
    }
}
