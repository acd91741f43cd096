// Stand-in for a library's DigestInitTask (outside code): makes the digest HybridCipherUtil.hash waits for.
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestInitTask implements Runnable {
    @Override
    public void run() {
        try {
            HybridCipherUtil.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // hash() then reports that it cannot compute the hash
        } finally {
            HybridCipherUtil.seedLatch.countDown();
        }
    }
}
