/*
 * Emits one service tile's content into a ConstraintLayout scope: a rounded, ripple-indicated box
 * holding the service icon, an optional badge pinned to the top-end corner, and a one-line name
 * under the icon. Each composition touches the shared tracker, rebuilds the scope's references and
 * then, after composition, snapshots the collected constraints. The first snapshot seeds both the
 * start and end states, while later snapshots are offered to the channel instead.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.getThemedUrl
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import kotlinx.coroutines.channels.Channel

/**
 * The interaction source only feeds the ripple indication here, so no click handling is attached
 * inside this content.
 */
@Composable
private fun ServiceTileConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    interactionSource: MutableInteractionSource,
    service: ServiceBox
) {

    // Writes the shared tracker state on every composition of this content.
    contentTracker.value = Unit
    // Only an Unknown source is promoted to Content, so a source that was already set is left
    // unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the scope first so that the references and constraints created below describe only
    // this composition pass.
    scope.reset()
    with(scope) {
        // iconBadge receives constraints only when the service has a badge.
        val (iconBadge, icon, nameRef) = scope.createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .indication(interactionSource, ripple())
                .padding(
                    vertical = FirstScreenDefaults.Services.iconMarginVertical,
                    horizontal = FirstScreenDefaults.Services.iconMarginHorizontal
                )
                .constrainAs(icon) {
                    // The icon box's only constraint is horizontal; the name text is linked below
                    // it later.
                    centerHorizontallyTo(parent)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The view is held to the default width and height, centered in the padded box, and
            // scaled to fill its width.
            SmartIconView(
                icon = IconSource.Url(service.icon.getThemedUrl()),
                modifier = Modifier
                    .height(FirstScreenDefaults.Services.iconHeight)
                    .width(FirstScreenDefaults.Services.iconWidth)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillWidth
            )
        }
        // A null badge emits nothing, and the iconBadge reference then stays unconstrained.
        service.badge?.let {
            Text(
                text = it,
                style = AppTheme.typography.xxSmallBolder,
                color = AppTheme.colors.textLight,
                maxLines = 1,
                modifier = Modifier
                    .offset(4.dp, (-4).dp)
                    .background(AppTheme.colors.fillError, RoundedCornerShape(8.dp))
                    .padding(horizontal = 4.dp)
                    .padding(vertical = 2.dp)
                    .constrainAs(iconBadge) {
                        // Written as this.end because the function's end parameter shadows the
                        // scope's end anchor inside this lambda.
                        this.end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    })
        }
        Text(
            text = service.name,
            style = AppTheme.typography.xSmallBolder,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier
                .constrainAs(nameRef) {
                    // The padding comes after constrainAs, so the 8dp gap lies between the icon
                    // box's bottom and the name.
                    top.linkTo(icon.bottom)
                    centerHorizontallyTo(parent)
                }
                .padding(top = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Hands the constraints collected in this composition over to the layout
    SideEffect {
        // Built from a clone of the scope's container object rather than the live one that the
        // next pass resets.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both receive the same set: the first composition sets
        // start and end to set A, and later sets B and C go to the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend returns without suspending, which the non-suspending SideEffect block
            // requires.
            channel.trySend(constraintSet)
        }
    }
}
