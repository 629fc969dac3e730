/*
 * Calls collectLatestInAction with the model on each emission, cancelling any unfinished call once
 * a newer value arrives.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectLatestInLaunch(
    flow: Flow<Unit?>,
    model: FirstScreenViewModel
) = flow.collectLatest { collectLatestInAction(model) }
