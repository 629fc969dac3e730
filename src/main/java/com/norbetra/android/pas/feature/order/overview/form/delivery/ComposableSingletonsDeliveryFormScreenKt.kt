/*
 * Keeps two composable lambdas as shared single instances: one shows the name hint as a
 * placeholder, the other previews the delivery form with previewContract.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.feature.order.R

internal object ComposableSingletonsDeliveryFormScreenKt {
  val namePlaceholder: @Composable () -> Unit = {
    Placeholder(stringResource(R.string.delivery_form_hint_name))
  }

  val deliveryFormScreenPreview: @Composable () -> Unit = {
    DeliveryFormScreen(previewContract)
  }
}
