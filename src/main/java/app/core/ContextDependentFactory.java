/*
 * Provider that builds a new ExtensionFactory on each get, from the context read through the
 * context provider and the static BackgroundExecutors dispatcher. get throws NullPointerException
 * if that dispatcher is null.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ContextDependentFactory implements Provider {

  public final ProviderSource<Context> contextProvider;

  // The dispatcher provider is not kept; the dispatcher is read from BackgroundExecutors.
  public ContextDependentFactory(
          ProviderSource<Context> contextProvider, ProviderSource<Dispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the supplied provider to be a ContextSupplier; any other kind throws
    // ClassCastException.
    Context contextParameter = ((ContextSupplier) contextProvider).getContext();
    Dispatcher dispatcherParameter = BackgroundExecutors.dispatcher;
    Objects.requireNonNull(dispatcherParameter, "Cannot return null from a non-@Nullable @Provides method");
    return new ExtensionFactory(contextParameter, dispatcherParameter);
  }
}
