/*
 * Defines the closed set of fixed menu entries, each handing its open event name and optional test
 * tag to the MenuItem base constructor while keeping an icon, text and optional badge of its own.
 * Entries that need no input are data objects, so each exists as one shared instance. Rides and
 * Debug are data classes because their badge or label depends on a value passed in. Being sealed,
 * every subtype is listed here, so a `when` over SimpleMenuItem can cover all cases without an
 * else branch.
 */
package com.norbetra.android.pas.menu.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.icons.FavoriteDriver
import com.norbetra.android.core.icons.Gift
import com.norbetra.android.core.icons.NorbetraFlag
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.icons.RidesList
import com.norbetra.android.core.icons.Safety
import com.norbetra.android.core.icons.Support
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.TestTags

/**
 * openEvent and testId are plain constructor parameters that are only passed up to MenuItem and
 * not stored again here. badgeString defaults to null, so only a subtype that computes one shows a
 * badge.
 */
sealed class SimpleMenuItem(
    val icon: ImageVector,
    val text: StringHolder,
    val badgeString: StringHolder? = null,
    openEvent: String,
    testId: TestTag? = null
) : MenuScreenViewModel.MenuItem(openEvent, testId) {

    data object About : SimpleMenuItem(
        icon = LtgIcons.NorbetraFlag,
        text = StringResource(R.string.menu_about),
        openEvent = "onMenuAbout",
        testId = TestTags.Menu.menuItem("about")
    )

    data object EnterPromoCode : SimpleMenuItem(
        icon = LtgIcons.NewPromoCode,
        text = StringResource(R.string.enter_promo_code),
        openEvent = "onMenuSharing",
        testId = TestTags.Menu.menuItem("promocode")
    )

    data object FavoriteDrivers : SimpleMenuItem(
        icon = LtgIcons.FavoriteDriver,
        text = StringResource(R.string.favorite_drivers),
        openEvent = "onMenuFavDrivers",
        testId = TestTags.Menu.menuItem("favorite_drivers")
    )

    data object Referral : SimpleMenuItem(
        icon = LtgIcons.Gift,
        text = StringResource(R.string.get_ride_discount),
        openEvent = "onMenuDiscount",
        testId = TestTags.Menu.menuItem("discount")
    )

    /**
     * The badge appears only for a positive count. For example, ridesCount 3 gives the badge "3",
     * while 0 or any negative count leaves it null. Equal counts make equal instances.
     */
    data class Rides(val ridesCount: Int) : SimpleMenuItem(
        icon = LtgIcons.RidesList,
        text = StringResource(R.string.common_rides),
        openEvent = "onMenuRides",
        testId = TestTags.Menu.menuItem("rides"),
        badgeString = if (ridesCount > 0) SimpleString(ridesCount.toString()) else null
    )

    data object Safety : SimpleMenuItem(
        icon = LtgIcons.Safety,
        text = StringResource(R.string.menu_safety),
        openEvent = "onMenuSafety",
        testId = TestTags.Menu.menuItem("safety")
    )

    data object Support : SimpleMenuItem(
        icon = LtgIcons.Support,
        text = StringResource(R.string.menu_support),
        openEvent = "onMenuSupport",
        testId = TestTags.Menu.menuItem("help"),
    )

    /**
     * The label is built from a literal string, not a resource, so version "1.2" yields "Debug
     * (1.2)" in every locale.
     */
    data class Debug(val version: String) : SimpleMenuItem(
        icon = Icons.Default.Build,
        text = SimpleString("Debug ($version)"),
        openEvent = "onMenuDebug",
        testId = TestTags.Menu.menuItem("debug"),
    )
}
