/*
 * Builds RidesMenuBarViewModel objects for a Dagger graph by holding one Provider for each of the
 * five constructor dependencies and resolving them only when an instance is requested. The graph
 * gets this factory from create or the constructor and then calls get. That call fetches the
 * repository, Context, formatter, navigator and SharingStartedProvider and passes them to
 * newInstance, which calls the view model's constructor. Code that already holds all five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar;

import android.content.Context;

import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.pas.base.order.HomeNavigator;
import com.norbetra.android.pas.base.rides.PasRideFormatter;
import com.norbetra.android.pas.base.rides.UpcomingRidesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory caches nothing, so each get call builds a new view model; whether the dependencies
 * inside two view models are the same objects depends only on what each Provider returns.
 */
public final class RidesMenuBarViewModel_Factory implements Factory<RidesMenuBarViewModel> {
  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PasRideFormatter> formatterProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<SharingStartedProvider> sharingStartedProvider;

  /**
   * The providers are stored as given and are not called here, so building the factory resolves
   * nothing; a null provider fails with a NullPointerException only when get runs.
   */
  public RidesMenuBarViewModel_Factory(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<Context> contextProvider, Provider<PasRideFormatter> formatterProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharingStartedProvider = sharingStartedProvider;
  }

  @Override
  public RidesMenuBarViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor parameter
    // order, repository first and SharingStartedProvider last.
    return newInstance(upcomingRidesRepositoryProvider.get(), contextProvider.get(), formatterProvider.get(), navigatorProvider.get(), sharingStartedProvider.get());
  }

  /**
   * This static create is the same as calling the constructor and takes the providers in the same
   * order.
   */
  public static RidesMenuBarViewModel_Factory create(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<Context> contextProvider, Provider<PasRideFormatter> formatterProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    return new RidesMenuBarViewModel_Factory(upcomingRidesRepositoryProvider, contextProvider, formatterProvider, navigatorProvider, sharingStartedProvider);
  }

  public static RidesMenuBarViewModel newInstance(UpcomingRidesRepository upcomingRidesRepository,
      Context context, PasRideFormatter formatter, HomeNavigator navigator,
      SharingStartedProvider sharingStartedProvider) {
    return new RidesMenuBarViewModel(upcomingRidesRepository, context, formatter, navigator, sharingStartedProvider);
  }
}
