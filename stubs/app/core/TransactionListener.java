// Stand-in for Firebase Analytics (measurement)'s TransactionListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface TransactionListener {
}
