// Stand-in for Play services' GmsClientSupervisor connection map (as Connections): one connection state per bound service.
package app.core;

import java.util.HashMap;

public class Connections extends HashMap<ComponentKey, ConnectionState> {
}
