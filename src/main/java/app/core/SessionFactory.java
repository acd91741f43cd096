/*
 * Provider that builds a new Session on each get from the current OS device, the network device
 * and the TV device's text, tagging it with the next id from the network device's counter.
 */
package app.core;

import java.math.BigInteger;

public final class SessionFactory implements Provider
{
    public final ProviderSource<OsDevice> osProvider;
    public final ProviderSource<NetworkDevice> nbProvider;
    public final ProviderSource<TvDevice> tvProvider;
    
    @Override
    public final Object get() {
        final OsDevice osDevice = this.osProvider.get();
        final NetworkDevice networkDevice = ((NetworkDeviceSource)this.nbProvider).get();
        final String text = ((TvDeviceSource)this.tvProvider).provide().text;
        final IdCounter c = networkDevice.counter;
        final String lastId;
        // The lock makes reading, incrementing and recording lastId one step, so two get calls
        // here cannot take the same id; for example, value 41 gives id "41" and leaves 42.
        synchronized (c) {
            lastId = c.value.toString();
            c.value = c.value.add(BigInteger.ONE);
            c.lastId = lastId;
        }
        return new Session(osDevice, networkDevice, lastId, text);
    }
    
    public SessionFactory(final ProviderSource<OsDevice> osProvider, final ProviderSource<NetworkDevice> nbProvider, final ProviderSource<TvDevice> tvProvider) {
        super();
        this.osProvider = osProvider;
        this.nbProvider = nbProvider;
        this.tvProvider = tvProvider;
    }
}
