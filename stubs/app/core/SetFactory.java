// Stand-in for Dagger's SetFactory (outside code): each get() gathers a set from providers of single elements and providers of whole collections.
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetFactory<T> implements Provider<Set<T>> {
    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    public SetFactory(List<Provider<T>> individualProviders, List<Provider<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        // Keeps a null element; Dagger's SetFactory throws instead.
        for (Provider<T> p : individualProviders) set.add(p.get());
        for (Provider<Collection<T>> p : collectionProviders) set.addAll(p.get());
        return Collections.unmodifiableSet(set);
    }
}
