/*
 * Fills two fields of an existing TaxiFormDialog: injectMembers reads a ContactsHelper and a
 * TaxiFormViewModel.Factory from the stored providers. It then writes them through the two static
 * inject methods, one field per method.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi;

import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiFormDialog_MembersInjector implements MembersInjector<TaxiFormDialog> {
  private final Provider<ContactsHelper> contactsHelperProvider;

  private final Provider<TaxiFormViewModel.Factory> vmFactoryProvider;

  public TaxiFormDialog_MembersInjector(Provider<ContactsHelper> contactsHelperProvider,
      Provider<TaxiFormViewModel.Factory> vmFactoryProvider) {
    this.contactsHelperProvider = contactsHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TaxiFormDialog> create(
      Provider<ContactsHelper> contactsHelperProvider,
      Provider<TaxiFormViewModel.Factory> vmFactoryProvider) {
    return new TaxiFormDialog_MembersInjector(contactsHelperProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiFormDialog instance) {
    // Each providers is asked anew on every injectMembers call. Injecting a second dialog can
    // therefore receive different objects if the bindings are unscoped.
    injectContactsHelper(instance, contactsHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectContactsHelper(TaxiFormDialog instance, ContactsHelper contactsHelper) {
    // This is a direct field write from another class in the same package. contactsHelper and
    // vmFactory must therefore stay non-private in TaxiFormDialog, or this stops compiling.
    instance.contactsHelper = contactsHelper;
  }

  public static void injectVmFactory(TaxiFormDialog instance,
      TaxiFormViewModel.Factory vmFactory) {
    // This only replaces the reference. Nothing here checks for null or for an earlier value.
    instance.vmFactory = vmFactory;
  }
}
