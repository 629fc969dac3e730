/*
 * Creates NotesViewModel instances from an API processor provider and a comment API provider. get
 * fetches both values and forwards them to newInstance, so every call returns a new view model
 * built from what the providers supply at that moment.
 */
package com.norbetra.android.pas.feature.order.overview.notes;

import com.nornera.api2.taxi.CommentApi;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CommentApi> commentApiProvider;

  public NotesViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<CommentApi> commentApiProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.commentApiProvider = commentApiProvider;
  }

  @Override
  public NotesViewModel get() {
    return newInstance(apiProcessorProvider.get(), commentApiProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<CommentApi> commentApiProvider) {
    return new NotesViewModel_Factory(apiProcessorProvider, commentApiProvider);
  }

  /**
   * Argument order follows the NotesViewModel constructor: the processor first, then the comment
   * API.
   */
  public static NotesViewModel newInstance(ApiProcessor apiProcessor, CommentApi commentApi) {
    return new NotesViewModel(apiProcessor, commentApi);
  }
}
