/*
 * Lite protobuf-style message with a count, a name and a list of ProtoUiItem entries. A shared
 * default instance is registered when the class loads.
 */
package app.core;

public final class ProtoUiMessage extends LiteMessageBase<ProtoUiMessage, ProtoUiMessageBuilder> implements ProtoMessageLite {
 private static final ProtoUiMessage DEFAULT_INSTANCE;

 private int bitField;
 private int count;
 private ProtoList<ProtoUiItem> items = (ProtoList<ProtoUiItem>) (ProtoList) ProtoArrayList.EMPTY;
 private String name = "";

 public static ProtoUiMessage getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 static {
  ProtoUiMessage instance = new ProtoUiMessage();
  DEFAULT_INSTANCE = instance;
  LiteMessageBase.registerDefault(ProtoUiMessage.class, instance);
 }

 @Override
 public final Object dispatch(int i, Object obj, Object obj2) {
  // Codes are shifted by one. Code 1 returns 1, 3 the schema info, 4 a new message, 5 a builder
  // and 6 the default instance. Any other code returns null.
  switch (i - 1) {
   case 0:
    return (byte) 1;
   case 2:
    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ProtoUiItem.class, "", ValueVerifier.INSTANCE});
   case 3:
    return new ProtoUiMessage();
   case 4:
    return new ProtoUiMessageBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   default:
    return null;
  }
 }
}
