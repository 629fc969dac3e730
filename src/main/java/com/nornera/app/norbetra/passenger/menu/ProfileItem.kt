/*
 * Profile row of the menu: display name, optional image URL and frequent-rides flag, opened by
 * "onMenuProfile".
 */
package com.nornera.app.norbetra.passenger.menu

import com.norbetra.android.core.StringHolder

internal data class ProfileItem(
    val name: StringHolder,
    val imageUrl: String?,
    val frequentRides: Boolean,
) : MenuViewModel.MenuItem(
    openEvent = "onMenuProfile",
    testId = "profile"
)
