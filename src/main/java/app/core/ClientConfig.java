/*
 * Lite message for a client configuration holding optional sub-messages, an event type, a sample
 * rate and two repeated lists; static setters write a field and set its presence bit, and
 * dynamicMethod answers the generic runtime's requests.
 */
package app.core;

public final class ClientConfig extends LiteMessage<ClientConfig, ClientConfigBuilder>
    implements ProtoMessageLite {
  private static final ClientConfig defaultInstance = new ClientConfig();

  static {
    // Registers the shared default instance for the class as soon as the class loads.
    LiteMessage.registerDefaultInstance(ClientConfig.class, defaultInstance);
  }

  /**
   * Stores the enum's numeric value and sets value 1 in bitField.
   */
  public static void setEventType(ClientConfig message, EventTypeInfo eventType) {
    message.eventType = eventType.value;
    message.bitField |= 1;
  }

  /** Presence bits of the optional fields. */
  private int bitField;

  private ClientInfo clientInfo;
  private AppInfo appInfo;
  private SessionInfo sessionInfo;
  private UserInfo userInfo;
  private ProtoUiMessage deviceInfo;
  private NetworkInfo networkInfo;
  private ConfigMessage2 geoInfo;
  private int eventType;
  /**
   * Stays 1000 until set.
   */
  private int sampleRate = 1000;
  private ProtoList<ItemInfo> items = (ProtoList<ItemInfo>) (ProtoList) EmptyProtoList.EMPTY;
  /**
   * Starts as the same empty list as items.
   */
  private ProtoList<StatsItem> statsItems = (ProtoList<StatsItem>) (ProtoList) items;

  @Override
  public final Object dynamicMethod(int what, Object input, Object extra) {
    // Cases are keyed on what minus one: what = 4 reaches case 3 and returns a new empty message,
    // what = 6 returns the default instance, and unlisted values return null.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArray = {
          "",
          "",
          SampleVerifier.INSTANCE,
          "",
          EnumVerifier.INSTANCE,
          "",
          "",
          "",
          ItemInfo.class,
          "",
          "",
          "",
          "",
          "",
          "",
          StatsItem.class
        };
        return new SchemaInfo(defaultInstance, "", objArray);
      case 3:
        return new ClientConfig();
      case 4:
        return new ClientConfigBuilder(null);
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }

  public static ClientConfig getDefaultInstance() {
    return defaultInstance;
  }

  public static ClientConfig getSharedInstance() {
    return defaultInstance;
  }

  /**
   * Sets value 8 in bitField together with the field.
   */
  public static void setAppInfo(ClientConfig message, AppInfo appInfo) {
    message.appInfo = appInfo;
    message.bitField |= 8;
  }

  /** bit 3: appInfo */
  public final AppInfo getAppInfo() {
    // An unset appInfo yields AppInfo's default instance instead of null.
    return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
  }
}
