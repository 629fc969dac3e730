/*
 * Builds the delivery-form view model for a ViewModelProvider by handing the params carried in a
 * Screen.DeliveryForm to the factory that the OrderComponent exposes.
 */
package com.norbetra.android.pas.feature.order.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.di.OrderComponent

/**
 * Factory for creating DeliveryFormViewModel with parameters nested in Screen.DeliveryForm.
 */
private class DeliveryFormViewModelFactory(
    private val component: OrderComponent,
    private val form: Screen.DeliveryForm,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is never consulted; the unchecked cast returns whatever the component factory
        // builds as the requested VM type.
        return component.deliveryFormViewModelFactory.create(form.params) as VM
    }
}
