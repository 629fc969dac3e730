/*
 * Fills the injected fields of a NotesFragment: a view-model factory for NotesViewModel, a notes
 * repository and ordering params. injectMembers pulls one value from each provider and writes it
 * through the static inject helpers. Those helpers assign the fields directly, so the fields
 * cannot be private; they must be reachable from this package.
 */
package com.norbetra.android.pas.feature.order.overview.notes;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.base.notes.NotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<ViewModelFactory<NotesViewModel>> vmFactoryProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public NotesFragment_MembersInjector(
      Provider<ViewModelFactory<NotesViewModel>> vmFactoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  public static MembersInjector<NotesFragment> create(
      Provider<ViewModelFactory<NotesViewModel>> vmFactoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new NotesFragment_MembersInjector(vmFactoryProvider, notesRepositoryProvider, orderingParamsProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // Each call reads every provider again, so injecting the same fragment twice overwrites all
    // three fields.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNotesRepository(instance, notesRepositoryProvider.get());
    injectOrderingParams(instance, orderingParamsProvider.get());
  }

  /**
   * The static helpers let a caller set one field at a time with a value it already holds, without
   * going through the providers.
   */
  public static void injectVmFactory(NotesFragment instance,
      ViewModelFactory<NotesViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectNotesRepository(NotesFragment instance,
      NotesRepository notesRepository) {
    instance.notesRepository = notesRepository;
  }

  public static void injectOrderingParams(NotesFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }
}
