// Stand-in for the Mobile Ads SDK's reflection task (outside code): holds the report builder a subclass writes into and the method it calls (the encrypted class and method names are not resolved here, so method stays null).
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionTask {
    public final MessageBuilder builder;
    public Method method;

    public ReflectionTask(ServiceClient client, String encryptedClass, String encryptedMethod, PayloadBuilder builder, int responseCode, int taskId) {
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
