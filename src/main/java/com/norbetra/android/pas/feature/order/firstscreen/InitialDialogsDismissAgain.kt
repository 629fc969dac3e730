/*
 * Gives composables the same initial-dialogs dismiss handler, bound to the view model, as a
 * callback.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.runtime.Composable
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel

@Composable
internal fun rememberInitialDialogsDismissAgain(viewModel: InitialDialogsViewModel): () -> Unit = viewModel::onDismiss
