// Stand-in for a library's Item (outside code): only what ContextFilter, ItemList, ResultListener call.
package app.core;

public class Item {
    public Info info;
}
