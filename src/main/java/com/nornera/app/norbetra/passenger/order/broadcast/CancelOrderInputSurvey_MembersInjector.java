/*
 * Writes an EventsClient into the eventsClient field of a CancelOrderInputSurvey that was created
 * elsewhere. Each injectMembers call reads the provider again and goes through injectEventsClient,
 * which callers may also use alone to set the field from an existing EventsClient.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.analytics.EventsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderInputSurvey_MembersInjector implements MembersInjector<CancelOrderInputSurvey> {
  private final Provider<EventsClient> eventsClientProvider;

  public CancelOrderInputSurvey_MembersInjector(Provider<EventsClient> eventsClientProvider) {
    this.eventsClientProvider = eventsClientProvider;
  }

  public static MembersInjector<CancelOrderInputSurvey> create(
      Provider<EventsClient> eventsClientProvider) {
    return new CancelOrderInputSurvey_MembersInjector(eventsClientProvider);
  }

  @Override
  public void injectMembers(CancelOrderInputSurvey instance) {
    injectEventsClient(instance, eventsClientProvider.get());
  }

  public static void injectEventsClient(CancelOrderInputSurvey instance,
      EventsClient eventsClient) {
    instance.eventsClient = eventsClient;
  }
}
