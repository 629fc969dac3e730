/*
 * Exposes the objects held by a parent BaseComponent (Bus, Context, ApiProcessor,
 * GlobalServerExceptionHandler, Jackson ObjectMapper, ServerTime, LocationProvider and
 * CurrencyFormatProvider) through the BasePasComponent interface. The static factory() returns a
 * Factory whose component() method wraps the given BaseComponent. Each getter then forwards to the
 * matching BaseComponent getter on every call. Nothing is cached here, so the parent decides
 * whether callers share instances.
 */
package com.nornera.app.norbetra.passenger.injection.basepas;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.time.ServerTime;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.squareup.otto.Bus;

import dagger.internal.Preconditions;

public final class DaggerBasePasComponent implements BasePasComponent {
  /**
   * The only source of every value this component returns; it is set once in the constructor.
   */
  private final BaseComponent baseComponent;

  private DaggerBasePasComponent(BaseComponent baseComponent) {
    this.baseComponent = baseComponent;
  }

  public static BasePasComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Bus getBus() {
    // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
    // null never reaches callers; every getter below applies the same check.
    return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
  }

  @Override
  public ApiProcessor getApiProcessor() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor());
  }

  @Override
  public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getGlobalServerExceptionHandler());
  }

  @Override
  public ObjectMapper getJackson() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getJackson());
  }

  @Override
  public ServerTime getServerTime() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getServerTime());
  }

  @Override
  public LocationProvider getLocationProvider() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getLocationProvider());
  }

  @Override
  public CurrencyFormatProvider getCurrencyFormatProvider() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyFormatProvider());
  }

  private static final class Factory implements BasePasComponent.Factory {
    @Override
    public BasePasComponent component(BaseComponent baseComponent) {
      // A null parent fails here with a NullPointerException instead of at the first getter call.
      Preconditions.checkNotNull(baseComponent);
      return new DaggerBasePasComponent(baseComponent);
    }
  }
}
