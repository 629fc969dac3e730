/*
 * Builds RateApplicationDialogViewModel objects. get takes the onDismiss callback from the caller
 * and adds a Context and a BasePasPreferencer from the injected providers. newInstance then passes
 * all three to the constructor, callback first. The callback is a Kotlin Function0 returning Unit,
 * so Java code that supplies it must return Unit.INSTANCE.
 */
package com.norbetra.android.pas.feature.order.dialogs.rate;

import android.content.Context;

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateApplicationDialogViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BasePasPreferencer> preferencerProvider;

  public RateApplicationDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<BasePasPreferencer> preferencerProvider) {
    this.contextProvider = contextProvider;
    this.preferencerProvider = preferencerProvider;
  }

  public RateApplicationDialogViewModel get(Function0<Unit> onDismiss) {
    // Both providers are read on every call, so each view model gets whatever Context and
    // preferencer the bindings yield at that moment.
    return newInstance(onDismiss, contextProvider.get(), preferencerProvider.get());
  }

  public static RateApplicationDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BasePasPreferencer> preferencerProvider) {
    return new RateApplicationDialogViewModel_Factory(contextProvider, preferencerProvider);
  }

  public static RateApplicationDialogViewModel newInstance(Function0<Unit> onDismiss,
      Context context, BasePasPreferencer preferencer) {
    return new RateApplicationDialogViewModel(onDismiss, context, preferencer);
  }
}
