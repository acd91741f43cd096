// Stand-in for Dagger's SetInstanceFactory (outside code): only what ConfigSetProvider call.
package app.core;

import java.util.Set;

public interface SetInstanceFactory {
    Set get();
}
