/*
 * Builds TaxiFormViewModel objects that need a PassengerInfo known only at call time, alongside
 * ten dependencies from the object graph. This class does not implement Dagger's Factory
 * interface. Instead, TaxiFormViewModel_Factory_Impl wraps it and forwards each PassengerInfo into
 * get(passengerInfo). Each get reads all ten providers and passes the results, together with the
 * PassengerInfo, to newInstance, which calls the view model constructor.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi;

import android.content.Context;

import com.norbetra.android.core.FeatureFlagHelper;
import com.norbetra.android.core.promocode.PromoCodeStateUseCase;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.CreateTaxiOrderUseCase;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.feature.order.params.PassengerInfo;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class TaxiFormViewModel_Factory {
  /**
   * Each field holds a provider, not an object, so nothing is resolved until get runs. The
   * Context, for instance, is looked up per view model rather than once for the factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  /**
   * This provider supplies a CreatePreorderUseCase. Its value reaches the constructor under the
   * parameter name createPreOrder.
   */
  private final Provider<CreatePreorderUseCase> createPreOrderProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the factory builds no
   * dependency.
   */
  public TaxiFormViewModel_Factory(Provider<Context> contextProvider,
      Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<CreatePreorderUseCase> createPreOrderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.createTaxiOrderUseCaseProvider = createTaxiOrderUseCaseProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
    this.createPreOrderProvider = createPreOrderProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.passengerDatastoreProvider = passengerDatastoreProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  /**
   * passengerInfo is passed through as given, with no null check here. Every provider is queried
   * on each call. Unscoped bindings therefore give each view model its own objects, while scoped
   * ones are shared between view models. Two calls with the same PassengerInfo still produce two
   * distinct view models.
   */
  public TaxiFormViewModel get(PassengerInfo passengerInfo) {
    return newInstance(passengerInfo, contextProvider.get(), createTaxiOrderUseCaseProvider.get(), phoneNumberUtilProvider.get(), orderingParamsHolderProvider.get(), orderTimeFormatterProvider.get(), createPreOrderProvider.get(), taxiOrderOverviewDataSourceProvider.get(), passengerDatastoreProvider.get(), featureFlagHelperProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor for code that wires the graph. Each call returns a new factory
   * holding the given providers.
   */
  public static TaxiFormViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<CreatePreorderUseCase> createPreOrderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new TaxiFormViewModel_Factory(contextProvider, createTaxiOrderUseCaseProvider, phoneNumberUtilProvider, orderingParamsHolderProvider, orderTimeFormatterProvider, createPreOrderProvider, taxiOrderOverviewDataSourceProvider, passengerDatastoreProvider, featureFlagHelperProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * PassengerInfo comes first, followed by the ten dependencies in the same order as the fields.
   * This order must match the TaxiFormViewModel constructor, since the call below forwards the
   * arguments positionally.
   */
  public static TaxiFormViewModel newInstance(PassengerInfo passengerInfo, Context context,
      CreateTaxiOrderUseCase createTaxiOrderUseCase, PhoneNumberUtil phoneNumberUtil,
      OrderingParamsHolder orderingParamsHolder, OrderTimeFormatter orderTimeFormatter,
      CreatePreorderUseCase createPreOrder,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      PassengerDatastore passengerDatastore, FeatureFlagHelper featureFlagHelper,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    // Callers that already hold every dependency can use this directly and skip the providers
    // entirely.
    return new TaxiFormViewModel(passengerInfo, context, createTaxiOrderUseCase, phoneNumberUtil, orderingParamsHolder, orderTimeFormatter, createPreOrder, taxiOrderOverviewDataSource, passengerDatastore, featureFlagHelper, promoCodeStateUseCase);
  }
}
