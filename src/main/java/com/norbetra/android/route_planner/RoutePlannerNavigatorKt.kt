/*
 * Reads the repository's current stop list synchronously, and narrows it to resolved stops for
 * callers that need finished entries.
 */
@file:JvmName("RoutePlannerNavigatorKt")

package com.norbetra.android.route_planner

import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.repository.StopsRepository
import kotlinx.collections.immutable.ImmutableList

internal fun StopsRepository.getItems(): ImmutableList<StopItem> = stopsFlow.value

internal fun StopsRepository.getResolvedItems(): List<StopItem.Resolved> = getItems().filterIsInstance<StopItem.Resolved>()
