/*
 * Holds composable lambdas that show RoutePlannerInput in empty, filled and focused states, plus a
 * standalone clear icon. Each input keeps its text in remembered state. It passes the state setter
 * as onTextChanged and a lambda that sets the text to an empty string as onClearTapped, so typing
 * and clearing both update the same state.
 */
package com.norbetra.android.core.route_planner

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$RoutePlannerInputKt` {

    /**
     * Starts with an empty string. remember(setText) keeps one clear lambda across recompositions
     * while the setter is unchanged.
     */
    internal val emptyInput: @Composable () -> Unit = {
        val (text, setText) = remember { mutableStateOf<String?>("") }
        RoutePlannerInput(
            text = text,
            onTextChanged = setText,
            placeholder = "Input text here...",
            null,
            onClearTapped = remember(setText) { { setText("") } },
        )
    }

    internal val filledInput: @Composable () -> Unit = {
        val (text, setText) = remember { mutableStateOf<String?>("Value in the field") }
        RoutePlannerInput(
            text = text,
            onTextChanged = setText,
            placeholder = "Input text here...",
            null,
            onClearTapped = remember(setText) { { setText("") } },
        )
    }

    /**
     * Draws the cancel icon at 16dp in the theme's tertiary text colour, with an accessibility
     * description from string resources.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Cancel,
            contentDescription = stringResource(R.string.accessibility_clear_input),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.textTertiary,
        )
    }

    /**
     * Same as filledInput, but also passes a FocusRequester so the field can be focused from code.
     */
    internal val focusedInput: @Composable () -> Unit = {
        val requester = remember { FocusRequester() }
        val (text, setText) = remember { mutableStateOf<String?>("Value to clear (interactive)") }
        RoutePlannerInput(
            text = text,
            onTextChanged = setText,
            placeholder = "Input text here...",
            null,
            onClearTapped = remember(setText) { { setText("") } },
            focusRequester = requester,
        )
        LaunchedEffect(null) {
            // The null key never changes, so this effect runs once when the lambda enters
            // composition and asks for focus on the field.
            requester.requestFocus()
        }
    }
}
