/*
 * Builds CancelOrderSurveyDialogViewModel objects from two call-time values, the order id and the
 * survey, plus an OrderControllerApi from the injected provider. It implements no Dagger interface
 * itself; CancelOrderSurveyDialogViewModel_Factory_Impl wraps it to act as
 * CancelOrderSurveyDialogViewModel.Factory.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey;

import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.open_api.generated.models.OrderCancelSurvey;

import dagger.internal.Provider;

public final class CancelOrderSurveyDialogViewModel_Factory {
  private final Provider<OrderControllerApi> apiProvider;

  public CancelOrderSurveyDialogViewModel_Factory(Provider<OrderControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public CancelOrderSurveyDialogViewModel get(String orderId, OrderCancelSurvey survey) {
    // orderId and survey pass through unchecked, and the api is fetched from the provider anew on
    // each call.
    return newInstance(orderId, survey, apiProvider.get());
  }

  public static CancelOrderSurveyDialogViewModel_Factory create(
      Provider<OrderControllerApi> apiProvider) {
    return new CancelOrderSurveyDialogViewModel_Factory(apiProvider);
  }

  public static CancelOrderSurveyDialogViewModel newInstance(String orderId,
      OrderCancelSurvey survey, OrderControllerApi api) {
    return new CancelOrderSurveyDialogViewModel(orderId, survey, api);
  }
}
