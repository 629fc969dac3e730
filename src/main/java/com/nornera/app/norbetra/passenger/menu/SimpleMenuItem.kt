/*
 * Defines the fixed icon-and-text menu rows as a sealed hierarchy. Rows with nothing variable are
 * singleton objects, and rows carrying a value are data classes. Each subtype passes a drawable, a
 * text holder, an open event name and sometimes a test id up to MenuViewModel.MenuItem. Rides
 * derives an optional badge from its count, and Debug builds its label from a version string.
 */
package com.nornera.app.norbetra.passenger.menu

import androidx.annotation.DrawableRes
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource

internal sealed class SimpleMenuItem(
    @DrawableRes val iconRes: Int,
    val text: StringHolder,
    val badgeString: StringHolder? = null,
    openEvent: String,
    testId: String? = null,
) : MenuViewModel.MenuItem(
    openEvent = openEvent,
    testId = testId
) {
    data object EnterPromoCode : SimpleMenuItem(
        iconRes = R.drawable.ic_promo_new,
        text = StringResource(R.string.enter_promo_code),
        openEvent = "onMenuSharing",
        testId = "promocode"
    )

    /**
     * A ridesCount of 3 yields badge "3", while 0 or -1 leaves badgeString null.
     */
    data class Rides(val ridesCount: Int) : SimpleMenuItem(
        iconRes = R.drawable.ic_rides_list,
        text = StringResource(R.string.common_rides),
        // badge is shown only for a positive count
        badgeString = ridesCount.takeIf { it > 0 }?.let { SimpleString(it.toString()) },
        openEvent = "onMenuRides",
        testId = "rides"
    )

    /**
     * The label is a literal rather than a resource, so version "1.2" shows "Debug (1.2)". No test
     * id is passed.
     */
    data class Debug(val version: String) : SimpleMenuItem(
        iconRes = R.drawable.ic_construction,
        text = SimpleString("Debug ($version)"),
        openEvent = "onMenuDebug"
    )

    data object Referral : SimpleMenuItem(
        iconRes = R.drawable.ic_gift,
        text = StringResource(R.string.get_ride_discount),
        openEvent = "onMenuDiscount",
        testId = "discount"
    )

    data object Support : SimpleMenuItem(
        iconRes = R.drawable.ic_support,
        text = StringResource(R.string.menu_support),
        openEvent = "onMenuFeedback",
        testId = "help"
    )

    data object FavoriteDrivers : SimpleMenuItem(
        iconRes = R.drawable.ic_favorite_driver,
        text = StringResource(R.string.favorite_drivers),
        openEvent = "onMenuFavDrivers"
    )

    data object About : SimpleMenuItem(
        iconRes = R.drawable.ic_logo_dark,
        text = StringResource(R.string.menu_about),
        openEvent = "onMenuAbout"
    )
}
