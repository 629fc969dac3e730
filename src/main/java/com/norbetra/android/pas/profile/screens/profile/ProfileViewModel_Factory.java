/*
 * Builds ProfileViewModel objects from thirteen dependencies, which include repositories, API
 * clients, an event bus, a navigator, a sign-out client and an Android Context. The constructor
 * and create() only store providers. The work happens in get(), which resolves every provider in a
 * fixed order and forwards the values to newInstance, and newInstance calls the ProfileViewModel
 * constructor. The class does not implement Dagger's Factory interface.
 * ProfileViewModel_Factory_Impl in this package wraps it so that callers can see it as
 * ProfileViewModel.Factory.
 */
package com.norbetra.android.pas.profile.screens.profile;

import android.content.Context;

import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.AppearanceRepository;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;
import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Provider;

/**
 * The fields are final and set once in the constructor, so one factory object always resolves from
 * the same set of providers.
 */
public final class ProfileViewModel_Factory {
  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationControllerApi> locationControllerApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  private final Provider<SignOutClient> signOutClientProvider;

  /**
   * This field holds a provider of PermissionProvider, not a permission itself. Its name drops the
   * "Provider" suffix because the type name already ends in it.
   */
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<UserProfileControllerApi> userProfileControllerApiProvider;

  private final Provider<AppearanceRepository> appearanceRepositoryProvider;

  /**
   * The parameters must come in the same order as newInstance and the ProfileViewModel
   * constructor. Several of them share no type relationship, but swapping two of the same type
   * would compile and silently wire the wrong dependency.
   */
  public ProfileViewModel_Factory(Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<NamedPlaceCreator> namedPlaceCreatorProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<EventBus> eventBusProvider, Provider<ProfileNavigator> navigatorProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<UserProfileControllerApi> userProfileControllerApiProvider,
      Provider<AppearanceRepository> appearanceRepositoryProvider) {
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.namedPlaceCreatorProvider = namedPlaceCreatorProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.contextProvider = contextProvider;
    this.locationControllerApiProvider = locationControllerApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.signOutClientProvider = signOutClientProvider;
    this.permissionProvider = permissionProvider;
    this.userProfileControllerApiProvider = userProfileControllerApiProvider;
    this.appearanceRepositoryProvider = appearanceRepositoryProvider;
  }

  /**
   * The providers are resolved in declaration order, from shortcutsHelper through
   * appearanceRepository. Every call builds a new ProfileViewModel, so callers that need one
   * shared object must keep the result themselves.
   */
  public ProfileViewModel get() {
    return newInstance(shortcutsHelperProvider.get(), userRepositoryProvider.get(), phoneNumberFormatterProvider.get(), namedPlaceCreatorProvider.get(), apiProcessorProvider.get(), contextProvider.get(), locationControllerApiProvider.get(), eventBusProvider.get(), navigatorProvider.get(), signOutClientProvider.get(), permissionProvider.get(), userProfileControllerApiProvider.get(), appearanceRepositoryProvider.get());
  }

  /**
   * Static entry that only forwards to the constructor. It keeps the same thirteen-parameter
   * order, so a dependency added to ProfileViewModel has to be added here, in the constructor, in
   * get() and in newInstance at the same position.
   */
  public static ProfileViewModel_Factory create(
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<NamedPlaceCreator> namedPlaceCreatorProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<EventBus> eventBusProvider, Provider<ProfileNavigator> navigatorProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<UserProfileControllerApi> userProfileControllerApiProvider,
      Provider<AppearanceRepository> appearanceRepositoryProvider) {
    return new ProfileViewModel_Factory(shortcutsHelperProvider, userRepositoryProvider, phoneNumberFormatterProvider, namedPlaceCreatorProvider, apiProcessorProvider, contextProvider, locationControllerApiProvider, eventBusProvider, navigatorProvider, signOutClientProvider, permissionProvider, userProfileControllerApiProvider, appearanceRepositoryProvider);
  }

  /**
   * Lets a caller build the view model directly from values it already holds, with no providers
   * involved.
   */
  public static ProfileViewModel newInstance(DynamicShortcutsHelper shortcutsHelper,
      UserRepository userRepository, PhoneNumberFormatter phoneNumberFormatter,
      NamedPlaceCreator namedPlaceCreator, ApiProcessor apiProcessor, Context context,
      LocationControllerApi locationControllerApi, EventBus eventBus, ProfileNavigator navigator,
      SignOutClient signOutClient, PermissionProvider permissionProvider,
      UserProfileControllerApi userProfileControllerApi,
      AppearanceRepository appearanceRepository) {
    // The arguments are passed straight through in the declared order. Context and the API clients
    // are handed over as they were received.
    return new ProfileViewModel(shortcutsHelper, userRepository, phoneNumberFormatter, namedPlaceCreator, apiProcessor, context, locationControllerApi, eventBus, navigator, signOutClient, permissionProvider, userProfileControllerApi, appearanceRepository);
  }
}
