/*
 * Adapts CancelOrderSurveyDialogViewModel_Factory to the CancelOrderSurveyDialogViewModel.Factory
 * interface. create(orderId, survey) forwards both arguments to the delegate's get, which adds the
 * OrderControllerApi. Each static builder wraps a new adapter in an InstanceFactory, so the
 * returned provider yields that same adapter on every get(). The two builders differ only in the
 * declared provider type.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey;

import com.norbetra.android.open_api.generated.models.OrderCancelSurvey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelOrderSurveyDialogViewModel_Factory_Impl implements CancelOrderSurveyDialogViewModel.Factory {
  private final CancelOrderSurveyDialogViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code gets adapters through the static builders.
   */
  CancelOrderSurveyDialogViewModel_Factory_Impl(
      CancelOrderSurveyDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelOrderSurveyDialogViewModel create(String orderId, OrderCancelSurvey survey) {
    return delegateFactory.get(orderId, survey);
  }

  public static Provider<CancelOrderSurveyDialogViewModel.Factory> create(
      CancelOrderSurveyDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancelOrderSurveyDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CancelOrderSurveyDialogViewModel.Factory> createFactoryProvider(
      CancelOrderSurveyDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancelOrderSurveyDialogViewModel_Factory_Impl(delegateFactory));
  }
}
