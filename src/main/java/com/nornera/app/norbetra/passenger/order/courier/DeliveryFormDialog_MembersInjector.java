/*
 * Assigns three fields of an existing DeliveryFormDialog: a ViewModelFactory for
 * DeliveryFormViewModel, a ContactsHelper and an OrderTimeFormatter. injectMembers pulls one value
 * from each provider per call and routes it through a static setter for each field. Those setters
 * can also be used alone to replace one dependency.
 */
package com.nornera.app.norbetra.passenger.order.courier;

import com.nornera.app.norbetra.passenger.util.ContactsHelper;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFormDialog_MembersInjector implements MembersInjector<DeliveryFormDialog> {
  private final Provider<ViewModelFactory<DeliveryFormViewModel>> vmFactoryProvider;

  private final Provider<ContactsHelper> contactsHelperProvider;

  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  public DeliveryFormDialog_MembersInjector(
      Provider<ViewModelFactory<DeliveryFormViewModel>> vmFactoryProvider,
      Provider<ContactsHelper> contactsHelperProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.contactsHelperProvider = contactsHelperProvider;
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
  }

  /**
   * Equivalent to the constructor; the result is typed as MembersInjector.
   */
  public static MembersInjector<DeliveryFormDialog> create(
      Provider<ViewModelFactory<DeliveryFormViewModel>> vmFactoryProvider,
      Provider<ContactsHelper> contactsHelperProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider) {
    return new DeliveryFormDialog_MembersInjector(vmFactoryProvider, contactsHelperProvider, orderTimeFormatterProvider);
  }

  /**
   * The view model factory is set first, then the contacts helper, then the time formatter. Each
   * provider is asked again for every dialog injected, and a null result is stored unchanged.
   */
  @Override
  public void injectMembers(DeliveryFormDialog instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectContactsHelper(instance, contactsHelperProvider.get());
    injectOrderTimeFormatter(instance, orderTimeFormatterProvider.get());
  }

  /**
   * Direct assignment means vmFactory, contactsHelper and orderTimeFormatter must be non-private
   * fields of DeliveryFormDialog.
   */
  public static void injectVmFactory(DeliveryFormDialog instance,
      ViewModelFactory<DeliveryFormViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectContactsHelper(DeliveryFormDialog instance,
      ContactsHelper contactsHelper) {
    instance.contactsHelper = contactsHelper;
  }

  public static void injectOrderTimeFormatter(DeliveryFormDialog instance,
      OrderTimeFormatter orderTimeFormatter) {
    instance.orderTimeFormatter = orderTimeFormatter;
  }
}
