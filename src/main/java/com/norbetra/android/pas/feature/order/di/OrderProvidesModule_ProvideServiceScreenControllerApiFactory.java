/*
 * Creates a ServiceScreenControllerApi by passing an OpenApiFactory to the module's provision
 * method. A provider of OpenApiFactory is kept from construction, and get() resolves it. The
 * static provideServiceScreenControllerApi then delegates to the module through INSTANCE and
 * applies the not-null check.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideServiceScreenControllerApiFactory implements Factory<ServiceScreenControllerApi> {
  private final Provider<OpenApiFactory> factoryProvider;

  public OrderProvidesModule_ProvideServiceScreenControllerApiFactory(
      Provider<OpenApiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ServiceScreenControllerApi get() {
    return provideServiceScreenControllerApi(factoryProvider.get());
  }

  public static OrderProvidesModule_ProvideServiceScreenControllerApiFactory create(
      Provider<OpenApiFactory> factoryProvider) {
    return new OrderProvidesModule_ProvideServiceScreenControllerApiFactory(factoryProvider);
  }

  public static ServiceScreenControllerApi provideServiceScreenControllerApi(OpenApiFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either returns an API object or fails.
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideServiceScreenControllerApi(factory));
  }
}
