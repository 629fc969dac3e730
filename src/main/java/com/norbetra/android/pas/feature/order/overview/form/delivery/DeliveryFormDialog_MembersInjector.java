/*
 * Fills the contactsHelper and vmFactory fields of an already-created DeliveryFormDialog from two
 * providers. injectMembers resolves both providers and delegates to the static setters. The
 * setters assign the fields directly, so those fields must stay visible to this package and cannot
 * be private.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery;

import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryFormDialog_MembersInjector implements MembersInjector<DeliveryFormDialog> {
  private final Provider<ContactsHelper> contactsHelperProvider;

  private final Provider<DeliveryFormViewModel.Factory> vmFactoryProvider;

  public DeliveryFormDialog_MembersInjector(Provider<ContactsHelper> contactsHelperProvider,
      Provider<DeliveryFormViewModel.Factory> vmFactoryProvider) {
    this.contactsHelperProvider = contactsHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DeliveryFormDialog> create(
      Provider<ContactsHelper> contactsHelperProvider,
      Provider<DeliveryFormViewModel.Factory> vmFactoryProvider) {
    return new DeliveryFormDialog_MembersInjector(contactsHelperProvider, vmFactoryProvider);
  }

  /**
   * Sets contactsHelper before vmFactory. Each call pulls values from the providers again, so
   * injecting the same dialog twice can replace both fields with new objects.
   */
  @Override
  public void injectMembers(DeliveryFormDialog instance) {
    injectContactsHelper(instance, contactsHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectContactsHelper(DeliveryFormDialog instance,
      ContactsHelper contactsHelper) {
    instance.contactsHelper = contactsHelper;
  }

  public static void injectVmFactory(DeliveryFormDialog instance,
      DeliveryFormViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
