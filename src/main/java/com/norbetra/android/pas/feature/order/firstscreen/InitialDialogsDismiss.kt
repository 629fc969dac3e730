/*
 * Exposes the view model's dismiss handler to composables as a plain callback for the initial
 * dialogs.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.runtime.Composable
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel

@Composable
internal fun rememberInitialDialogsDismiss(viewModel: InitialDialogsViewModel): () -> Unit = viewModel::onDismiss
