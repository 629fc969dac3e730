package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs [FirstScreenViewModel.checkConsentPromptAfterLocationPermission] for every emission of [flow],
 * cancelling the previous check when a new value arrives.
 */
internal suspend fun CoroutineScope.collectLatestInConsentLaunch(
    flow: Flow<Unit?>,
    model: FirstScreenViewModel
) = flow.collectLatest { model.checkConsentPromptAfterLocationPermission() }
