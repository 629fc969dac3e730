package com.nornera.app.norbetra.passenger.home

import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel

/** Home's view model, built as MainActivity builds it from the passenger graph. */
internal fun homeViewModel(app: ClientApp): HomeFragmentViewModel {
    val activity = MainActivity().also { app.passengerComponent.inject(it) }
    return activity.vmFactory.create(MainActivityViewModel::class.java).homeVMFactory.create(HomeFragmentViewModel::class.java)
}

/** Home's container view model, as HomeEntry builds it. */
internal fun homeContainer(app: ClientApp): HomeContainerViewModel =
    homeViewModel(app).homeNavContainerVMFactory.create(HomeContainerViewModel::class.java)
