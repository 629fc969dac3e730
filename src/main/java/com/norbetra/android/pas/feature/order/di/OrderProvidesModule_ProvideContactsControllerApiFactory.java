/*
 * Obtains a ContactsControllerApi by handing an OpenApiFactory to the module's provision method.
 * The factory keeps a provider of OpenApiFactory, and get() resolves it and calls the static
 * provideContactsControllerApi. That method delegates to the module through INSTANCE and throws if
 * the module returns null.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideContactsControllerApiFactory implements Factory<ContactsControllerApi> {
  private final Provider<OpenApiFactory> factoryProvider;

  public OrderProvidesModule_ProvideContactsControllerApiFactory(
      Provider<OpenApiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContactsControllerApi get() {
    // The OpenApiFactory is fetched anew from its provider on each call, before the module builds
    // the API.
    return provideContactsControllerApi(factoryProvider.get());
  }

  public static OrderProvidesModule_ProvideContactsControllerApiFactory create(
      Provider<OpenApiFactory> factoryProvider) {
    return new OrderProvidesModule_ProvideContactsControllerApiFactory(factoryProvider);
  }

  public static ContactsControllerApi provideContactsControllerApi(OpenApiFactory factory) {
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideContactsControllerApi(factory));
  }
}
