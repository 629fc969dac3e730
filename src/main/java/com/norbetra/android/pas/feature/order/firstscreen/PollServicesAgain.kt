/*
 * Runs the same view-model service polling, suspending until it returns.
 */
package com.norbetra.android.pas.feature.order.firstscreen

internal suspend fun pollServicesAgain(viewModel: FirstScreenViewModel) {
    viewModel.servicesPolling()
}
