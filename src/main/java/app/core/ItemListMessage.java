/*
 * A lite message that holds a repeated list of item messages, with a registered default instance.
 * New instances and builders come from dynamicMethod codes. addItem copies the list on first
 * write, so the shared empty list behind every new message is never changed.
 */
package app.core;

public final class ItemListMessage extends LiteMessageBase<ItemListMessage, ItemListBuilder> implements LiteMessageOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        LiteMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts on the shared empty list, which is not modifiable; addItem must replace it before
     * adding.
     */
    private LiteList<ItemMessage> items = (LiteList<ItemMessage>) (LiteList) ArrayLiteList.EMPTY;

    /**
     * Builds from the shared default instance.
     */
    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 4 gives a new empty message, code 5 a new builder, code 6 the default instance, and
        // code 1 the byte 1; code 2 and other codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ItemMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void addItem(ItemListMessage message, ItemMessage item) {
        LiteList<ItemMessage> protobufList = message.items;
        // Copies the list the first time it is written, so the shared empty list is left
        // untouched; later adds skip the copy.
        if (!protobufList.isModifiable()) {
            message.items = LiteMessageBase.mutableCopy(protobufList);
        }

        message.items.add(item);
    }
}
