/*
 * Hands the feature-flag helper to the dependency graph through the CommonModule singleton. The
 * factory is stateless, so create() returns one shared instance, and get() just calls the static
 * provider method.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.app.AbstractFeatureFlagHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.nornera.app.norbetra.common.injection.CommonModule
 */
@SuppressWarnings({
  "unchecked",

  "rawtypes"
})
public final class CommonModule_ProvideAbstractFeatureFlagHelperFactory implements Factory<AbstractFeatureFlagHelper> {
  @Override
  public AbstractFeatureFlagHelper get() {
    return provideAbstractFeatureFlagHelper();
  }

  public static CommonModule_ProvideAbstractFeatureFlagHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbstractFeatureFlagHelper provideAbstractFeatureFlagHelper() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection never receives a missing helper.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAbstractFeatureFlagHelper());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideAbstractFeatureFlagHelperFactory INSTANCE = new CommonModule_ProvideAbstractFeatureFlagHelperFactory();
  }
}
