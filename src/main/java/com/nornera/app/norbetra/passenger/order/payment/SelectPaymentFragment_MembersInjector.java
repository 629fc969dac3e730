/*
 * Sets the two injectable fields of an existing SelectPaymentFragment, its view-model factory and
 * its order analytics, by assigning them directly on the instance. injectMembers pulls one value
 * from each stored provider and hands it to the matching static inject method. Those static
 * methods can also be called on their own to set a single field.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentFragment_MembersInjector implements MembersInjector<SelectPaymentFragment> {
  private final Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  public SelectPaymentFragment_MembersInjector(
      Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider,
      Provider<CreateOrderAnalytics> analyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SelectPaymentFragment> create(
      Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider,
      Provider<CreateOrderAnalytics> analyticsProvider) {
    return new SelectPaymentFragment_MembersInjector(vmFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectPaymentFragment instance) {
    // The view-model factory is written before analytics; each step is a plain field assignment,
    // so if the analytics provider throws, the factory field is already set.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectVmFactory(SelectPaymentFragment instance,
      ViewModelFactory<SelectPaymentViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(SelectPaymentFragment instance, CreateOrderAnalytics analytics) {
    instance.analytics = analytics;
  }
}
