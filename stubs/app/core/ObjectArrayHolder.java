// Stand-in for Guava's ObjectArrayHolder (outside code): only what IndexedArrayList call.
package app.core;

public class ObjectArrayHolder {
    public Object[] elements;
}
