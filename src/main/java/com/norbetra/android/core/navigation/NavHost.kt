/*
 * Wraps the Compose NavHost so callers pick one NavHostAnimation instead of four transition
 * lambdas, and pass alignment as contentAlignment.
 */
package com.norbetra.android.core.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * Each transition lambda ignores its scope and returns the same stored animation, so every
 * destination uses the enter, exit, popEnter and popExit values of the one animation passed in.
 */
@SuppressLint("ComposeComposableModifier")
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    animation: NavHostAnimation = NavHostAnimation.None,
    alignment: Alignment = Alignment.Center,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(
    navController = navController,
    startDestination = startDestination,
    modifier = modifier,
    contentAlignment = alignment,
    route = route,
    enterTransition = { animation.enter },
    exitTransition = { animation.exit },
    popEnterTransition = { animation.popEnter },
    popExitTransition = { animation.popExit },
    builder = builder
)
