/*
 * Maps passenger-side interfaces to their implementations with Dagger @Binds, so code that asks
 * for an interface gets the implementation without any provider body. The annotations on each
 * binding decide its lifetime: @PassengerScope keeps one instance per component, @Reusable lets
 * Dagger cache an instance without promising a single one, and a binding with neither takes
 * whatever scoping the implementation's own binding has. Each implementation must itself be
 * injectable, through an @Inject constructor or another module.
 */
package com.nornera.app.norbetra.passenger.injection

import com.nornera.app.norbetra.passenger.feedback.FeedbackHelperImpl
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCase
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderComponentConfigImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl
import com.nornera.app.norbetra.passenger.rides.UpcomingRidesRepositoryImpl
import com.nornera.app.norbetra.passenger.server.PasCallbacksImpl
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelperImpl
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.event.PasCallbacks
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolderImpl
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface PassengerInterfacesModule {

  @Reusable
  @Binds
  fun bindShortcutsHelperImpl(shortcutsHelperImpl: DynamicShortcutsHelperImpl): DynamicShortcutsHelper

  @PassengerScope
  @get:Binds
  val VerifyPhoneNumberUseCaseDefault.binds: VerifyPhoneNumberUseCase

  @MainOrderScope
  @PassengerScope
  @Binds
  fun bindOrderFeature(orderFeature: OrderFeatureHolderImpl): OrderFeatureHolder

  @OtherPersonOrderScope
  @PassengerScope
  @Binds
  fun bindOtherPersonOrderFeatureHolder(otherPersonOrderFeatureHolderImpl: OrderFeatureHolderImpl): OrderFeatureHolder

  @Reusable
  @Binds
  fun bindOrderComponentAdapter(orderComponentConfigImpl: OrderComponentConfigImpl): OrderComponentConfig

  @PassengerScope
  @Binds
  fun bindSignOutClient(signOutClientImpl: SignOutClientImpl): SignOutClient

  @PassengerScope
  @Binds
  fun bindsRidesUpcomingRidesRepository(ridesUpcomingRidesRepositoryImpl: UpcomingRidesRepositoryImpl): UpcomingRidesRepository

  /**
   * No scope annotation here, so the lifetime comes from FeedbackHelperImpl's own binding; if that
   * is unscoped, each injection gets a new helper.
   */
  @Binds
  fun bindFeedbackHelper(feedbackHelperImpl: FeedbackHelperImpl): FeedbackHelper

  @PassengerScope
  @Binds
  fun bindPasCallbacks(pasCallbackImpl: PasCallbacksImpl): PasCallbacks

  @PassengerScope
  @Binds
  fun bindPassengerMqttHandler(pasMqttHandlerImpl: PassengerMqttHandlerImpl): PassengerMqttHandler

  @Reusable
  @Binds
  fun bindPasConfigClient(pasConfigClientImpl: PasConfigClientImpl): PasConfigClient

  @PassengerScope
  @Binds
  fun bindPasNotificator(pasNotificatorImpl: PasNotificatorImpl): PasNotificator

  @PassengerScope
  @Binds
  fun bindFeatureFlagHelper(featureFlagHelperImpl: FeatureFlagHelperImpl): FeatureFlagHelper

  @PassengerScope
  @Binds
  fun bindBroadcastComponentHolder(broadcastComponentHolderImpl: BroadcastComponentHolderImpl): BroadcastComponentHolder

}
