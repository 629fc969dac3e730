/*
 * Maps each number to whether its toInt value exceeds zero, so 0.9 gives false.
 */
package com.norbetra.android.route_planner.screens.suggestions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Number>.isPositive() = map { it.toInt() > 0 }
