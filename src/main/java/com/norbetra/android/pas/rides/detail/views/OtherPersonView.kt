/*
 * Draws the contact details of another person as rows in the caller's column: a profile row with
 * the name and phone number, then an optional note row. The preview data and preview function
 * render this view inside AppTheme.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.StickyNote2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

val otherPersonViewDataPreview = OtherPersonViewData(
    title = R.string.order_form_taxi_title,
    name = "Alex Sample",
    phoneNumber = "+420 000 000 000",
    noteForDriver = "Please wait for me at the entrance. But that's not all, Sam! If you call within 5 minutes you will get another set of knives for free!"
)

/**
 * It must be called from inside a Column because it extends ColumnScope; it adds its rows straight
 * to that column and does not wrap them.
 */
@Composable
fun ColumnScope.OtherPersonView(
    data: OtherPersonViewData
) {
    // Scopes the data object so that its fields are read by bare name below.
    with(data) {

        IconTextRowWidget(
            data = IconTextRowWidgetData(
                icon = IconSource.Res(R.drawable.ic_profile),
                text = name,
                secondLine = phoneNumber
            )
        )

        // The note row is shown only when a note for the driver is set
        noteForDriver?.let {
            // The 16 dp gap sits inside the let, so no stray spacing is left when there is no
            // note.
            Space(16.dp)
            IconTextRowWidget(
                data = IconTextRowWidgetData(
                    icon = IconSource.Vector(Icons.Rounded.StickyNote2),
                    text = noteForDriver
                )
            )
        }
    }
}

@DayNightPreview
@Composable
private fun OtherPersonViewPreview() {
    AppTheme {
        // The Column supplies the ColumnScope that OtherPersonView needs as its receiver.
        Column {
            OtherPersonView(otherPersonViewDataPreview)
        }
    }
}
