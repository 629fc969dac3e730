/*
 * Picks the string resource for a stop's heading and its confirm button, wrapped as
 * StringResource; confirmMode switches between the confirm_* keys and the multistop keys, except
 * the Stop title outside confirm mode, which uses common_stop.
 */
@file:JvmName("StopTypeKt")

package com.norbetra.android.route_planner

import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.core.StringResource
import com.norbetra.android.pas.route_planner.R

/**
 * Heading text: in confirm mode Pickup gives confirm_pickup_title, otherwise
 * multistop_label_pickup.
 */
fun StopType.title(confirmMode: Boolean): StringResource = when (confirmMode) {
    true -> when (this) {
        StopType.Pickup -> R.string.confirm_pickup_title
        StopType.Stop -> R.string.confirm_stop_title
        StopType.Destination -> R.string.confirm_drop_off_title
    }

    false -> when (this) {
        StopType.Pickup -> R.string.multistop_label_pickup
        StopType.Stop -> R.string.common_stop
        StopType.Destination -> R.string.multistop_label_destination
    }
}.let(::StringResource)

/**
 * Button text, with the same two-way split as title, but every key outside confirm mode uses the
 * multistop_action_ prefix.
 */
fun StopType.action(confirmMode: Boolean): StringResource = when (confirmMode) {
    true -> when (this) {
        StopType.Pickup -> R.string.confirm_pickup_button
        StopType.Stop -> R.string.confirm_stop_button
        StopType.Destination -> R.string.confirm_drop_off_button
    }

    false -> when (this) {
        StopType.Pickup -> R.string.multistop_action_confirm_pickup
        StopType.Stop -> R.string.multistop_action_confirm_stop
        StopType.Destination -> R.string.multistop_action_confirm_destination
    }
}.let(::StringResource)
