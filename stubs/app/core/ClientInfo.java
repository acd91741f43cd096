// Stand-in for protobuf-lite's ClientInfo (outside code): only what AndroidClientInfo, ClientConfig call.
package app.core;

public abstract class ClientInfo {
    public String applicationBuild() { return null; }
    public String country() { return null; }
    public String device() { return null; }
    /**
     * Always gives false, even for the same object, so x.equals(x) is false here, unlike Java's
     * equals contract.
     */
    public boolean equals(Object p0) { return false; }
    public String fingerprint() { return null; }
    public String hardware() { return null; }
    public int hashCode() { return 0; }
    public String locale() { return null; }
    public String manufacturer() { return null; }
    public String mccMnc() { return null; }
    public String model() { return null; }
    public String osBuild() { return null; }
    public String product() { return null; }
    public Integer sdkVersion() { return null; }
    public String toString() { return null; }
}
