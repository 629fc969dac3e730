/*
 * Defines ClearIcon, a 16 dp cancel icon tinted with the theme's tertiary text colour, and three
 * interactive previews of RoutePlannerInput. Each preview keeps its text in remembered state and
 * passes an onClearClick that sets the text to an empty string. The previews differ in their
 * starting text, and the last one also requests focus for the field once it has been composed.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

// Small cancel icon shown for clearing the input.
internal val ClearIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = AppTheme.colors.tertiaryText,
    )
}

@Preview(heightDp = 100)
@Composable
private fun PreviewTest() {
    // The MutableState is destructured into its value and setter, and remember keeps it across
    // recompositions, so typing in the preview updates the field.
    val (value, onValueChange) = remember { mutableStateOf("Value in the field") }
    // onClearClick is remembered with onValueChange as its key, so the same clearing lambda is
    // reused until the setter changes.
    RoutePlannerInput(
        input = value,
        onValueChanged = onValueChange,
        placeholder = "Input text here...",
        null,
        onClearClick = remember(onValueChange) { { onValueChange("") } },
    )
}

@Preview(heightDp = 100)
@Composable
private fun PreviewWithEmptyField() {
    // Starting from an empty string shows the field with no text in it.
    val (value, onValueChange) = remember { mutableStateOf("") }
    RoutePlannerInput(
        input = value,
        onValueChanged = onValueChange,
        placeholder = "Input text here...",
        null,
        onClearClick = remember(onValueChange) { { onValueChange("") } },
    )
}

@Preview(heightDp = 100)
@Composable
private fun PreviewAutoclear() {
    // Remembering the requester means the input and the focus effect below use the same instance.
    val focusRequester = remember { FocusRequester() }
    val (value, onValueChange) = remember { mutableStateOf("Value to clear (interactive)") }
    RoutePlannerInput(
        input = value,
        onValueChanged = onValueChange,
        placeholder = "Input text here...",
        null,
        onClearClick = remember(onValueChange) { { onValueChange("") } },
        focusRequester = focusRequester,
    )
    // A constant key makes the effect run once on entering composition. Effects run after
    // composition is applied, so the requester is already attached to the input by the time it
    // requests focus.
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }
}
