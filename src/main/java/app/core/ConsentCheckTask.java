/*
 * Rechecks stored consent. When the store says consent was given, it validates the stored consent
 * string against the request's id and params value. If the validator rejects it, consent is set to
 * false and the string is emptied.
 */
package app.core;

public final class ConsentCheckTask implements Runnable {
    public final ConsentRequest request;

    public ConsentCheckTask(ConsentRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ConsentRequest request = this.request;
        GlobalEnvironment environment = GlobalEnvironment.instance;
        ConsentStore store = (ConsentStore) environment.storeSupplier.get();
        // awaitLoaded comes before each read, and each field is read under store.lock. The
        // supplier is queried again at every step, so each step uses whatever store it returns at
        // that moment.
        store.awaitLoaded();
        boolean consentGiven;
        synchronized (store.lock) {
            consentGiven = store.consentGiven;
        }
        if (consentGiven) {
            ConsentStore currentStore = (ConsentStore) environment.storeSupplier.get();
            currentStore.awaitLoaded();
            String consentString;
            synchronized (currentStore.lock) {
                consentString = currentStore.consentString;
            }
            if (!environment.consentValidator.isValid(request.id, consentString, request.params.value)) {
                ((ConsentStore) environment.storeSupplier.get()).setConsentGiven(false);
                ((ConsentStore) environment.storeSupplier.get()).setConsentString("");
            }
        }
    }
}
