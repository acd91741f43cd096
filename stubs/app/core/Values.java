// Stand-in for Google Mobile Ads SDK's Values (outside code): only what AdViewLoader call.
package app.core;

public interface Values {
    Get get(Object p0);
    Object value();
}
