/*
 * Extends NavController so a route can carry one Parcelable. The route is resolved against the
 * graph as a deep link. On a match, navigation goes to that destination's id with the object
 * stored under BUNDLE_KEY. getScreenParams reads it back on the receiving back-stack entry.
 */
package com.norbetra.android.core.utils

import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

const val BUNDLE_KEY = "BUNDLE_KEY"

fun NavController.navigate(
    route: String,
    params: Parcelable,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(Uri.parse(NavDestination.createRoute(route))).build()
    val match = graph.matchDeepLink(deepLinkRequest)
    if (match != null) {
        navigate(
            resId = match.destination.id,
            args = bundleOf(BUNDLE_KEY to params),
            navOptions = navOptions,
            navigatorExtras = navigatorExtras
        )
    } else {
        // With no matching destination, params is not passed on and plain route navigation is used
        // instead.
        navigate(route, navOptions, navigatorExtras)
    }
}

inline fun <reified T> NavBackStackEntry.getScreenParams(): T =
    arguments?.get(BUNDLE_KEY) as T
