/*
 * Adapts HtmlInboxViewModel_Factory to the HtmlInboxViewModel.Factory interface, so code that asks
 * for that interface gets view models built by the delegate. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get; they differ only in
 * which Provider type they return.
 */
package com.nornera.app.norbetra.passenger.inbox;

import com.norbetra.android.open_api.generated.models.InboxMessage;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class HtmlInboxViewModel_Factory_Impl implements HtmlInboxViewModel.Factory {
  private final HtmlInboxViewModel_Factory delegateFactory;

  HtmlInboxViewModel_Factory_Impl(HtmlInboxViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HtmlInboxViewModel create(List<InboxMessage> messages) {
    return delegateFactory.get(messages);
  }

  public static Provider<HtmlInboxViewModel.Factory> create(
      HtmlInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HtmlInboxViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HtmlInboxViewModel.Factory> createFactoryProvider(
      HtmlInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HtmlInboxViewModel_Factory_Impl(delegateFactory));
  }
}
