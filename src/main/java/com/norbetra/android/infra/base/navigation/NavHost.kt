/*
 * Wraps the Compose navigation NavHost so that one NavHostAnimation value supplies all four
 * transitions. Content alignment defaults to centered.
 */
package com.norbetra.android.infra.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The transition lambdas ignore which destinations are involved and return the same animation for
 * every route. None turns transitions off entirely.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    animation: NavHostAnimation = NavHostAnimation.None,
    alignment: Alignment = Alignment.Center,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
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
