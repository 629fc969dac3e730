/*
 * Holds the rider button's icon and text together with the callback run when it is tapped.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.StringHolder
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData

data class RiderButtonState(val icon: ContactIconData, val text: StringHolder, val onClick: () -> Unit)
