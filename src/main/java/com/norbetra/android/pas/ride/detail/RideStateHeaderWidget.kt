/*
 * Builds the header of the ride detail sheet, stacked top to bottom: a tappable handle, an
 * optional notification permission prompt, the ride state title, an optional taximeter line and
 * the vehicle details. The caller owns the sheet state: the composable only reads sheetExpanded to
 * pick the handle's accessibility label and reports taps through onHandleClicked. The permission
 * prompt appears only while a non-null notificationState is passed in.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.PermissionInfoView
import com.norbetra.android.core.components.PermissionInfoViewType
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId

@Composable
fun RideStateHeaderWidget(
    stateTitle: String,
    notificationState: CheckNotificationPermissionState.State?,
    vehicleInfoData: VehicleInfoData,
    taximeterInfo: String?,
    sheetExpanded: Boolean,
    onHandleClicked: () -> Unit,
    requestPermissionUseCase: RequestNotificationPermissionUseCase,
) {
    // The label names the action a tap will perform: collapse when the sheet is already expanded,
    // expand otherwise.
    val descriptionResId = if (sheetExpanded) R.string.accessibility_collapse_ride_detail else R.string.accessibility_expand_ride_detail
    val accessibilityLabel = stringResource(descriptionResId)
    // The background is applied before the padding, so the rounded surface colour also fills the
    // 16dp side and bottom insets around the content.
    Column(
        modifier =
            Modifier
                .background(AppTheme.colors.bg1dp, surfaceRoundedTopCorners)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier.fillMaxWidth().noRippleClickable { onHandleClicked() }.clearAndSetSemantics {
                    contentDescription = accessibilityLabel
                    role = Role.Button
                    onClick {
                        onHandleClicked()
                        true
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            BottomSheetHandler(
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }

        if (notificationState != null) {
            // init takes the permission state and returns a callable that the info view's click
            // invokes; this call runs on every recomposition while a state is present.
            val requestPermission = requestPermissionUseCase.init(notificationState, LocalContext)
            val type = PermissionInfoViewType.Notifications()
            PermissionInfoView(
                type = type,
                onClick = { requestPermission() },
            )
            Space(16.dp)
        }

        Text(
            modifier = Modifier.fillMaxWidth().testTagId(TestTags.Ride.RIDE_STATE),
            text = stateTitle,
            style = AppTheme.typography.xxLargeBolder,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // The 4dp gap is added only together with the taximeter line, so a null value leaves just
        // the single 4dp gap above the vehicle details.
        if (taximeterInfo != null) {
            Space(4.dp)
            Text(
                text = taximeterInfo,
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary,
            )
        }
        Space(4.dp)
        VehicleInfoWidget(vehicleInfoData)
    }
}
