/*
 * Generic interface over input and result types; declares no methods.
 */
package app.core;

public interface Transformer<TInput, TResult> {

}
