/*
 * Renders the confirmation screen in the IDE preview from sample header text, a preview icon and
 * shared ride detail preview data.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.pas.rides.detail.views.nativeRideDetailPreviewData

@Preview
@Composable
private fun PreorderConfirmScreenPreview() {
    // The state is built directly as MVIState.Content, so the preview shows only the content case.
    val state = MVIState.Content(
        PreorderConfirmContent(
            headerData = PreorderConfirmContent.HeaderData(
                PreviewData.THEMED_ICON,
                "Taxi ride scheduled for Dlouhan von Nejneobhospodarovavatelnejsi an der Elbe".asStringHolder(),
                "Information about the driver is send at least 10 minutes before the pickup time".asStringHolder()
            ),
            contentData = nativeRideDetailPreviewData
        )
    )
    // The trailing lambda is empty, so any callback the screen invokes does nothing in the
    // preview.
    PreorderConfirmScreenContent(state) { }
}
