// Stand-in for Firebase Analytics (measurement)'s AppMeasurementDynamiteService (outside code): only what UserPropertyTask call.
package app.core;

public class AppMeasurementDynamiteService {
    public L l;
}
