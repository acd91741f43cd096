// Stand-in for Firebase Analytics' (measurement) service owner (as ServiceHub): gives its components the shared hub.
package app.core;

public interface ServiceHub {
    Hub getHub();
}
