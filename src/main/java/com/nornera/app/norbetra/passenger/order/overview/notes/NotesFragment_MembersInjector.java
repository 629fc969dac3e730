/*
 * Fills the dependency fields of a NotesFragment from seven javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or the static create method stores the
 * providers once. Each injectMembers call then asks every provider for a value and writes it
 * straight into the matching fragment field through the static inject helpers. Because these
 * fields are assigned from outside the fragment, they cannot be private. The helpers also let code
 * set a single field without building an injector.
 */
package com.nornera.app.norbetra.passenger.order.overview.notes;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.app.norbetra.common.NotesClient;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * Each provider is kept, not its value, so every injectMembers call asks again. Whether that
   * yields a fresh or a shared object is up to the provider.
   */
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<NotesClient> notesClientProvider;

  private final Provider<CommentApi> commentApiProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public NotesFragment_MembersInjector(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<NotesClient> notesClientProvider,
      Provider<CommentApi> commentApiProvider, Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.notesClientProvider = notesClientProvider;
    this.commentApiProvider = commentApiProvider;
    this.busProvider = busProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  /**
   * Gives the same result as the constructor, but typed as the MembersInjector interface so
   * callers do not depend on this class.
   */
  public static MembersInjector<NotesFragment> create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<NotesClient> notesClientProvider,
      Provider<CommentApi> commentApiProvider, Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new NotesFragment_MembersInjector(passengerStateProvider, notesClientProvider, commentApiProvider, busProvider, createOrderAnalyticsProvider, orderingParamsProvider, serverCallbackServiceProvider);
  }

  /**
   * Values are fetched and stored one at a time in a fixed order, with no null check. If a get
   * call throws, the fields set before it keep their new values and the later ones stay unchanged.
   * For example, a failure in busProvider leaves passengerState, notesClient and commentApi
   * assigned, while bus, createOrderAnalytics, orderingParams and serverCallbackService are
   * untouched.
   */
  @Override
  public void injectMembers(NotesFragment instance) {
    injectPassengerState(instance, passengerStateProvider.get());
    injectNotesClient(instance, notesClientProvider.get());
    injectCommentApi(instance, commentApiProvider.get());
    injectBus(instance, busProvider.get());
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectOrderingParams(instance, orderingParamsProvider.get());
    injectServerCallbackService(instance, serverCallbackServiceProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling it after injectMembers replaces what was
   * injected.
   */
  public static void injectPassengerState(NotesFragment instance,
      AndPassengerState passengerState) {
    instance.passengerState = passengerState;
  }

  public static void injectNotesClient(NotesFragment instance, NotesClient notesClient) {
    instance.notesClient = notesClient;
  }

  public static void injectCommentApi(NotesFragment instance, CommentApi commentApi) {
    instance.commentApi = commentApi;
  }

  public static void injectBus(NotesFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCreateOrderAnalytics(NotesFragment instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectOrderingParams(NotesFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }

  public static void injectServerCallbackService(NotesFragment instance,
      ServerCallbackService serverCallbackService) {
    instance.serverCallbackService = serverCallbackService;
  }
}
