/*
 * Fills ten fields of an existing PromoCodeAndShareFragment for Dagger. The constructor and
 * create() only store one provider per field. injectMembers() then reads each provider once and
 * passes the value to a matching static setter. The fields cover a presenter, passenger data and
 * state, config, promo code client and helper, an Otto Bus, money formatting, analytics and the
 * selected payer type. The setters assign fields directly, so they can be reused to set a single
 * dependency without going through providers.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.nornera.app.norbetra.common.util.MoneyFormatter;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeAndShareFragment_MembersInjector implements MembersInjector<PromoCodeAndShareFragment> {
  private final Provider<PromoCodeAndShareContract.Presenter> presenterProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<PromoCodeClient> promoCodeClientProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PromoCodeHelper> promoCodeHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SelectedPayerType> selectedPayerTypeProvider;

  /**
   * Parameter order here matches create() and the field list. A new dependency needs a field, a
   * constructor parameter, a create() parameter, an injectMembers() line and a setter.
   */
  public PromoCodeAndShareFragment_MembersInjector(
      Provider<PromoCodeAndShareContract.Presenter> presenterProvider,
      Provider<AndPassengerState> passengerStateProvider, Provider<Passenger> passengerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PromoCodeClient> promoCodeClientProvider, Provider<Bus> busProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.passengerProvider = passengerProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.promoCodeClientProvider = promoCodeClientProvider;
    this.busProvider = busProvider;
    this.promoCodeHelperProvider = promoCodeHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.selectedPayerTypeProvider = selectedPayerTypeProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers()
   * and not on this concrete class.
   */
  public static MembersInjector<PromoCodeAndShareFragment> create(
      Provider<PromoCodeAndShareContract.Presenter> presenterProvider,
      Provider<AndPassengerState> passengerStateProvider, Provider<Passenger> passengerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PromoCodeClient> promoCodeClientProvider, Provider<Bus> busProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    return new PromoCodeAndShareFragment_MembersInjector(presenterProvider, passengerStateProvider, passengerProvider, pasConfigClientProvider, promoCodeClientProvider, busProvider, promoCodeHelperProvider, moneyFormatterProvider, analyticsProvider, selectedPayerTypeProvider);
  }

  @Override
  public void injectMembers(PromoCodeAndShareFragment instance) {
    // Values are assigned in declaration order, one provider read each. Calling injectMembers()
    // again replaces every field with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectPassengerState(instance, passengerStateProvider.get());
    injectPassenger(instance, passengerProvider.get());
    injectPasConfigClient(instance, pasConfigClientProvider.get());
    injectPromoCodeClient(instance, promoCodeClientProvider.get());
    injectBus(instance, busProvider.get());
    injectPromoCodeHelper(instance, promoCodeHelperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSelectedPayerType(instance, selectedPayerTypeProvider.get());
  }

  public static void injectPresenter(PromoCodeAndShareFragment instance,
      PromoCodeAndShareContract.Presenter presenter) {
    // Field assignment needs the fragment's presenter field to be visible within this package. The
    // same holds for each setter below.
    instance.presenter = presenter;
  }

  public static void injectPassengerState(PromoCodeAndShareFragment instance,
      AndPassengerState passengerState) {
    instance.passengerState = passengerState;
  }

  public static void injectPassenger(PromoCodeAndShareFragment instance, Passenger passenger) {
    instance.passenger = passenger;
  }

  public static void injectPasConfigClient(PromoCodeAndShareFragment instance,
      PasConfigClient pasConfigClient) {
    instance.pasConfigClient = pasConfigClient;
  }

  public static void injectPromoCodeClient(PromoCodeAndShareFragment instance,
      PromoCodeClient promoCodeClient) {
    instance.promoCodeClient = promoCodeClient;
  }

  public static void injectBus(PromoCodeAndShareFragment instance, Bus bus) {
    // The bus is only stored here. Registering the fragment with it is left to the fragment.
    instance.bus = bus;
  }

  public static void injectPromoCodeHelper(PromoCodeAndShareFragment instance,
      PromoCodeHelper promoCodeHelper) {
    instance.promoCodeHelper = promoCodeHelper;
  }

  public static void injectMoneyFormatter(PromoCodeAndShareFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnalytics(PromoCodeAndShareFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSelectedPayerType(PromoCodeAndShareFragment instance,
      SelectedPayerType selectedPayerType) {
    // Last of the ten assignments. After this returns, every injected field of the fragment has
    // been set.
    instance.selectedPayerType = selectedPayerType;
  }
}
