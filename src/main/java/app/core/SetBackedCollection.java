/*
 * Collection that can also present its elements as a Set.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection<E> extends Collection<E> {

    Set<E> asSet();

}
