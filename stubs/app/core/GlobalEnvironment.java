// Stand-in for Play services' GlobalEnvironment (outside code): only what ConsentCheckTask, FlagsPersistTask call.
package app.core;

public class GlobalEnvironment {
    public Clock clock;
    public ConsentValidator consentValidator;
    public static GlobalEnvironment instance;
    public StoreSupplier storeSupplier;
}
