/*
 * Sets the eventsClient field of an already created CancelOrderChooseSurvey, which Dagger does not
 * construct itself. injectMembers resolves the EventsClient provider on every call and writes the
 * value through the static injectEventsClient, which can also be called directly with an
 * EventsClient already at hand.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderChooseSurvey_MembersInjector implements MembersInjector<CancelOrderChooseSurvey> {
  private final Provider<EventsClient> eventsClientProvider;

  public CancelOrderChooseSurvey_MembersInjector(Provider<EventsClient> eventsClientProvider) {
    this.eventsClientProvider = eventsClientProvider;
  }

  public static MembersInjector<CancelOrderChooseSurvey> create(
      Provider<EventsClient> eventsClientProvider) {
    return new CancelOrderChooseSurvey_MembersInjector(eventsClientProvider);
  }

  @Override
  public void injectMembers(CancelOrderChooseSurvey instance) {
    injectEventsClient(instance, eventsClientProvider.get());
  }

  public static void injectEventsClient(CancelOrderChooseSurvey instance,
      EventsClient eventsClient) {
    instance.eventsClient = eventsClient;
  }
}
