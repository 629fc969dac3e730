/*
 * Builds NotesLoader for Dagger from three providers: the V3 API, the server callback service and
 * the notes repository. The providers are stored at construction and only queried inside get(),
 * which makes a new NotesLoader each time it runs.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.pas.base.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesLoader_Factory implements Factory<NotesLoader> {
  private final Provider<NorbetraV3Api> norbetraV3ApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  public NotesLoader_Factory(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    this.norbetraV3ApiProvider = norbetraV3ApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public NotesLoader get() {
    // Asks all three providers again on every call. If one throws, no NotesLoader is created and
    // the exception reaches the caller.
    return newInstance(norbetraV3ApiProvider.get(), serverCallbackServiceProvider.get(), notesRepositoryProvider.get());
  }

  public static NotesLoader_Factory create(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    return new NotesLoader_Factory(norbetraV3ApiProvider, serverCallbackServiceProvider, notesRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the three values. It adds no checks before calling
   * the NotesLoader constructor.
   */
  public static NotesLoader newInstance(NorbetraV3Api norbetraV3Api,
      ServerCallbackService serverCallbackService, NotesRepository notesRepository) {
    return new NotesLoader(norbetraV3Api, serverCallbackService, notesRepository);
  }
}
