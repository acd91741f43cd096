/*
 * Writes two values into a ReportMessage through the inherited builder. The first is the fixed
 * marker "E". The second comes from reflectively invoking the inherited method with the app
 * context, with the result cached per package name and then byte-encoded. The constant arguments
 * passed to the superclass configure that ReflectionTask.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignatureHashTask extends ReflectionTask
{
    /**
     * Shared by every instance, so each package name's result is computed at most once per process
     * while the cached value is non-null.
     */
    public static final KeyedReferences<String> signatureCache = new KeyedReferences<>();
    public final Context appContext;

    public SignatureHashTask(
            final ServiceClient serviceClient,
            final PayloadBuilder payloadBuilder,
            final int responseCode,
            final Context appContext
    ) {
        super(
                serviceClient,
                "Ta7q+IK2mYjuCH0of+Vj0vM5Rtwz8hWo89Z4HIfL3B2t8tHFxG0TQ0Yh0ikc7raQ",
                "BnUGtdO8J5ukLmkm+ZGsWDuDWstQiBaJlb5Kf+8oxak=",
                payloadBuilder,
                responseCode,
                29
        );
        this.appContext = appContext;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final MessageBuilder builder = this.builder;
        // When the builder's instance is marked as shared, it is copied before being written, so
        // the shared original stays unchanged. The flag is then cleared so later writes skip the
        // copy.
        if (builder.needsCopy) { builder.copyOnWrite(); builder.needsCopy = false; }
        ReportMessage.setValue((ReportMessage) builder.instance, "E");

        // Computed once per package name
        final AtomicReference<String> cached = signatureCache.obtain(appContext.getPackageName());
        // Double-checked: the first check avoids locking once the value is cached. The second
        // check, made while holding the per-key reference, stops concurrent tasks from invoking
        // the method twice. The invoke target is null, so the method must be static.
        if (cached.get() == null) {
            synchronized (cached) {
                if (cached.get() == null) {
                    cached.set((String) method.invoke(null, new Object[]{appContext}));
                }
            }
        }
        final String signature = cached.get();

        // Holding the builder's monitor keeps the copy-on-write check and the write together, so
        // concurrent writers cannot interleave them. getBytes uses the platform default charset.
        synchronized (this.builder) {
            final MessageBuilder lockedBuilder = this.builder;
            final String encoded = ByteEncoding.encodeToString(signature.getBytes(), true);
            if (lockedBuilder.needsCopy) { lockedBuilder.copyOnWrite(); lockedBuilder.needsCopy = false; }
            ReportMessage.setValue((ReportMessage) lockedBuilder.instance, encoded);
        }
    }
}
