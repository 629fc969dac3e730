package com.nornera.app.norbetra.passenger.chatbot;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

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
public final class ChatbotFragmentDialog_MembersInjector implements MembersInjector<ChatbotFragmentDialog> {
  private final Provider<ViewModelFactory<ChatbotViewModel>> vmFactoryProvider;

  public ChatbotFragmentDialog_MembersInjector(
      Provider<ViewModelFactory<ChatbotViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ChatbotFragmentDialog> create(
      Provider<ViewModelFactory<ChatbotViewModel>> vmFactoryProvider) {
    return new ChatbotFragmentDialog_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ChatbotFragmentDialog instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog.vmFactory")
  public static void injectVmFactory(ChatbotFragmentDialog instance,
      ViewModelFactory<ChatbotViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
