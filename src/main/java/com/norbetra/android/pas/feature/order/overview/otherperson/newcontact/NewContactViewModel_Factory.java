/*
 * Builds NewContactViewModel objects from six providers: a phone-number utility, an ApiProcessor,
 * the contacts API, a ContactsHelper, an Android Context and a CountryInfoProvider. create or the
 * constructor only stores the providers. Each get() call asks every provider for one value and
 * passes them to newInstance, which calls the constructor. newInstance can also be used on its own
 * when the values are already at hand.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact;

import android.content.Context;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.countryinfo.CountryInfoProvider;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class NewContactViewModel_Factory implements Factory<NewContactViewModel> {
  /**
   * Held as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ContactsControllerApi> apiProvider;

  private final Provider<ContactsHelper> contactsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CountryInfoProvider> countryInfoProvider;

  public NewContactViewModel_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<ContactsControllerApi> apiProvider,
      Provider<ContactsHelper> contactsHelperProvider, Provider<Context> contextProvider,
      Provider<CountryInfoProvider> countryInfoProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.contactsHelperProvider = contactsHelperProvider;
    this.contextProvider = contextProvider;
    this.countryInfoProvider = countryInfoProvider;
  }

  @Override
  public NewContactViewModel get() {
    // Providers are queried left to right in constructor order. Every call yields a new view
    // model, while each argument may be shared or fresh depending on its binding.
    return newInstance(phoneNumberUtilProvider.get(), apiProcessorProvider.get(), apiProvider.get(), contactsHelperProvider.get(), contextProvider.get(), countryInfoProvider.get());
  }

  public static NewContactViewModel_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<ContactsControllerApi> apiProvider,
      Provider<ContactsHelper> contactsHelperProvider, Provider<Context> contextProvider,
      Provider<CountryInfoProvider> countryInfoProvider) {
    return new NewContactViewModel_Factory(phoneNumberUtilProvider, apiProcessorProvider, apiProvider, contactsHelperProvider, contextProvider, countryInfoProvider);
  }

  public static NewContactViewModel newInstance(PhoneNumberUtil phoneNumberUtil,
      ApiProcessor apiProcessor, ContactsControllerApi api, ContactsHelper contactsHelper,
      Context context, CountryInfoProvider countryInfoProvider) {
    // The argument order here must follow the NewContactViewModel constructor exactly.
    return new NewContactViewModel(phoneNumberUtil, apiProcessor, api, contactsHelper, context, countryInfoProvider);
  }
}
