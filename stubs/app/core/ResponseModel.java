// Stand-in for Dagger's ResponseModel (outside code): only what JsonResultFactory call.
package app.core;

public interface ResponseModel {
}
