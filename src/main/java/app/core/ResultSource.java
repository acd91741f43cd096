/*
 * Single-method interface that supplies a ResultData object on request.
 */
package app.core;

public interface ResultSource {
   ResultData getResult();
}
