/*
 * Fills the navigator field of an existing NamedPlaceFragment instead of constructing it. The
 * fragment is created elsewhere and receives its dependency only after that.
 */
package com.norbetra.android.pas.named_places;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NamedPlaceFragment_MembersInjector implements MembersInjector<NamedPlaceFragment> {
  private final Provider<NamedPlaceNavigator> namedPlaceNavigatorProvider;

  public NamedPlaceFragment_MembersInjector(Provider<NamedPlaceNavigator> namedPlaceNavigatorProvider) {
    this.namedPlaceNavigatorProvider = namedPlaceNavigatorProvider;
  }

  public static MembersInjector<NamedPlaceFragment> create(
      Provider<NamedPlaceNavigator> namedPlaceNavigatorProvider) {
    return new NamedPlaceFragment_MembersInjector(namedPlaceNavigatorProvider);
  }

  @Override
  public void injectMembers(NamedPlaceFragment instance) {
    // Injection must run before the fragment first uses namedPlaceNavigator. Each injection
    // resolves the provider again.
    injectNamedPlaceNavigator(instance, namedPlaceNavigatorProvider.get());
  }

  public static void injectNamedPlaceNavigator(NamedPlaceFragment instance,
      NamedPlaceNavigator namedPlaceNavigator) {
    // Writes the field directly, so that field cannot be private.
    instance.namedPlaceNavigator = namedPlaceNavigator;
  }
}
