/*
 * Holds an icon vector together with the no-argument action tied to it.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import androidx.compose.ui.graphics.vector.ImageVector

data class PreOrderButtonData(val icon: ImageVector, val action: () -> Unit)
