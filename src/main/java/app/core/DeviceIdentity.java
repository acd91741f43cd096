/*
 * Holds one process-wide instance, made when the class loads. It bundles a request store, an
 * AdServiceClient built from fresh helper objects, a random decimal device id, a VersionInfo and a
 * Random. Any throwable from the constructor is rethrown unchecked from the static initializer, so
 * the class then fails to initialize.
 */
package app.core;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class DeviceIdentity {
    public static final DeviceIdentity INSTANCE;

    public final String deviceId;
    public final RequestStore store;
    public final AdServiceClient client;
    public final VersionInfo config;
    public final Random random;

    static {
        try {
            INSTANCE = new DeviceIdentity();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DeviceIdentity() throws NoSuchAlgorithmException {
        RequestStore store = new RequestStore();
        AdServiceClient analytics = new AdServiceClient(
                new RequestBuilder(),
                new ResponseHandler(),
                new ViewBinder(),
                new EventTracker(),
                new CacheAdapter(),
                new MediaLoader(),
                new ConfigReader());
        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement bytes, so each array holds 1 to 8 bytes
        // rather than always 8.
        byte[] uuidLeast = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] uuidMost = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // This starting id, the unsigned decimal of the low-bits bytes, is kept only if MD5 is
        // unavailable on both attempts.
        String md5Hash = new BigInteger(1, uuidLeast).toString();
        // Derives the id from the first 8 bytes of the MD5 digest of a random UUID.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digestMD5 = MessageDigest.getInstance("MD5");
                digestMD5.update(uuidLeast);
                digestMD5.update(uuidMost);
                byte[] md5 = new byte[8];
                System.arraycopy(digestMD5.digest(), 0, md5, 0, 8);
                // The 8 bytes are read as unsigned, so the id is a decimal string from 0 to
                // 18446744073709551615 with no sign.
                md5Hash = new BigInteger(1, md5).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }
        VersionInfo config =
                new VersionInfo(
                        0,
                        212104000,
                        true,
                        false,
                        false);
        Random random = new Random();
        this.store = store;
        this.client = analytics;
        this.deviceId = md5Hash;
        this.config = config;
        this.random = random;
    }

    /**
     * Because of erasure the cast to T has no effect at run time, so the original throwable,
     * checked or not, is thrown without wrapping. The RuntimeException return type lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
