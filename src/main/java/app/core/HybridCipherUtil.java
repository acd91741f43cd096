/*
 * Encodes a Payload as a Base64 HybridCiphertext in one of two ways, chosen by a flag. One way
 * splits the bytes into 255-byte chunks, scrambles each into a 256-byte block keyed by the
 * playlist id and appends a digest of the whole payload. The other encrypts the bytes once with
 * the registered hybrid primitive, using the playlist id as associated data. The digest comes from
 * a shared MessageDigest prepared by a task that initialize starts once; hash waits up to two
 * seconds for it and runs every use under digestLock.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class HybridCipherUtil {
    public static boolean initialized;
    public static final Object initLock = new Object();
    public static final Object digestLock = new Object();
    public static final CountDownLatch seedLatch = new CountDownLatch(1);
    public static MessageDigest digest;

    public static String encrypt(Payload payload, String playlistId)
            throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] rawPayload = payload.toByteArray();
        byte[] result;
        if (FlagRegistry.holder.store.get(FlagDefinitions.CHUNKED_HYBRID_ENABLED)) {
            List<byte[]> chunks = null;
            if (rawPayload.length > 0) {
                // This is ceiling division: 600 bytes give (600+254)/255 = 3 chunks of 255, 255
                // and 90 bytes.
                int chunkCount = ((rawPayload.length + 254) / 255);
                List<byte[]> collected = new Vector<>();
                for (int i = 0; i < chunkCount; i++) {
                    try {
                        int start = i * 255;
                        collected.add(Arrays.copyOfRange(rawPayload, start,
                                rawPayload.length - start > 255 ? start + 255 : rawPayload.length));
                    } catch (IndexOutOfBoundsException e) {
                        // a failed split falls back to the single padded block below
                        collected = null;
                        break;
                    }
                }
                chunks = collected;
            }
            // An empty payload leaves chunks null and takes the same single-block path.
            if (chunks == null || chunks.size() == 0) {
                PayloadBuilder pb = Payload.builder();
                pb.setTimestamp(4096);
                result = obfuscate(pb.build().toByteArray(), playlistId, true);
            } else {
                HybridCiphertextBuilder hcb = HybridCiphertext.newBuilder();
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] enc = obfuscate(chunks.get(i), playlistId, false);
                    hcb.addSegment(ByteString.copyFrom(enc, 0, enc.length));
                }
                // The tail digests the whole unsplit payload, not the scrambled segments.
                ByteString tail = ByteString.copyFrom(hash(rawPayload));
                if (hcb.dirty) {
                    hcb.clear();
                    hcb.dirty = false;
                }
                HybridCiphertext.setTail(hcb.message, tail);
                result = hcb.build().toByteArray();
            }
        } else {
            // Without a registered primitive this path cannot encrypt, so it fails with
            // GeneralSecurityException.
            if (HybridEncryptRegistry.primitive == null) {
                throw new GeneralSecurityException();
            }
            byte[] ad2;
            if (playlistId != null) {
                ad2 = playlistId.getBytes();
            } else {
                ad2 = new byte[0];
            }
            byte[] hybridOut = HybridEncryptRegistry.primitive.encrypt(rawPayload, ad2);
            HybridCiphertextBuilder hcBuilder = HybridCiphertext.newBuilder();
            hcBuilder.addSegment(ByteString.copyFrom(hybridOut));
            if (hcBuilder.dirty) {
                hcBuilder.clear();
                hcBuilder.dirty = false;
            }
            HybridCiphertext.setKeyType(hcBuilder.message, HybridKeyType.TINK_HYBRID);
            result = hcBuilder.build().toByteArray();
        }
        return CommonUtils.toBase64(result, true);
    }

    public static byte[] obfuscate(byte[] data, String key, boolean withHash)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // With the hash, 239 data bytes plus the length byte make 240, leaving 16 bytes of the
        // 256-byte block for the digest; without it, 255 data bytes plus the length byte fill all
        // 256.
        int payloadLen = withHash ? 255 - 16 : 255;
        // Oversized data is replaced, not truncated, by a fresh Payload with timestamp 4096.
        if (data.length > payloadLen) {
            PayloadBuilder pb = Payload.builder();
            pb.setTimestamp(4096);
            data = pb.build().toByteArray();
        }
        byte[] padded;
        if (data.length < payloadLen) {
            // Random padding fills the gap: 100 data bytes with the hash get 139 random bytes
            // after the length byte and the data.
            byte[] padding = new byte[payloadLen - data.length];
            new SecureRandom().nextBytes(padding);
            padded = ByteBuffer.allocate(payloadLen + 1)
                    .put((byte) data.length)
                    .put(data)
                    .put(padding)
                    .array();
        } else {
            padded = ByteBuffer.allocate(payloadLen + 1)
                    .put((byte) data.length)
                    .put(data)
                    .array();
        }
        if (withHash) {
            padded = ByteBuffer.allocate(256).put(hash(padded)).put(padded).array();
        }
        byte[] output = new byte[256];
        Round[] rounds = new RoundHolder().rounds;
        // Each of the twelve rounds gets the padded block and the same 256-byte output array.
        for (int r = 0; r < 12; r++) {
            rounds[r].apply(padded, output);
        }
        if (key != null) {
            // Only the first 32 characters of the key are used; an empty or null key skips the
            // keystream entirely.
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }
            if (key.length() > 0) {
                // RC4 keystream from the key, XORed over the output block
                RC4State state = new RC4State(key.getBytes("UTF-8"));
                int i = state.i;
                int j = state.j;
                for (int k = 0; k < 256; k++) {
                    i = (i + 1) & 255;
                    j = (j + state.sbox[i]) & 255;
                    byte temp = state.sbox[i];
                    state.sbox[i] = state.sbox[j];
                    state.sbox[j] = temp;
                    output[k] = (byte) (output[k] ^
                            state.sbox[(state.sbox[i] + state.sbox[j]) & 255]);
                }
                state.i = i;
                state.j = j;
            }
        }
        return output;
    }

    public static void initialize() {
        synchronized (initLock) {
            // The flag is set under initLock, so the digest task starts at most once.
            if (!initialized) {
                initialized = true;
                new Thread(new DigestInitTask()).start();
            }
        }
    }

    public static byte[] hash(byte[] data) throws NoSuchAlgorithmException {
        byte[] hashed;
        synchronized (digestLock) {
            initialize();
            MessageDigest digestToUse = null;
            try {
                // Continues only if seedLatch reaches zero within two seconds and digest has been
                // set; a timeout or an interrupt ends in NoSuchAlgorithmException.
                if (seedLatch.await(2, TimeUnit.SECONDS) && digest != null) {
                    digestToUse = digest;
                }
            } catch (InterruptedException e) {
            }
            if (digestToUse != null) {
                // Resetting first discards anything left in the shared digest, and digestLock
                // keeps concurrent callers from mixing their updates.
                digestToUse.reset();
                digestToUse.update(data);
                hashed = digest.digest();
            } else {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
        }
        return hashed;
    }
}
