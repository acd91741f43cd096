/*
 * Request builder bound to a result type, adding nothing to its base.
 */
package app.core;

public final class TypedRequest<TranscodeType> extends BaseRequestBuilder<TypedRequest<TranscodeType>, TranscodeType> {}
