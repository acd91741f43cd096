/*
 * Holds one process-wide Provider, a SharedProvider created when this class is initialized.
 */
package app.core;

public final class ProviderHolder {
	
    public static final Provider provider = new SharedProvider();
}
