/*
 * Holds the per-ride dependency graph and builds it on the first read of component. It combines
 * the assisted InputParams with the core services injected into this holder. Metro supplies every
 * constructor argument except the InputParams, which the caller passes through Factory. The graph
 * is created lazily, so later reads on the same holder return the same instance.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

@AssistedInject
class OngoingRideComponentHolder(
	@Assisted val inputParams: OngoingRideComponent.InputParams,
	private val coreComponent: CoreComponent,
	private val pasConfigClient: PasConfigClient,
	private val dynamicShortcutsHelper: DynamicShortcutsHelper,
	private val pasNotificator: PasNotificator,
	private val appStateNotificationController: AppStateNotificationController,
	private val featureFlagHelper: FeatureFlagHelper,
	private val upcomingRidesRepository: UpcomingRidesRepository,
	private val ongoingRideRepositoryProvider: OngoingRideRepositoryProvider,
) : ComponentHolder<OngoingRideComponent>() {

	/**
	 * Callers obtain holders only through this factory and supply just the per-ride InputParams.
	 */
	@AssistedFactory
	fun interface Factory {
		fun create(inputParams: OngoingRideComponent.InputParams): OngoingRideComponentHolder
	}

	override val component: OngoingRideComponent by lazy {
		// The arguments are positional, so their order must match the parameter order of
		// OngoingRideComponent.Factory.create.
		createGraphFactory<OngoingRideComponent.Factory>().create(
			coreComponent,
			inputParams,
			pasConfigClient,
			dynamicShortcutsHelper,
			pasNotificator,
			appStateNotificationController,
			featureFlagHelper,
			upcomingRidesRepository,
			ongoingRideRepositoryProvider
		)
	}
}
