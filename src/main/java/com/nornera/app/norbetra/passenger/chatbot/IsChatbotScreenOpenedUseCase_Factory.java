package com.nornera.app.norbetra.passenger.chatbot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class IsChatbotScreenOpenedUseCase_Factory implements Factory<IsChatbotScreenOpenedUseCase> {
  @Override
  public IsChatbotScreenOpenedUseCase get() {
    return newInstance();
  }

  public static IsChatbotScreenOpenedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsChatbotScreenOpenedUseCase newInstance() {
    return new IsChatbotScreenOpenedUseCase();
  }

  private static final class InstanceHolder {
    static final IsChatbotScreenOpenedUseCase_Factory INSTANCE = new IsChatbotScreenOpenedUseCase_Factory();
  }
}
