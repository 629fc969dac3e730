/*
 * Holds a stored composable lambda that previews TaxiFormScreen with a fixed title, the contract
 * from previewContract(), an empty contacts helper and a no-op callback.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import androidx.compose.runtime.Composable
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper

internal object ComposableSingletonsTaxiFormScreenKt {

    // Preview content of [TaxiFormScreen]
    val taxiFormScreenPreview: @Composable () -> Unit = {
        TaxiFormScreen(
            "Order Form Screen Preview",
            previewContract(),
            ContactsHelper.Empty,
            { },
        )
    }
}
