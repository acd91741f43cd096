/*
 * Base for immutable sets built by construct. construct removes duplicates into an open-addressing
 * table with linear probing, then picks a result by the count of distinct elements: em5.o for
 * none, im5 for one, and em5 with the table otherwise. The list view from o is built once from
 * toArray and cached in a transient field. equals compares like any Set but can reject early on
 * differing hash codes.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSet<E> extends tk5<E> implements Set<E> {
    public static final int m = 0;
    @NullableDecl
    public transient yk5<E> asList;

    @Override
    public yk5<E> o() {
        yk5<E> list = this.asList;
        if (list != null) {
            return list;
        } else {
            yk5<E> createAsList = createAsList();
            this.asList = createAsList;
            return createAsList;
        }
    }

    public yk5<E> createAsList() {
        Object[] array = toArray();
        fj5<Object> ignored = yk5.m;
        return yk5.aa(array, array.length);
    }

    /**
     * Only em5 instances report fast hash codes, so the shortcut in equals applies only when both
     * sides are em5.
     */
    public boolean isHashCodeFast() {
        return this instanceof em5;
    }

    @Override
    public int hashCode() {
        return kj1.M(this);
    }

    @Override
    public Iterator iterator() {
        return g_3();
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        // Sets with differing hash codes cannot be equal, so this skips the containsAll scan.
        if ((object instanceof ImmutableSet) && isHashCodeFast() && ((ImmutableSet) object).isHashCodeFast() && hashCode() != object.hashCode()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            // Equal size plus containsAll means equal; a NullPointerException or
            // ClassCastException from the other set counts as not equal.
            try {
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * Returns the smallest power of two whose 70% is at least max(setSize, 2): 5 gives 8 (5.6 ≥ 5)
     * and 10 gives 16. 751619276 is 70% of 2^30 rounded down, so larger sizes get 2^30, the
     * largest int power of two.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            while (true) {
                double d = (double) highestOneBit;
                Double.isNaN(d);
                if (d * 0.7d >= ((double) max)) {
                    return highestOneBit;
                }
                highestOneBit += highestOneBit;
            }
        } else {
            rp.rr(max < 1073741824, "collection too large");
            return 1073741824;
        }
    }

    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        int i = 0;
        if (n == 0) {
            return (ImmutableSet<E>) em5.o;
        }
        int copy = 1;
        if (n != 1) {
            int chooseTableSize = chooseTableSize(n);
            Object[] table = new Object[chooseTableSize];
            int mask = chooseTableSize - 1;
            int uniqueCount = 0;
            int hashCodeSum = 0;
            while (i < n) {
                // Distinct elements are compacted in place into the front of the caller's elements
                // array as they are found, and their raw hashCodes are summed.
                Object element = elements[i];
                kj1.O1(element, i);
                int hashCode = element.hashCode();
                int hash = rp.mm(hashCode);
                while (true) {
                    int index = hash & mask;
                    Object existing = table[index];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[index] = element;
                        hashCodeSum += hashCode;
                        uniqueCount++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    } else {
                        // A different element sits in this slot, so probe the next one, wrapping
                        // through the mask.
                        hash++;
                    }
                }
                i++;
            }
            // Slots past the distinct elements are cleared so the array holds nothing stale.
            Arrays.fill(elements, uniqueCount, n, (Object) null);
            if (uniqueCount == 1) {
                return new im5(elements[0], hashCodeSum);
            }
            // rebuild with a smaller table when many duplicates were dropped
            if (chooseTableSize(uniqueCount) < chooseTableSize / 2) {
                // Example: 10 inputs use a 16-slot table; if only 2 are distinct, their table size
                // is 4, below 8, so construct reruns on the compacted prefix.
                return construct(uniqueCount, elements);
            }
            int length = elements.length;
            // The array is kept when at least three quarters full and trimmed otherwise; for
            // length 10 the bar is 5 + 2 = 7, so 7 distinct keep it and 6 are copied to length 6.
            if (uniqueCount >= (length >> 1) + (length >> 2)) {
                copy = 0;
            }
            if (copy != 0) {
                elements = Arrays.copyOf(elements, uniqueCount);
            }
            return new em5(elements, hashCodeSum, table, mask, uniqueCount);
        }
        // With n of 1, no table or duplicate check is needed.
        Object single = elements[0];
        return new im5(single);
    }
}
