// Stand-in for Dagger's ConfigInfo (outside code): only what ConfigProvider call.
package app.core;

public interface ConfigInfo {
}
