/*
 * Wraps caller content in a modal drawer that holds the menu screen, and hands the shared drawer
 * state to that content. The drawer opens or closes through the view model's flow, the back
 * button, the menu screen's callback, or the caller's use of the state. Each opening sends
 * MenuOpened to the menu view model and logs an analytics event.
 */
package com.norbetra.android.pas.menu.drawer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.viewModel
import com.norbetra.android.pas.menu.screen.MenuEvent
import com.norbetra.android.pas.menu.screen.MenuScreen
import com.norbetra.android.pas.menu.screen.MenuScreenViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun MenuDrawer(
    drawerViewModel: MenuDrawerViewModel,
    content: @Composable (drawerState: DrawerState) -> Unit
) {
    // The menu view model comes from a factory held by the drawer view model, so its creation is
    // set by that view model.
    val menuScreenViewModel: MenuScreenViewModel = viewModel(viewModelFactory = drawerViewModel.menuScreenViewModelFactory)

    val scope: CoroutineScope = rememberCoroutineScope()
    val drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val windowSize: IntSize = LocalWindowInfo.current.containerSize
    // This caps the sheet width, not a fixed width: if the window width converts to 400 dp, the
    // sheet is at most 336 dp wide.
    val drawerWidth: Dp = windowSize.width.toDp() - 64.dp

    // Back presses are taken only while the drawer is open; otherwise they reach other handlers.
    BackHandler (
        enabled = drawerState.isOpen
    ) {
        scope.launch {
            drawerState.close()
        }
    }

    // Track if the drawer has ever been opened
    var hasDrawerBeenOpened by remember { mutableStateOf(false) }

    // This reruns on every change of isOpen. The first run sees a closed drawer with the flag
    // still false, so no close event is logged before any opening.
    LaunchedEffect(key1 = drawerState.isOpen) {
        if (drawerState.isOpen) {
            hasDrawerBeenOpened = true
            menuScreenViewModel.eventChannel.trySend(MenuEvent.MenuOpened)

            CoreAnalytics.event("onMenuOpen")

        } else if (hasDrawerBeenOpened) {
            CoreAnalytics.event("onMenuClose")
        }
    }


    // The Unit key starts collection once for this composition. collectLatest cancels a running
    // open or close animation when a newer value arrives.
    LaunchedEffect(Unit) {
        drawerViewModel.updateDrawerValueFlow.collectLatest { drawerValue ->
            when (drawerValue) {
                DrawerValue.Open -> drawerState.open()
                DrawerValue.Closed -> drawerState.close()
            }
        }
    }

    // Swipes work only while the drawer is not fully closed, so a swipe can close it but cannot
    // open it from the closed state.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier.widthIn(
                    max = drawerWidth
                ),
                drawerShape = RectangleShape,
                drawerContainerColor = AppTheme.colors.surfaceLight
            ) {
                MenuScreen(
                    viewModel = menuScreenViewModel,
                    claimPromoCodeViewModelFactory = menuScreenViewModel.claimPromoCodeViewModelFactory
                ) {
                    // Closes after a 150 ms delay, on the remembered scope, which is cancelled if
                    // this composable leaves composition.
                    scope.launch {
                        delay(150)
                        drawerState.close()
                    }
                }
            }
        },
        drawerState = drawerState,
        gesturesEnabled = !drawerState.isClosed,
    ) {

        // Content gets the same DrawerState, so any change it makes also goes through the effects
        // above.
        content(drawerState)
    }

}
