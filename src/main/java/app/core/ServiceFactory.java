/*
 * Wraps each response made by the delegate factory in a DelegatingResponse. It passes along the
 * holder's context, clock and executor, the holder itself, and a HolderCallback bound to that
 * holder.
 */
package app.core;

public final class ServiceFactory implements ResponseFactory {
   public final ComponentHolder componentHolder;
   public final ResponseFactory delegateProvider;

   public ServiceFactory(ComponentHolder componentHolder, ResponseFactory delegateProvider) {
      this.componentHolder = componentHolder;
      this.delegateProvider = delegateProvider;
   }

    @Override
    public final ServiceResponse create() {

        ComponentHolder holder = this.componentHolder;
       return new DelegatingResponse(holder.context, this.delegateProvider.create(), holder.clock, holder.executor,
               holder, new HolderCallback(holder));
   }
}
