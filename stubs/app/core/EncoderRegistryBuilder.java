// Stand-in for a library's EncoderRegistryBuilder (outside code): only what TypeRegistry call.
package app.core;

public class EncoderRegistryBuilder {
    public Object fallbackEncoder;
    public Object objectEncoders;
    public Object valueEncoders;
    public void register(Class<RegistryEntry> p0, EntryEncoder p1) {}
    public void register(Class<RegistryItem> p0, ItemEncoder p1) {}
    public void register(Class<TypeRegistry> p0, TypeRegistryEncoder p1) {}
}
