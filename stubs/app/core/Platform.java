// Stand-in for protobuf's Android check (as Platform): true on a plain JVM, false on an Android runtime.
package app.core;

public class Platform {
    public static boolean isPlainJvm() {
        return !"Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
