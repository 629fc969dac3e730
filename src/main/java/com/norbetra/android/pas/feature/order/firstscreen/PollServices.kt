/*
 * Suspends the caller for as long as the view model's service polling runs.
 */
package com.norbetra.android.pas.feature.order.firstscreen

internal suspend fun pollServices(viewModel: FirstScreenViewModel) {
    viewModel.servicesPolling()
}
