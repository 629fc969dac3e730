/*
 * Relays drawer values from the menu event dispatcher to the drawer UI through a one-shot flow.
 * Collection starts in the constructor on viewModelScope, so relaying lasts until the view model
 * is cleared.
 */
package com.norbetra.android.pas.menu.drawer

import androidx.compose.material3.DrawerValue
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.menu.screen.MenuScreenViewModel
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Inject
class MenuDrawerViewModel(
	val menuScreenViewModelFactory: ViewModelFactory<MenuScreenViewModel>,
	menuEventDispatcher: MenuEventDispatcher,
) : LogViewModel() {

	/**
	 * With no capacity argument this is a rendezvous channel, so trySend succeeds only while a
	 * collector is waiting, and values sent at other times are dropped.
	 */
	private val _updateDrawerValueFlow = Channel<DrawerValue>()
	/**
	 * receiveAsFlow shares one channel, so each value reaches just one collector.
	 */
	val updateDrawerValueFlow = _updateDrawerValueFlow.receiveAsFlow()

	init {
		// Forwards drawer state requests from the menu event dispatcher to the UI
		val menuEventFlow = menuEventDispatcher.eventFlow
		viewModelScope.launch {
			menuEventFlow.collectLatest {
				_updateDrawerValueFlow.trySend(it)
			}
		}
	}
}
