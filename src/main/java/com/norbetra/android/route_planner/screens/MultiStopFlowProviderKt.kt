/*
 * Confirming needs two or more Resolved stops; one Resolved stop plus two Query stops gives false.
 */
package com.norbetra.android.route_planner.screens

import com.norbetra.android.route_planner.models.StopItem

internal val List<StopItem>.canConfirm get() = count { it is StopItem.Resolved } >= 2
