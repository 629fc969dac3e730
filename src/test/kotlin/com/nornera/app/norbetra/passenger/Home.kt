package com.nornera.app.norbetra.passenger

import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel
import com.nornera.app.norbetra.passenger.home.HomeFragmentViewModel
import com.nornera.app.norbetra.passenger.navigation.AppScreen
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel

/**
 * Home's order, broadcast and ride host as the program reaches it: MainActivity's graph, the
 * splash's start (config, push registration, passenger state) up to Home, then Home's view models.
 */
internal fun ClientApp.homeOrderRide(): OrderRideNavContainerViewModel {
    val main = MainActivity().also { passengerComponent.inject(it) }.vmFactory.create(MainActivityViewModel::class.java)
    main.splashVMFactory.create(SplashType.Init)
    awaitMain { main.appNavigator.backstack.lastOrNull() == AppScreen.Home }
    setActivityAlreadyStarted()
    val home = main.homeVMFactory.create(HomeFragmentViewModel::class.java)
    return home.homeNavContainerVMFactory.create(HomeContainerViewModel::class.java)
        .orderRideNavContainerVMFactory.create(OrderRideNavContainerViewModel::class.java)
}
