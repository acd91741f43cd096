// Stand-in for RxJava's Exceptions.throwIfFatal (as ErrorUtils): fatal VM errors are rethrown, others are left to the caller.
package app.core;

public class ErrorUtils {
    public static void rethrowIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        // ThreadDeath passes through, unlike RxJava.
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
