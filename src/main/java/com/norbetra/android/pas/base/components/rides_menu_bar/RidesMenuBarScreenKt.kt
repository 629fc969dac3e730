/*
 * Gives the rides menu bar's composable content lambdas the names the screen refers to, each
 * pointing at a lambda defined elsewhere.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Each value holds a reference to an existing lambda rather than a new one, so every use shares
 * the same lambda object.
 */
internal val lambda1: @Composable (() -> Unit) = RidesMenuBarScreenLambda1

internal val moreItemsListShadow: @Composable (AnimatedVisibilityScope.() -> Unit) = moreItemsListShadowContent

internal val menuIcon: @Composable (() -> Unit) = menuIconContent

internal val newOrderText: @Composable (() -> Unit) = newOrderTextContent

internal val addIcon: @Composable (() -> Unit) = addIconContent

/**
 * The number on the left does not match the number of the lambda it refers to, so check the
 * right-hand name before changing either side.
 */
internal val lambda6: @Composable (() -> Unit) = RidesMenuBarScreenLambda10

internal val lambda7: @Composable (() -> Unit) = RidesMenuBarScreenLambda11

internal val lambda8: @Composable (() -> Unit) = RidesMenuBarScreenLambda12

internal val lambda9: @Composable (() -> Unit) = RidesMenuBarScreenLambda13

/**
 * Here lambda10 through lambda13 map to RidesMenuBarScreenLambda2 through
 * RidesMenuBarScreenLambda5, in order.
 */
internal val lambda10: @Composable (() -> Unit) = RidesMenuBarScreenLambda2

internal val lambda11: @Composable (() -> Unit) = RidesMenuBarScreenLambda3

internal val lambda12: @Composable (() -> Unit) = RidesMenuBarScreenLambda4

internal val lambda13: @Composable (() -> Unit) = RidesMenuBarScreenLambda5
