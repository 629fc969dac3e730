/*
 * Supplies a LocationPermissionsBottomFragment with its one dependency: an OrderingParams taken
 * from a provider whenever injectMembers runs and written straight into the fragment's
 * orderingParams field.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionsBottomFragment_MembersInjector implements MembersInjector<LocationPermissionsBottomFragment> {
  private final Provider<OrderingParams> orderingParamsProvider;

  public LocationPermissionsBottomFragment_MembersInjector(
      Provider<OrderingParams> orderingParamsProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
  }

  public static MembersInjector<LocationPermissionsBottomFragment> create(
      Provider<OrderingParams> orderingParamsProvider) {
    return new LocationPermissionsBottomFragment_MembersInjector(orderingParamsProvider);
  }

  @Override
  public void injectMembers(LocationPermissionsBottomFragment instance) {
    // The provider is queried on each injection, so two injected fragments each get whatever the
    // provider returns at that time, shared or not.
    injectOrderingParams(instance, orderingParamsProvider.get());
  }

  public static void injectOrderingParams(LocationPermissionsBottomFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }
}
