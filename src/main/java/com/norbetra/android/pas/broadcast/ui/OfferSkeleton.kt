/*
 * Draws a loading placeholder shaped like an offer card: an avatar row, two label-and-value
 * columns and an order button, inside one bordered box. Every grey shape takes its color from
 * color(), so that one function restyles the whole skeleton. The shimmer modifier sits on the
 * outermost Column, so one highlight sweeps across all child shapes together. TextSmall and
 * TextMedium fake lines of text as pill-shaped bars whose length is set by the caller's width
 * fraction.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast_new.R
import com.valentinilk.shimmer.shimmer

/**
 * Reads the theme during composition, so it can only be called from composable code.
 */
@Composable
private fun color() = AppTheme.colors.strokeNeutralLightest

@Composable
fun OfferSkeleton() {
    // shimmer() comes before border and padding, so the highlight also covers the border and the
    // padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer()
            .border(2.dp, color(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_avatar),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = color()
            )
            Space(8.dp)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The fraction applies to the width this column may use, which is what the row has
                // left after the 48dp avatar and 8dp gap.
                TextSmall(Modifier.fillMaxWidth(0.5f))
                Space(4.dp)
                TextSmall(Modifier.fillMaxWidth(0.7f))
            }
        }
        Space(8.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The button Box has no weight, so the Row measures it first and this weighted Row
            // takes the remaining width. Its two weighted columns then split what is left after
            // the 24dp gap. For example, 224dp leaves 200dp, which gives 100dp per column, so a
            // 0.4 bar is 40dp.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextSmall(Modifier.fillMaxWidth(0.4f))
                    Space(4.dp)
                    TextMedium(Modifier.fillMaxWidth(0.6f))
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextSmall(Modifier.fillMaxWidth(0.5f))
                    Space(4.dp)
                    TextMedium(Modifier.fillMaxWidth(0.7f))
                }
                Space(24.dp)
            }
            Box(
                modifier = Modifier
                    .height(AppTheme.dimens.buttonHeight)
                    .background(color(), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The button shows the real order label in inverted color, so its width follows
                // the text plus 16dp of padding on each side.
                Text(
                    text = stringResource(R.string.common_order),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    color = AppTheme.colors.textInverted,
                    style = AppTheme.typography.normalBolder
                )
            }
        }
    }
}

@Composable
private fun TextSmall(modifier: Modifier) {
    // RoundedCornerShape(50) is a percentage, giving fully rounded ends. TextMedium is the same
    // shape but 18dp tall.
    Spacer(
        modifier = modifier
            .height(12.dp)
            .background(color(), RoundedCornerShape(50))
    )
}

@Composable
private fun TextMedium(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .height(18.dp)
            .background(color(), RoundedCornerShape(50))
    )
}

/**
 * Wrapped in AppTheme because color() and the button height read theme values.
 */
@DayNightPreview
@Composable
private fun BroadcastScreenPreview() {
    AppTheme {
        OfferSkeleton()
    }
}
