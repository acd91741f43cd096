// Stand-in for Firebase Analytics (measurement)'s Value (outside code): only what SessionFactory call.
package app.core;

import java.math.BigInteger;

public interface Value {
    Value add(BigInteger p0);
    boolean booleanValue();
    void intValue();
    long longValue();
}
