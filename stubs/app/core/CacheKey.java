// Stand-in for Glide's ObjectKey (as CacheKey): a cache key made from one object (here the model's Uri).
package app.core;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class CacheKey implements Key {
    private final Object object;

    public CacheKey(Object object) {
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && object.equals(((CacheKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "CacheKey{object=" + object + '}';
    }
}
