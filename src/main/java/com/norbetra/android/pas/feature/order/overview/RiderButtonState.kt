/*
 * Pairs the contact icon with the display text shown on the rider button.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.StringHolder
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData

data class RiderButtonState(
    val icon: ContactIconData,
    val text: StringHolder
)
