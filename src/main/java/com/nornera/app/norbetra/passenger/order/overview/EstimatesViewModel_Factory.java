/*
 * Creates EstimatesViewModel instances from an OrderingParams, a FeatureFlagHelper, a
 * MoneyFormatter and an OrderOverviewDataSwitch. get() resolves the four stored providers left to
 * right and passes the values to newInstance, which calls the constructor. create() only wraps the
 * constructor, and every get() produces a fresh view model.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimatesViewModel_Factory implements Factory<EstimatesViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * This field's name drops the order prefix used in CreateOrderViewModel_Factory, but it has the
   * same OrderOverviewDataSwitch type.
   */
  private final Provider<OrderOverviewDataSwitch> overviewDataSwitchProvider;

  public EstimatesViewModel_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderOverviewDataSwitch> overviewDataSwitchProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.overviewDataSwitchProvider = overviewDataSwitchProvider;
  }

  @Override
  public EstimatesViewModel get() {
    // A provider that throws stops construction, and the providers to its right are never called.
    return newInstance(orderingParamsProvider.get(), featureFlagHelperProvider.get(), moneyFormatterProvider.get(), overviewDataSwitchProvider.get());
  }

  public static EstimatesViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderOverviewDataSwitch> overviewDataSwitchProvider) {
    return new EstimatesViewModel_Factory(orderingParamsProvider, featureFlagHelperProvider, moneyFormatterProvider, overviewDataSwitchProvider);
  }

  /**
   * Usable without providers. The four parameter types differ, so swapped arguments do not
   * compile.
   */
  public static EstimatesViewModel newInstance(OrderingParams orderingParams,
      FeatureFlagHelper featureFlagHelper, MoneyFormatter moneyFormatter,
      OrderOverviewDataSwitch overviewDataSwitch) {
    return new EstimatesViewModel(orderingParams, featureFlagHelper, moneyFormatter, overviewDataSwitch);
  }
}
