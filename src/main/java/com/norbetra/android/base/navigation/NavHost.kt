package com.norbetra.android.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * A wrapper around [androidx.navigation.compose.NavHost] to allow setting the animation type easily.
 *
 * If not set then [NavHostAnimation.None] is used.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    animation: NavHostAnimation = NavHostAnimation.None,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(
    navController = navController,
    startDestination = startDestination,
    modifier = modifier,
    contentAlignment = contentAlignment,
    route = route,
    enterTransition = { animation.enter },
    exitTransition = { animation.exit },
    popEnterTransition = { animation.popEnter },
    popExitTransition = { animation.popExit },
    builder = builder,
)
