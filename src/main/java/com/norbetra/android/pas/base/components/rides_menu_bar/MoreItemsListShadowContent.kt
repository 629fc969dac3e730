/*
 * Wraps MoreItemsListShadow in a lambda that can be passed as animated-visibility content.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * The AnimatedVisibilityScope receiver is what lets this be used as that content; the body never
 * uses the scope.
 */
internal val moreItemsListShadowContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    { MoreItemsListShadow() }
