/*
 * Fills the injectable fields of a RideDetailOnBoardLayout from thirteen providers that are stored
 * when the injector is built. create and the constructor only keep the providers. injectMembers
 * then calls get() once on each provider, in field order, and hands each result to a static
 * setter. The first eleven values go through the setters of AbsRideDetailLayout_MembersInjector.
 * The last two, the bus and a second money formatter, go through this class's own injectMBus and
 * injectMMoneyFormatter.
 */
package com.nornera.app.norbetra.passenger.ride;

import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.MoneyFormatter;
import com.nornera.app.norbetra.common.util.TariffDetailData;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.view.CarLabelData;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.pas.base.payer.PayersRepository;
import com.norbetra.android.pas.base.promocode.PromoCodeFormatter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideDetailOnBoardLayout_MembersInjector
    implements MembersInjector<RideDetailOnBoardLayout> {
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerTime> serverTimeProvider;

  /**
   * This is the first of two Provider<MoneyFormatter> fields. It feeds the setter on
   * AbsRideDetailLayout_MembersInjector, while mMoneyFormatterProvider feeds this class's own
   * mMoneyFormatter setter. They are separate providers, so the layout gets one shared formatter
   * or two distinct ones depending on how each is bound.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  private final Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider;

  private final Provider<CarLabelData.Factory> carLabelDataFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<MoneyFormatter> mMoneyFormatterProvider;

  /**
   * The parameter order must match create and the calls in injectMembers. moneyFormatterProvider
   * is fifth and mMoneyFormatterProvider is thirteenth, and both have the same type, so swapping
   * them still compiles but sends each formatter to the other field.
   */
  public RideDetailOnBoardLayout_MembersInjector(Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider, Provider<Analytics> analyticsProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<Bus> mBusProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider) {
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
    this.mBusProvider = mBusProvider;
    this.mMoneyFormatterProvider = mMoneyFormatterProvider;
  }

  /**
   * Only forwards its thirteen providers to the constructor in the same order. No provider is
   * called here, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RideDetailOnBoardLayout> create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider, Provider<Analytics> analyticsProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<Bus> mBusProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider) {
    return new RideDetailOnBoardLayout_MembersInjector(passengerStateProvider, payersRepositoryProvider, passengerProvider, serverTimeProvider, moneyFormatterProvider, promoCodeFormatterProvider, tariffDetailDataFactoryProvider, carLabelDataFactoryProvider, analyticsProvider, orderingApiProvider, serverCallbackServiceProvider, mBusProvider, mMoneyFormatterProvider);
  }

  @Override
  public void injectMembers(RideDetailOnBoardLayout instance) {
    // Each get() runs here, once per injectMembers call and in this order. If one throws, the
    // fields set above it stay set and the fields below it are left untouched, so the instance is
    // only partly injected.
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
    // These two fields are the only ones this class writes itself; the eleven above are set
    // through the helpers of AbsRideDetailLayout_MembersInjector.
    injectMBus(instance, mBusProvider.get());
    injectMMoneyFormatter(instance, mMoneyFormatterProvider.get());
  }

  /**
   * The setter writes the field directly, so mBus on RideDetailOnBoardLayout must be visible to
   * this class and cannot be private. Because the setter is public and static, a caller can set
   * this one field without building the injector.
   */
  public static void injectMBus(RideDetailOnBoardLayout instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMMoneyFormatter(RideDetailOnBoardLayout instance,
      MoneyFormatter mMoneyFormatter) {
    instance.mMoneyFormatter = mMoneyFormatter;
  }
}
