/*
 * Supplies ParsePhoneUseCase instances. It resolves an Android Context and a
 * ParsePhoneNumberUseCase and passes both, in that order, to the use case constructor.
 */
package com.norbetra.android.pas.feature.order.utils;

import android.content.Context;

import com.norbetra.android.core.ParsePhoneNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParsePhoneUseCase_Factory implements Factory<ParsePhoneUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider;

  public ParsePhoneUseCase_Factory(Provider<Context> contextProvider,
      Provider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.parsePhoneNumberUseCaseProvider = parsePhoneNumberUseCaseProvider;
  }

  @Override
  public ParsePhoneUseCase get() {
    // Both providers are queried on every call and a new use case is returned each time. Nothing
    // is cached here.
    return newInstance(contextProvider.get(), parsePhoneNumberUseCaseProvider.get());
  }

  public static ParsePhoneUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider) {
    return new ParsePhoneUseCase_Factory(contextProvider, parsePhoneNumberUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances, bypassing the providers entirely.
   */
  public static ParsePhoneUseCase newInstance(Context context,
      ParsePhoneNumberUseCase parsePhoneNumberUseCase) {
    return new ParsePhoneUseCase(context, parsePhoneNumberUseCase);
  }
}
