// Stand-in for a library's provider owner (outside code): holds the factory that ProviderCallable asks for a value made from a Context.
package app.core;

import android.content.Context;

public class ProviderOwner {
    public Factory provider;

    public interface Factory {
        Object create(Context context);
    }
}
