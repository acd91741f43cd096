// Stand-in for a library's ConverterConfig (outside code): only what ObjectConverter call.
package app.core;

public class ConverterConfig {
    public Object parserSettings;
}
