// Stand-in for Google Mobile Ads SDK's ObjectWrapper (outside code): only what AppOpenTask, IAppMeasurementService call.
package app.core;

public class ObjectWrapper<T> {
}
