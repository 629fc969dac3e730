package com.nornera.app.norbetra.passenger.chatbot;

import android.content.Context;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi;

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
public final class ChatbotViewModel_Factory implements Factory<ChatbotViewModel> {
  private final Provider<SupportChatControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedProvider;

  public ChatbotViewModel_Factory(Provider<SupportChatControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.isChatbotScreenOpenedProvider = isChatbotScreenOpenedProvider;
  }

  @Override
  public ChatbotViewModel get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), userRepositoryProvider.get(), contextProvider.get(), isChatbotScreenOpenedProvider.get());
  }

  public static ChatbotViewModel_Factory create(Provider<SupportChatControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedProvider) {
    return new ChatbotViewModel_Factory(apiProvider, apiProcessorProvider, userRepositoryProvider, contextProvider, isChatbotScreenOpenedProvider);
  }

  public static ChatbotViewModel newInstance(SupportChatControllerApi api,
      ApiProcessor apiProcessor, UserRepository userRepository, Context context,
      IsChatbotScreenOpenedUseCase isChatbotScreenOpenedUseCase) {
    return new ChatbotViewModel(api, apiProcessor, userRepository, context, isChatbotScreenOpenedUseCase);
  }
}
