/*
 * Shows who the ride is for. The first row has a profile icon with the person's name and optional
 * phone number. A second row with a note icon appears only when a driver note exists. Both rows go
 * through IconTextRowWidget, and because this is an extension on ColumnScope, the caller's Column
 * stacks them.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.StickyNote2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * Sample data with every optional field filled, so both rows would render.
 */
val otherPersonViewDataPreview = OtherPersonViewData(
    title = R.string.order_form_taxi_title,
    name = "Jan Example",
    phoneNumber = "+420 000 000 000",
    noteForDriver = "Please wait for me at the entrance. But that's not all, Sample! If you call within 5 minutes you will get another set of knives for free!"
)

@Composable
fun ColumnScope.OtherPersonView(
    data: OtherPersonViewData
) {
    IconTextRowWidget(
            data = IconTextRowWidgetData(
                icon = IconSource.Res(drawableRes = R.drawable.ic_profile),
                text = data.name,
                secondText = data.phoneNumber,
        )
    )

    // A null note skips the spacer as well as the row, so no gap is left under the name row.
    if (data.noteForDriver != null) {
        Space(16.dp)

        IconTextRowWidget(
            data = IconTextRowWidgetData(
                icon = IconSource.Vector(vector = Icons.Rounded.StickyNote2),
                text = data.noteForDriver,
            )
        )
    }
}

@DayNightPreview
@Composable
private fun OtherPersonViewPreview() = AppTheme {

}
