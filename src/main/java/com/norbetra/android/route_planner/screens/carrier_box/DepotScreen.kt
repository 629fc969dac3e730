/*
 * Composes a depot-picking screen: a map fills the background, and a standard bottom sheet above
 * it shows either a depot list or one depot's detail, depending on whether the view model's state
 * has a selected depot. Optional suggestion and onboarding overlays are drawn over both. State
 * flows from the view model into these composables, and user actions go back through onEvent.
 * One-off commands from the view model (camera moves, sheet collapse, close and reservation
 * errors) are handled by CommandCollector. It shares the camera and sheet state created here. The
 * sheet's wrapper measures itself to publish an estimated full-screen height, which the detail
 * view receives along with the sheet offset.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetScaffold
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.map.CENTER_OF_PRAGUE
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.places.DepotPlace
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenCommand.CollapseSheet
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenCommand.Close
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenCommand.MoveMap
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenCommand.ShowReservationErrorDialog
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent.OnOnboardingDialogClosed
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent.OnSuggestionConfirmed
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent.OnSuggestionsClosed
import com.norbetra.android.route_planner.screens.carrier_box.bottomsheet.DepotDetail
import com.norbetra.android.route_planner.screens.carrier_box.bottomsheet.DepotList
import com.norbetra.android.route_planner.screens.carrier_box.map.DepotMapContent
import com.norbetra.android.route_planner.screens.carrier_box.onboarding.DepotOnboardingScreen
import com.norbetra.android.route_planner.screens.carrier_box.suggetions.SuggestionsListScreen
import kotlinx.coroutines.launch

private const val DEFAULT_MAP_ZOOM = 14f
private val defaultPeekHeight = 312.dp

/**
 * The fade-in waits 150 ms, the full length of the fade-out, so the old sheet content has faded
 * before the new one appears.
 */
private val fadeInAnimation: EnterTransition = fadeIn(tween(durationMillis = 150, delayMillis = 150))
private val fadeOutAnimation: ExitTransition = fadeOut(tween(durationMillis = 150))

@Composable
internal fun DepotScreen(
    vmFactory: DepotScreenViewModel.Factory,
    initialFallbackLatLng: LatLng?,
    onClosed: (DepotPlace?) -> Unit,
) {
    // The factory ignores modelClass and always builds a DepotScreenViewModel from vmFactory. The
    // unchecked cast holds only because this call asks for that type. An existing view model in
    // the store is reused, so a later change of initialFallbackLatLng does not reach it.
    val vm = viewModel<DepotScreenViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vmFactory.create(initialFallbackLatLng) as T
        }
    )

    val state = vm.collectStateWithLifecycle().value
    val onEvent = vm.onEvent

    val coroutineScope = rememberCoroutineScope()

    // The saver keeps the camera across configuration changes. A new screen starts over
    // CENTER_OF_PRAGUE at zoom 14 until a MoveMap command moves it.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(CENTER_OF_PRAGUE, DEFAULT_MAP_ZOOM)
        }
    }

    val peekHeight = remember { mutableStateOf(defaultPeekHeight) }
    val sheetState = rememberStandardBottomSheetState()
    // derivedStateOf calls requireOffset only when a reader reads the value. It notifies readers
    // only when the offset actually changes.
    val sheetOffset = remember { derivedStateOf { sheetState.requireOffset() } }
    // Stays 0 until BottomSheetWrapper is first positioned, so readers must tolerate 0 before the
    // first layout.
    val sheetFullscreenHeight = remember { mutableIntStateOf(0) }

    val expanded = sheetState.currentValue == SheetValue.Expanded

    // Back is intercepted only while the sheet is fully expanded. show() then returns it to the
    // peek position. In other states Back falls through to other handlers.
    BackHandler(expanded) {
        coroutineScope.launch { sheetState.show() }
    }

    Box {
        LtgBottomSheetScaffold(
            useScrim = false,
            state = sheetState,
            sheetPeekHeight = peekHeight.value,
            sheetContent = {
                BottomSheetWrapper(
                    sheetFullscreenHeight = sheetFullscreenHeight,
                ) {
                    // The content is keyed on selectedDepot, so selecting a different depot also
                    // cross-fades. A null selection shows the list and a non-null one shows that
                    // depot's detail.
                    AnimatedContent(
                        targetState = state.selectedDepot,
                        transitionSpec = { fadeInAnimation togetherWith fadeOutAnimation },
                    ) { selectedDepot ->
                        if (selectedDepot != null) {
                            DepotDetail(
                                depot = selectedDepot,
                                dimensions = state.boxDimensions,
                                isLoading = state.confirmLoading,
                                onEvent = onEvent,
                                sheetOffset = sheetOffset,
                                sheetFullscreenHeight = sheetFullscreenHeight,
                            )
                        } else {
                            DepotList(
                                position = state.selectedPosition,
                                list = state.listDepots,
                                onEvent = onEvent,
                            )
                        }
                    }
                }
            },
            content = {
                DepotMapContent(state, peekHeight.value, cameraPositionState, onEvent)
            }
        )

        // Because this comes after the scaffold in the Box, the overlay is drawn above it. It
        // stays composed for as long as suggestionsDialogData is non-null. The callbacks are
        // remembered per onEvent so their identity is stable across recompositions.
        state.suggestionsDialogData?.let {
            SuggestionsListScreen(
                vmFactory = vm.suggestionsVmFactory,
                initialData = it,
                onDismiss = remember(onEvent) { { onEvent(OnSuggestionsClosed) } },
                onConfirmed = remember(onEvent) { { onEvent(OnSuggestionConfirmed(it)) } },
            )
        }

        // Drawn last, so onboarding sits above both the map and any suggestions overlay.
        if (state.showOnboarding) {
            DepotOnboardingScreen(vm.onboardingVmProvider, remember(onEvent) {
                { onEvent(OnOnboardingDialogClosed) }
            })
        }
    }

    // Runs outside the Box because it only reacts to commands. The camera and sheet state it
    // receives are the same instances the scaffold and map use.
    CommandCollector(vm, cameraPositionState, sheetState, onClosed)
}


@Composable
private fun CommandCollector(
    vm: DepotScreenViewModel,
    cameraPositionState: CameraPositionState,
    sheetState: SheetState,
    onClosed: (DepotPlace?) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so a pending error dialog is dropped if the
    // composition is recreated.
    val showDialogFor = remember { mutableStateOf<String?>(null) }
    // The handler is rebuilt only when the camera state, sheet state or onClosed changes. animate
    // and show suspend, so the handler runs in collectCommand's coroutine until the move or sheet
    // animation finishes.
    vm.collectCommand(
        remember(cameraPositionState, sheetState, onClosed) {
            {
                when (it) {
                    is MoveMap -> cameraPositionState.run {
                        // A null zoomLevel keeps the current zoom. For example, at zoom 14 a
                        // MoveMap without a zoom recentres at 14, while one with zoom 16 recentres
                        // and zooms in.
                        val update = if (it.zoomLevel != null) {
                            CameraUpdateFactory.newLatLngZoom(it.latLng, it.zoomLevel)
                        } else {
                            CameraUpdateFactory.newLatLng(it.latLng)
                        }

                        if (it.animated) {
                            // An animated move takes 200 ms. A non-animated one jumps immediately.
                            animate(update, 200)
                        } else {
                            move(update)
                        }
                    }

                    is CollapseSheet -> sheetState.show()
                    is Close -> onClosed(it.depotPlace)
                    is ShowReservationErrorDialog -> {
                        // A non-null value shows the dialog below. A second error before dismissal
                        // just replaces the size name.
                        showDialogFor.value = it.sizeName
                    }
                }
            }
        }
    )

    showDialogFor.value?.let { sizeName ->
        ErrorReservationDialog(
            sizeName = sizeName,
            onDismiss = remember { { showDialogFor.value = null } },
        )
    }
}

@Composable
private fun BottomSheetWrapper(
    sheetFullscreenHeight: MutableIntState,
    content: @Composable () -> Unit
) {
    // fillMaxHeight(0.9f) limits the sheet to 90 % of the available height. The size is read after
    // systemBarsPadding, so it excludes the insets. For example, a measured height of 1800 px is
    // stored as 2000.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxHeight(0.9f)
            .systemBarsPadding()
            .onGloballyPositioned(remember(sheetFullscreenHeight) {
                { coordinates ->
                    // The sheet takes 90 % of the height, scale it up to the full-screen height.
                    sheetFullscreenHeight.intValue =
                        (coordinates.size.height * (1f / 0.9f)).toInt()
                }
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = { content() },
    )
}

/**
 * The OK button and an outside dismissal both call onDismiss, which clears showDialogFor and
 * removes the dialog.
 */
@Composable
private fun ErrorReservationDialog(
    sizeName: String,
    onDismiss: () -> Unit,
) = LtgAlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = LtgDialogButtonConfig(
        text = stringResource(R.string.common_ok),
        style = LtgButtonStyle.Secondary,
        onClick = onDismiss,
    ),
    title = stringResource(R.string.size_argS_not_available, sizeName),
    text = stringResource(R.string.choose_different_location),
)

@DayNightPreview
@Composable
private fun ErrorReservationDialogPreview() = AppTheme {
    // Renders the dialog with size name "S" in the day and night variants provided by
    // DayNightPreview.
    ErrorReservationDialog(sizeName = "S", onDismiss = {})
}
