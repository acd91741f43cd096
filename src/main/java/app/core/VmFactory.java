/*
 * Builds a new CreationContext on each get call from one context and two clocks, each taken from
 * its own provider at that moment.
 */
package app.core;

import android.content.Context;

public final class VmFactory implements InstanceProvider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Clock> clockProvider;
    public final InstanceProvider<Clock> secondClockProvider;

    public VmFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Clock> clockProvider, InstanceProvider<Clock> secondClockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.secondClockProvider = secondClockProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // The first clock provider fills the first clock argument and the second provider the
        // other; swapping them would swap the clocks inside CreationContext.
        return new CreationContext(context, this.clockProvider.get(), this.secondClockProvider.get());
    }
}
