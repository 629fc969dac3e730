package com.nornera.app.norbetra.passenger.calendar;

import com.norbetra.android.core.persistence.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStorage_Factory implements Factory<CalendarStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  public CalendarStorage_Factory(Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public CalendarStorage get() {
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static CalendarStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new CalendarStorage_Factory(keyValueStorageFactoryProvider);
  }

  public static CalendarStorage newInstance(KeyValueStorage.Factory keyValueStorageFactory) {
    return new CalendarStorage(keyValueStorageFactory);
  }
}
