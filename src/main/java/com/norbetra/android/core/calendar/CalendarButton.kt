/*
 * Shows a secondary calendar button whose label and click depend on whether an event id is already
 * known. With an id, it opens that event through the contract. Without one, it calls save at once
 * if both calendar permissions are held. Otherwise it asks for the permissions first and reports
 * the outcome to save, so every save call states whether access was granted.
 */
package com.norbetra.android.core.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.calendar
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.rememberMultiplePermissionsStateSafe
import com.norbetra.android.core.utils.testTagId

@Composable
fun CalendarButton(
    calendarEventId: Long?,
    contract: CalendarButtonContract,
) {
    val permissions = listOf(
        android.Manifest.permission.READ_CALENDAR,
        android.Manifest.permission.WRITE_CALENDAR,
    )
    // An empty result map counts as denied, because all() on no values would be true; for example
    // {READ: true, WRITE: false} gives save(false).
    val onPermissionsResult: (Map<String, Boolean>) -> Unit = { permissionResults ->
        contract.save(granted = permissionResults.isNotEmpty() && permissionResults.values.all { it })
    }
    val permissionState =
        rememberMultiplePermissionsStateSafe(permissions, onPermissionsResult)
    LtgButton(
        modifier = Modifier.testTagId(TestTags.Shared.CALENDAR_BUTTON),
        text = stringResource(
            if (calendarEventId != null) {
                R.string.view_in_calendar
            } else {
                R.string.preorder_success_add_to_calendar
            },
        ),
        style = LtgButtonStyle.Secondary,
        icon = rememberVectorPainter(LtgIcons.calendar),
        onClick = {
            if (calendarEventId != null) {
                // A known event id is checked first, so viewing it never waits on a permission
                // check.
                contract.showEvent(calendarEventId)
            } else if (permissionState.allPermissionsGranted) {
                contract.save(granted = true)
            } else {
                // Nothing is saved here; save runs later from onPermissionsResult, once the
                // permission dialog returns.
                permissionState.launchMultiplePermissionRequest()
            }
        },
    )
}
