/*
 * Shows a calendar button that either opens an existing event or asks the contract to save a new
 * one. Its label and click action depend on whether calendarEventId is present. Without an id, the
 * click calls save(granted = true) when read and write calendar permissions are already held.
 * Otherwise it launches the permission request, and the result callback calls save.
 */
package com.norbetra.android.pas.base.calendar

import android.Manifest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Event
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import com.norbetra.android.base.utils.rememberMultiplePermissionsStateSafe
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.utils.testTagId

@Composable
fun CalendarButton(
    calendarEventId: Long?,
    contract: CalendarButtonContract,
) {
    val permissionsDialog = rememberMultiplePermissionsStateSafe(
        permissions = listOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        ),
        onPermissionsResult = { result ->
            contract.save(granted = !result.values.contains(false))
        }
    )

    StyledBaseButton(
        modifier = Modifier.testTagId("calendar_button"),
        text = stringResource(
            id = if (calendarEventId != null) R.string.view_ride_in_calendar
            else R.string.preorder_success_add_to_calendar
        ),
        style = BaseButtonStyle.BrandInverted,
        leadingIcon = rememberVectorPainter(
            imageVector = Icons.Rounded.Event
        ),
        onClick = {
            when {
                calendarEventId != null -> contract.showEvent(calendarEventId)
                else -> when (permissionsDialog.allPermissionsGranted) {
                    // Skips the dialog entirely when both permissions were granted earlier.
                    true -> contract.save(granted = true)
                    else -> permissionsDialog.launchMultiplePermissionRequest()
                }
            }
        }
    )
}
