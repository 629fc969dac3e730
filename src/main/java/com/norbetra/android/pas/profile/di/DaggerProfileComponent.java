/*
 * Builds the profile feature's object graph. factory() hands out a Factory whose create rejects
 * null inputs and then builds ProfileComponentImpl, whose constructor fills its Provider fields in
 * two passes. Objects passed to create are wrapped as fixed-instance providers, and objects held
 * by CoreComponent are fetched through small adapter providers on every get. The coroutine scope,
 * finish listener and navigator are cached so that one instance is shared per component. The
 * accessor methods return view-model factories built over these providers, and each provider
 * captures the fields that are already assigned, so the order of assignment matters.
 */
package com.norbetra.android.pas.profile.di;

import android.content.Context;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.formatter.PhoneNumberFormatter_Factory;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.AppearanceRepository;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator_Factory;
import com.norbetra.android.pas.profile.ProfileNavigator;
import com.norbetra.android.pas.profile.ProfileNavigator_Factory;
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel;
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel_Factory;
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel_Factory_Impl;
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel;
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel_Factory;
import com.norbetra.android.pas.profile.screens.email.EditEmailViewModel;
import com.norbetra.android.pas.profile.screens.email.EditEmailViewModel_Factory;
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel;
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel_Factory;
import com.norbetra.android.pas.profile.screens.name.EditNameViewModel;
import com.norbetra.android.pas.profile.screens.name.EditNameViewModel_Factory;
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel;
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel_Factory;
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel_Factory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlinx.coroutines.CoroutineScope;

/**
 * The private constructor leaves factory() as the only way in, and nothing of this outer class is
 * ever instantiated.
 */
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  /**
   * Each call returns a new Factory, but the Factory holds no state, so any instance builds an
   * equivalent component.
   */
  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(CoreComponent coreComponent,
        SignOutClient signOutClient, DynamicShortcutsHelper dynamicShortcutsHelper,
        MainNavigator homeFinishListener, PasConfigClient pasConfigClient) {
      // These checks throw NullPointerException before anything is wired, so a built component
      // never holds a null external input.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(signOutClient);
      Preconditions.checkNotNull(dynamicShortcutsHelper);
      Preconditions.checkNotNull(homeFinishListener);
      Preconditions.checkNotNull(pasConfigClient);
      return new ProfileComponentImpl(coreComponent, signOutClient, dynamicShortcutsHelper, homeFinishListener, pasConfigClient);
    }
  }

  private static final class ProfileComponentImpl extends ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * This is wrapped in DoubleCheck during initialize, so every read through it returns the same
     * scope for the life of this component.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<CoreComponent> coreComponentProvider;

    private Provider<SignOutClient> signOutClientProvider;

    private Provider<PasConfigClient> pasConfigClientProvider;

    private Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider;

    private Provider<MainNavigator> homeFinishListenerProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<PhoneNumberUtil> getPhoneNumberUtilProvider;

    private Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private Provider<EventBus> getEventBusProvider;

    private Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocationControllerApi> getLocationControllerApiProvider;

    private Provider<PermissionProvider> getPermissionProvider;

    private Provider<UserProfileControllerApi> getUserProfileControllerApiProvider;

    private Provider<AppearanceRepository> getAppearanceRepositoryProvider;

    /**
     * The concrete factory is kept in its own field because the Provider of
     * ProfileViewModel.Factory below is created from it and delegates to it.
     */
    private ProfileViewModel_Factory profileViewModelProvider;

    private Provider<ProfileViewModel.Factory> profileViewModelFactoryProvider;

    private Provider<EditNameViewModel> editNameViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<AppAppearanceViewModel> appAppearanceViewModelProvider;

    private Provider<AppLanguageViewModel> appLanguageViewModelProvider;

    /**
     * This listener is cached per component, so the navigator and getFinishListener both see the
     * same listener instance.
     */
    private Provider<ProfileFinishedListener> profileFinishedListenerProvider;

    /**
     * This navigator is cached, and every view-model factory below receives this same provider, so
     * all profile screens drive one navigator.
     */
    private Provider<ProfileNavigator> profileNavigatorProvider;

    private ProfileNavContainerViewModel_Factory profileNavContainerViewModelProvider;

    private Provider<ProfileNavContainerViewModel.Factory> containerViewModelFactoryProvider;

    ProfileComponentImpl(CoreComponent coreComponent, SignOutClient signOutClientParam,
        DynamicShortcutsHelper dynamicShortcutsHelperParam,
        MainNavigator homeFinishListenerParam, PasConfigClient pasConfigClientParam) {

      // initialize must run first because initialize2 reads getAppearanceRepositoryProvider,
      // getContextProvider and profileNavigatorProvider, which stay null until initialize assigns
      // them.
      initialize(coreComponent, signOutClientParam, dynamicShortcutsHelperParam, homeFinishListenerParam, pasConfigClientParam);
      initialize2(coreComponent, signOutClientParam, dynamicShortcutsHelperParam, homeFinishListenerParam, pasConfigClientParam);
    }

    private void initialize(final CoreComponent coreComponent,
        final SignOutClient signOutClientParam,
        final DynamicShortcutsHelper dynamicShortcutsHelperParam,
        final MainNavigator homeFinishListenerParam,
        final PasConfigClient pasConfigClientParam) {
      // DoubleCheck creates the scope lazily on the first get, under a lock, and returns that
      // instance on every later get.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(ProfileModule_ProvideCoroutineScopeFactory.create());
      // InstanceFactory returns the wrapped object unchanged on every get, so the external inputs
      // are shared rather than rebuilt.
      this.coreComponentProvider = InstanceFactory.create(coreComponent);
      this.signOutClientProvider = InstanceFactory.create(signOutClientParam);
      this.pasConfigClientProvider = InstanceFactory.create(pasConfigClientParam);
      this.dynamicShortcutsHelperProvider = InstanceFactory.create(dynamicShortcutsHelperParam);
      this.homeFinishListenerProvider = InstanceFactory.create(homeFinishListenerParam);
      // The adapter does not cache anything, so each get asks coreComponent again and returns
      // whatever coreComponent holds at that moment.
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(coreComponent);
      this.getPhoneNumberUtilProvider = new GetPhoneNumberUtilProvider(coreComponent);
      // SingleCheck keeps the first formatter it builds and reuses it afterwards, but it takes no
      // lock, unlike the DoubleCheck wrappers here.
      this.phoneNumberFormatterProvider = SingleCheck.provider(PhoneNumberFormatter_Factory.create(getPhoneNumberUtilProvider));
      this.getEventBusProvider = new GetEventBusProvider(coreComponent);
      // This factory is not wrapped in a caching provider, so each get builds the creator afresh
      // from the four providers passed here.
      this.namedPlaceCreatorProvider = NamedPlaceCreator_Factory.create(homeFinishListenerProvider, coreComponentProvider, pasConfigClientProvider, getEventBusProvider);
      this.getApiProcessorProvider = new GetApiProcessorProvider(coreComponent);
      this.getContextProvider = new GetContextProvider(coreComponent);
      this.getLocationControllerApiProvider = new GetLocationControllerApiProvider(coreComponent);
      // The listener provider must be assigned before the next line, because the navigator factory
      // captures the field's value at that point and would otherwise receive null.
      this.profileFinishedListenerProvider = DoubleCheck.provider(ProfileFinishedListener_Factory.create());
      this.profileNavigatorProvider = DoubleCheck.provider(ProfileNavigator_Factory.create(profileFinishedListenerProvider));
      this.getPermissionProvider = new GetPermissionProviderProvider(coreComponent);
      this.getUserProfileControllerApiProvider = new GetUserProfileControllerApiProvider(coreComponent);
      this.getAppearanceRepositoryProvider = new GetAppearanceRepositoryProvider(coreComponent);
      // The field and the local share one factory. The thirteen providers must all be assigned
      // above this line, since the factory keeps the references it receives now.
      ProfileViewModel_Factory profileViewModelProvider = this.profileViewModelProvider = ProfileViewModel_Factory.create(dynamicShortcutsHelperProvider, getUserRepositoryProvider, phoneNumberFormatterProvider, namedPlaceCreatorProvider, getApiProcessorProvider, getContextProvider, getLocationControllerApiProvider, getEventBusProvider, profileNavigatorProvider, signOutClientProvider, getPermissionProvider, getUserProfileControllerApiProvider, getAppearanceRepositoryProvider);
      // This wraps the concrete factory as a Provider of the ProfileViewModel.Factory interface,
      // and the component hands that interface out from getProfileViewModelFactory.
      this.profileViewModelFactoryProvider = ProfileViewModel_Factory_Impl.createFactoryProvider(profileViewModelProvider);
      // The name and email screens share the user repository adapter and the single cached
      // navigator.
      this.editNameViewModelProvider = EditNameViewModel_Factory.create(getUserRepositoryProvider, profileNavigatorProvider);
      this.editEmailViewModelProvider = EditEmailViewModel_Factory.create(getUserRepositoryProvider, profileNavigatorProvider);
      // Like the profile factory above, this one is held in a field and in a local, so that the
      // following line can wrap it in the interface provider.
      ProfileNavContainerViewModel_Factory profileNavContainerViewModelProvider = this.profileNavContainerViewModelProvider = ProfileNavContainerViewModel_Factory.create(profileNavigatorProvider);
      this.containerViewModelFactoryProvider = ProfileNavContainerViewModel_Factory_Impl.createFactoryProvider(profileNavContainerViewModelProvider);
    }

    @Override
    public CoroutineScope getCoroutineScope$profile_release() {
      // Because the provider is a DoubleCheck, repeated calls return one scope.
      return provideCoroutineScopeProvider.get();
    }

    @Override
    public ProfileNavContainerViewModel.Factory getContainerViewModelFactory$profile_release() {
      // The container factory is built over the same cached navigator as every screen's view
      // model.
      return containerViewModelFactoryProvider.get();
    }

    @Override
    public ProfileViewModel.Factory getProfileViewModelFactory$profile_release() {
      return profileViewModelFactoryProvider.get();
    }

    @Override
    public ViewModelFactory<EditNameViewModel> getEditNameViewModelFactory$profile_release() {
      // Each call returns a new ViewModelFactory over the same unscoped provider, so any caching
      // of view models rests with ViewModelFactory and not with this component.
      return new ViewModelFactory<EditNameViewModel>(editNameViewModelProvider);
    }

    @Override
    public ViewModelFactory<EditEmailViewModel> getEditEmailViewModelFactory$profile_release() {
      return new ViewModelFactory<EditEmailViewModel>(editEmailViewModelProvider);
    }

    @Override
    public ViewModelFactory<AppAppearanceViewModel> getAppearanceViewModelFactory$profile_release() {
      // The appearance provider read here is assigned in initialize2, which the constructor runs
      // before any accessor can be called.
      return new ViewModelFactory<AppAppearanceViewModel>(appAppearanceViewModelProvider);
    }

    @Override
    public ViewModelFactory<AppLanguageViewModel> getLanguageViewModelFactory$profile_release() {
      // The language provider read here is also assigned in initialize2.
      return new ViewModelFactory<AppLanguageViewModel>(appLanguageViewModelProvider);
    }

    @Override
    public ProfileFinishedListener getFinishListener$profile_release() {
      // This returns the same cached listener that was passed into the navigator factory during
      // initialize.
      return profileFinishedListenerProvider.get();
    }

    /**
     * initialize2 wires only the appearance and language view models, and both depend on providers
     * that initialize has already assigned.
     */
    private void initialize2(final CoreComponent coreComponent,
        final SignOutClient signOutClientParam,
        final DynamicShortcutsHelper dynamicShortcutsHelperParam,
        final MainNavigator homeFinishListenerParam,
        final PasConfigClient pasConfigClientParam) {
      // The appearance screen receives the CoreComponent appearance repository together with the
      // shared navigator.
      this.appAppearanceViewModelProvider = AppAppearanceViewModel_Factory.create(getAppearanceRepositoryProvider, profileNavigatorProvider);
      // The language screen receives the Context from CoreComponent together with the shared
      // navigator.
      this.appLanguageViewModelProvider = AppLanguageViewModel_Factory.create(getContextProvider, profileNavigatorProvider);
    }

    /**
     * Each adapter in this class holds only the CoreComponent and forwards one getter call to it
     * on each get.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CoreComponent coreComponent;

      GetUserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the CoreComponent getter
        // returns null, so a missing repository fails at the point of use.
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository());
      }
    }

    /**
     * This adapter feeds the SingleCheck formatter provider, so in practice PhoneNumberUtil is
     * read only until the first formatter exists.
     */
    private static final class GetPhoneNumberUtilProvider implements Provider<PhoneNumberUtil> {
      private final CoreComponent coreComponent;

      GetPhoneNumberUtilProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PhoneNumberUtil get() {
        // A null PhoneNumberUtil from CoreComponent fails here, before the formatter is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPhoneNumberUtil());
      }
    }

    /**
     * The profile view model and the named-place creator both read the event bus through this one
     * adapter.
     */
    private static final class GetEventBusProvider implements Provider<EventBus> {
      private final CoreComponent coreComponent;

      GetEventBusProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EventBus get() {
        // The bus is fetched again on every get, and a null result is rejected.
        return Preconditions.checkNotNullFromComponent(coreComponent.getEventBus());
      }
    }

    /**
     * This adapter serves only the profile view model factory.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final CoreComponent coreComponent;

      GetApiProcessorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiProcessor get() {
        // A null ApiProcessor from CoreComponent raises NullPointerException here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
      }
    }

    /**
     * The profile view model and the language view model both take the Context through this
     * adapter.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // The Context is read anew on each get, and null is rejected.
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * This adapter feeds only the profile view model factory.
     */
    private static final class GetLocationControllerApiProvider implements Provider<LocationControllerApi> {
      private final CoreComponent coreComponent;

      GetLocationControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationControllerApi get() {
        // A null LocationControllerApi from CoreComponent fails here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationControllerApi());
      }
    }

    /**
     * This adapter feeds only the profile view model factory.
     */
    private static final class GetPermissionProviderProvider implements Provider<PermissionProvider> {
      private final CoreComponent coreComponent;

      GetPermissionProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PermissionProvider get() {
        // A null PermissionProvider from CoreComponent fails here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPermissionProvider());
      }
    }

    /**
     * This adapter feeds only the profile view model factory.
     */
    private static final class GetUserProfileControllerApiProvider implements Provider<UserProfileControllerApi> {
      private final CoreComponent coreComponent;

      GetUserProfileControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserProfileControllerApi get() {
        // A null UserProfileControllerApi from CoreComponent fails here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserProfileControllerApi());
      }
    }

    /**
     * The profile view model and the appearance view model both share this adapter.
     */
    private static final class GetAppearanceRepositoryProvider implements Provider<AppearanceRepository> {
      private final CoreComponent coreComponent;

      GetAppearanceRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppearanceRepository get() {
        // A null AppearanceRepository from CoreComponent raises NullPointerException here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppearanceRepository());
      }
    }
  }
}
