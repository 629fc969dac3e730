/*
 * Fills the injectable fields of an AbsRideDetailLayout after the layout already exists, using
 * Dagger members injection rather than constructor injection. It holds eleven providers, one per
 * field; injectMembers resolves each provider and passes the value to a matching static inject
 * method that assigns the field directly. Because those methods write the fields from another
 * class, the fields must be non-private in AbsRideDetailLayout, which shares this package. Until
 * injection has run, those fields keep their default null values, so the layout cannot rely on
 * them before then.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsRideDetailLayout_MembersInjector implements MembersInjector<AbsRideDetailLayout> {
  private final Provider<AndPassengerState> passengerStateProvider;

  /**
   * This PayersRepository is com.norbetra.android.pas.base.payer, a different type from the
   * com.norbetra.android.core.payer one taken by PreorderClientImpl; a binding for one does not
   * satisfy the other.
   */
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  /**
   * Provides the nested Factory type of TariffDetailData, so the injected value is the factory
   * object rather than tariff data; the same holds for CarLabelData.Factory below.
   */
  private final Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider;

  private final Provider<CarLabelData.Factory> carLabelDataFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This OrderingApi is com.nornera.api2.taxi.OrderingApi, a different type from the
   * com.norbetra.api.client one used by PreorderClientImpl. A binding for one does not satisfy the
   * other.
   */
  private final Provider<OrderingApi> orderingApiProvider;

  /**
   * This ServerCallbackService comes from com.nornera.app.norbetra.common.server.v3, not the
   * com.norbetra.android.core.server.v3 type given to PreorderClientImpl.
   */
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until injectMembers
   * runs.
   */
  public AbsRideDetailLayout_MembersInjector(Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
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
  }

  /**
   * Returns the injector typed as MembersInjector rather than the concrete class; the providers
   * pass straight through in constructor order.
   */
  public static MembersInjector<AbsRideDetailLayout> create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<Passenger> passengerProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new AbsRideDetailLayout_MembersInjector(passengerStateProvider, payersRepositoryProvider, passengerProvider, serverTimeProvider, moneyFormatterProvider, promoCodeFormatterProvider, tariffDetailDataFactoryProvider, carLabelDataFactoryProvider, analyticsProvider, orderingApiProvider, serverCallbackServiceProvider);
  }

  /**
   * Calling this again on the same layout overwrites all eleven fields with newly resolved values.
   */
  @Override
  public void injectMembers(AbsRideDetailLayout instance) {
    // Each provider is resolved here once per injectMembers call, so injecting two layouts asks
    // every provider twice; whether the layouts then share objects depends on each binding's
    // scope.
    injectPassengerState(instance, passengerStateProvider.get());
    injectPayersRepository(instance, payersRepositoryProvider.get());
    injectPassenger(instance, passengerProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPromoCodeFormatter(instance, promoCodeFormatterProvider.get());
    injectTariffDetailDataFactory(instance, tariffDetailDataFactoryProvider.get());
    injectCarLabelDataFactory(instance, carLabelDataFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOrderingApi(instance, orderingApiProvider.get());
    injectServerCallbackService(instance, serverCallbackServiceProvider.get());
  }

  /**
   * Each static inject method writes one field with no check, so passing null stores null; any of
   * them can also be called alone to set a single field.
   */
  public static void injectPassengerState(AbsRideDetailLayout instance,
      AndPassengerState passengerState) {
    instance.passengerState = passengerState;
  }

  public static void injectPayersRepository(AbsRideDetailLayout instance,
      PayersRepository payersRepository) {
    instance.payersRepository = payersRepository;
  }

  public static void injectPassenger(AbsRideDetailLayout instance, Passenger passenger) {
    instance.passenger = passenger;
  }

  public static void injectServerTime(AbsRideDetailLayout instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectMoneyFormatter(AbsRideDetailLayout instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPromoCodeFormatter(AbsRideDetailLayout instance,
      PromoCodeFormatter promoCodeFormatter) {
    instance.promoCodeFormatter = promoCodeFormatter;
  }

  public static void injectTariffDetailDataFactory(AbsRideDetailLayout instance,
      TariffDetailData.Factory tariffDetailDataFactory) {
    instance.tariffDetailDataFactory = tariffDetailDataFactory;
  }

  public static void injectCarLabelDataFactory(AbsRideDetailLayout instance,
      CarLabelData.Factory carLabelDataFactory) {
    instance.carLabelDataFactory = carLabelDataFactory;
  }

  public static void injectAnalytics(AbsRideDetailLayout instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOrderingApi(AbsRideDetailLayout instance, OrderingApi orderingApi) {
    instance.orderingApi = orderingApi;
  }

  public static void injectServerCallbackService(AbsRideDetailLayout instance,
      ServerCallbackService serverCallbackService) {
    instance.serverCallbackService = serverCallbackService;
  }
}
