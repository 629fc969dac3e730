/*
 * Sets the dependencies of a RideDetailArrivingLayout from twenty Dagger providers, as Dagger's
 * MembersInjector for that type. The constructor or create stores the providers. injectMembers
 * then takes one value from each provider in a fixed order and writes it into the instance. The
 * first eleven values go through AbsRideDetailLayout_MembersInjector's static methods, and the
 * last nine through this class's own static inject methods, which assign RideDetailArrivingLayout
 * fields directly. AndPassengerState, OrderingApi, ServerTime and ServerCallbackService are each
 * supplied twice, by separate providers.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.os.Handler;

import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.MoneyFormatter;
import com.nornera.app.norbetra.common.util.TariffDetailData;
import com.nornera.app.norbetra.common.util.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.notes.NotesRepositoryImpl;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.nornera.app.norbetra.passenger.view.CarLabelData;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.pas.base.payer.PayersRepository;
import com.norbetra.android.pas.base.promocode.PromoCodeFormatter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the final provider references, so one injector can fill any number of layouts, and
 * every call to injectMembers asks all twenty providers again.
 */
public final class RideDetailArrivingLayout_MembersInjector implements MembersInjector<RideDetailArrivingLayout> {
  /**
   * Providers for the values passed through the AbsRideDetailLayout_MembersInjector methods,
   * listed in the order injectMembers uses them.
   */
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  private final Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider;

  private final Provider<CarLabelData.Factory> carLabelDataFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Second provider of AndPassengerState, for the field set by injectMPassengerState. It is called
   * separately from passengerStateProvider, so the two injected values are one object only if the
   * binding returns the same instance each time.
   */
  private final Provider<AndPassengerState> mPassengerStateProvider;

  private final Provider<PassengerStateMachine> mPassengerStateMachineProvider;

  /**
   * Separate from orderingApiProvider; as with the passenger state, both fields get the same
   * object only if the binding hands out one instance.
   */
  private final Provider<OrderingApi> mOrderingApiProvider;

  private final Provider<NotesRepositoryImpl> mNotesClientProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<LocationProvider> mLocationProvider;

  /**
   * Separate from serverTimeProvider; the field it fills keeps the lowercase name mserverTime as
   * declared in the layout.
   */
  private final Provider<ServerTime> mserverTimeProvider;

  /**
   * Separate from serverCallbackServiceProvider, so it is fetched a second time during each
   * injection.
   */
  private final Provider<ServerCallbackService> mServerCallbackServiceProvider;

  /**
   * Stores each provider unchanged. No argument is checked for null, so a null provider fails only
   * later, with a NullPointerException when injectMembers calls get on it.
   */
  public RideDetailArrivingLayout_MembersInjector(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> mPassengerStateProvider,
      Provider<PassengerStateMachine> mPassengerStateMachineProvider,
      Provider<OrderingApi> mOrderingApiProvider,
      Provider<NotesRepositoryImpl> mNotesClientProvider, Provider<Bus> mBusProvider,
      Provider<Handler> mHandlerProvider, Provider<LocationProvider> mLocationProvider,
      Provider<ServerTime> mserverTimeProvider,
      Provider<ServerCallbackService> mServerCallbackServiceProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.passengerProvider = passengerProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.promoCodeFormatterProvider = promoCodeFormatterProvider;
    this.tariffDetailDataFactoryProvider = tariffDetailDataFactoryProvider;
    this.carLabelDataFactoryProvider = carLabelDataFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.mPassengerStateProvider = mPassengerStateProvider;
    this.mPassengerStateMachineProvider = mPassengerStateMachineProvider;
    this.mOrderingApiProvider = mOrderingApiProvider;
    this.mNotesClientProvider = mNotesClientProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLocationProvider = mLocationProvider;
    this.mserverTimeProvider = mserverTimeProvider;
    this.mServerCallbackServiceProvider = mServerCallbackServiceProvider;
  }

  /**
   * Static factory that passes its twenty arguments to the constructor in the same order. The
   * arguments are positional and several share a type, so two same-typed providers given in
   * swapped order still compile but fill the wrong fields.
   */
  public static MembersInjector<RideDetailArrivingLayout> create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> mPassengerStateProvider,
      Provider<PassengerStateMachine> mPassengerStateMachineProvider,
      Provider<OrderingApi> mOrderingApiProvider,
      Provider<NotesRepositoryImpl> mNotesClientProvider, Provider<Bus> mBusProvider,
      Provider<Handler> mHandlerProvider, Provider<LocationProvider> mLocationProvider,
      Provider<ServerTime> mserverTimeProvider,
      Provider<ServerCallbackService> mServerCallbackServiceProvider) {
    return new RideDetailArrivingLayout_MembersInjector(passengerStateProvider, payersRepositoryProvider, passengerProvider, serverTimeProvider, moneyFormatterProvider, promoCodeFormatterProvider, tariffDetailDataFactoryProvider, carLabelDataFactoryProvider, analyticsProvider, orderingApiProvider, serverCallbackServiceProvider, mPassengerStateProvider, mPassengerStateMachineProvider, mOrderingApiProvider, mNotesClientProvider, mBusProvider, mHandlerProvider, mLocationProvider, mserverTimeProvider, mServerCallbackServiceProvider);
  }

  /**
   * Fills every injected field of instance, superclass values first and then the subclass fields.
   * Each value is fetched by get just before it is assigned, so a provider that throws leaves the
   * later fields unset while the earlier ones stay assigned.
   */
  @Override
  public void injectMembers(RideDetailArrivingLayout instance) {
    AbsRideDetailLayout_MembersInjector.injectPassengerState(instance, passengerStateProvider.get());
    AbsRideDetailLayout_MembersInjector.injectPayersRepository(instance, payersRepositoryProvider.get());
    AbsRideDetailLayout_MembersInjector.injectPassenger(instance, passengerProvider.get());
    AbsRideDetailLayout_MembersInjector.injectServerTime(instance, serverTimeProvider.get());
    AbsRideDetailLayout_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    AbsRideDetailLayout_MembersInjector.injectPromoCodeFormatter(instance, promoCodeFormatterProvider.get());
    AbsRideDetailLayout_MembersInjector.injectTariffDetailDataFactory(instance, tariffDetailDataFactoryProvider.get());
    AbsRideDetailLayout_MembersInjector.injectCarLabelDataFactory(instance, carLabelDataFactoryProvider.get());
    AbsRideDetailLayout_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsRideDetailLayout_MembersInjector.injectOrderingApi(instance, orderingApiProvider.get());
    AbsRideDetailLayout_MembersInjector.injectServerCallbackService(instance, serverCallbackServiceProvider.get());
    // These fields belong to RideDetailArrivingLayout itself. The static setters below assign them
    // directly, so the fields must be at least package-visible for this class to compile.
    injectMPassengerState(instance, mPassengerStateProvider.get());
    injectMPassengerStateMachine(instance, mPassengerStateMachineProvider.get());
    injectMOrderingApi(instance, mOrderingApiProvider.get());
    injectMNotesClient(instance, mNotesClientProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMLocationProvider(instance, mLocationProvider.get());
    injectMserverTime(instance, mserverTimeProvider.get());
    injectMServerCallbackService(instance, mServerCallbackServiceProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check and no other effect, so it can
   * also be called on its own to replace a single dependency.
   */
  public static void injectMPassengerState(RideDetailArrivingLayout instance,
      AndPassengerState mPassengerState) {
    instance.mPassengerState = mPassengerState;
  }

  public static void injectMPassengerStateMachine(RideDetailArrivingLayout instance,
      PassengerStateMachine mPassengerStateMachine) {
    instance.mPassengerStateMachine = mPassengerStateMachine;
  }

  public static void injectMOrderingApi(RideDetailArrivingLayout instance,
      OrderingApi mOrderingApi) {
    instance.mOrderingApi = mOrderingApi;
  }

  public static void injectMNotesClient(RideDetailArrivingLayout instance,
      NotesRepositoryImpl mNotesClient) {
    instance.mNotesClient = mNotesClient;
  }

  public static void injectMBus(RideDetailArrivingLayout instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMHandler(RideDetailArrivingLayout instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMLocationProvider(RideDetailArrivingLayout instance,
      LocationProvider mLocationProvider) {
    instance.mLocationProvider = mLocationProvider;
  }

  public static void injectMserverTime(RideDetailArrivingLayout instance, ServerTime mserverTime) {
    instance.mserverTime = mserverTime;
  }

  public static void injectMServerCallbackService(RideDetailArrivingLayout instance,
      ServerCallbackService mServerCallbackService) {
    instance.mServerCallbackService = mServerCallbackService;
  }
}
