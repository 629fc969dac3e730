/*
 * ViewModelProvider factory that builds the ride chat ViewModel through the container's
 * rideChatVMFactory, using the chat screen's rideId.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.order.HomeNavigator

internal class RideChatViewModelFactory(private val viewModel: HomeContainerViewModel, private val chat: HomeNavigator.Screen.RideChat) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is not checked; the result is cast to whatever VM type the caller asked for.
        @Suppress("UNCHECKED_CAST") return viewModel.rideChatVMFactory.create(chat.rideId) as VM
    }
}
