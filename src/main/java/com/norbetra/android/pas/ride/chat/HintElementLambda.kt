/*
 * Draws one chat hint as text inside a thin outline of the given shape. The text color depends on
 * the hint's used flag: it is dimmed once the owner has sent a message carrying the hint's id.
 */
package com.norbetra.android.pas.ride.chat

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

/** The content lambda of a single hint element. */
private class HintElementLambda(
    private val shape: RoundedCornerShape,
    private val hint: RideChatRepository.HintInfo,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The border is applied before the padding, so the 12dp gap sits inside the outline rather
        // than outside it.
        Text(
            text = hint.hint.text,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.strokeNeutralLighter,
                    shape = shape,
                )
                .padding(12.dp)
            ,
            color = if (hint.used) {
                // A used hint gets the tertiary color, so already sent hints look faded next to
                // unused ones.
                AppTheme.colors.textTertiary
            } else {
                AppTheme.colors.textPrimary
            },
            style = AppTheme.typography.normal,
        )
    }
}
