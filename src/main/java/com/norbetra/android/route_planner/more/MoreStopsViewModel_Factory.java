/*
 * Creates MoreStopsViewModel from three injected dependencies with no argument from the caller,
 * reading each Dagger provider again on every get. One dependency is
 * MoreStopsMapHelperImpl.Factory instead of a helper. Building a helper needs a CoroutineScope,
 * which this class never has.
 */
package com.norbetra.android.route_planner.more;

import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.repository.StopsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreStopsViewModel_Factory {
  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<RoutePlannerNavigator> navigatorProvider;

  // Supplies the factory interface that MoreStopsMapHelperImpl_Factory_Impl implements, so the
  // helper factory reaches the view model as an ordinary dependency.
  private final Provider<MoreStopsMapHelperImpl.Factory> moreStopsMapHelperFactoryProvider;

  public MoreStopsViewModel_Factory(Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider,
      Provider<MoreStopsMapHelperImpl.Factory> moreStopsMapHelperFactoryProvider) {
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.moreStopsMapHelperFactoryProvider = moreStopsMapHelperFactoryProvider;
  }

  // Each call asks all three providers in constructor order and returns a new view model; a null
  // provider fails here with a NullPointerException.
  public MoreStopsViewModel get() {
    return newInstance(stopsRepositoryProvider.get(), navigatorProvider.get(), moreStopsMapHelperFactoryProvider.get());
  }

  public static MoreStopsViewModel_Factory create(
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider,
      Provider<MoreStopsMapHelperImpl.Factory> moreStopsMapHelperFactoryProvider) {
    return new MoreStopsViewModel_Factory(stopsRepositoryProvider, navigatorProvider, moreStopsMapHelperFactoryProvider);
  }

  public static MoreStopsViewModel newInstance(StopsRepository stopsRepository,
      RoutePlannerNavigator navigator, MoreStopsMapHelperImpl.Factory moreStopsMapHelperFactory) {
    return new MoreStopsViewModel(stopsRepository, navigator, moreStopsMapHelperFactory);
  }
}
