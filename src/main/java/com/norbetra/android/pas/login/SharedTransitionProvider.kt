/*
 * Composition locals handing shared-transition and animated-visibility scopes to nested
 * composables; each reads null unless an ancestor provides one.
 */
package com.norbetra.android.pas.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.compositionLocalOf

val LocalSharedTransitionScope = compositionLocalOf<SharedTransitionScope?> { null }

val LocalAnimatedVisibilityScope = compositionLocalOf<AnimatedVisibilityScope?> { null }
