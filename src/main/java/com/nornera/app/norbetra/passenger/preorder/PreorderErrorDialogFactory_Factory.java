/*
 * Dagger factory for PreorderErrorDialogFactory: get() resolves a StringProvider and hands it to
 * newInstance, which can also be called directly with a StringProvider to build one outside the
 * graph.
 */
package com.nornera.app.norbetra.passenger.preorder;

import com.nornera.app.norbetra.common.util.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderErrorDialogFactory_Factory implements Factory<PreorderErrorDialogFactory> {
  /**
   * Despite its name, this holds a Provider of StringProvider rather than a StringProvider; get()
   * unwraps it once per call.
   */
  private final Provider<StringProvider> stringProvider;

  public PreorderErrorDialogFactory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PreorderErrorDialogFactory get() {
    return newInstance(stringProvider.get());
  }

  public static PreorderErrorDialogFactory_Factory create(Provider<StringProvider> stringProvider) {
    return new PreorderErrorDialogFactory_Factory(stringProvider);
  }

  public static PreorderErrorDialogFactory newInstance(StringProvider stringProvider) {
    return new PreorderErrorDialogFactory(stringProvider);
  }
}
