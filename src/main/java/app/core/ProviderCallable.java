/*
 * Defers creating a provider result: call passes the stored context to owner.provider.create and
 * returns whatever that gives.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
  public final ProviderOwner owner;
  public final Context context;

  @Override
  public final Object call() {
    ProviderOwner owner = this.owner;
    Context context = this.context;
    return owner.provider.create(context);
  }

  public ProviderCallable(ProviderOwner owner, Context context) {
    super();
    this.owner = owner;
    this.context = context;
  }
}
