/*
 * Marks the view commands of the order overview; it declares no members.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.mvi.ViewCommand

sealed interface OrderOverviewCommand : ViewCommand
