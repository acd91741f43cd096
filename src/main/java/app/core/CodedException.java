/*
 * Checked exception that carries an integer error code together with a wrapped cause.
 */
package app.core;

public final class CodedException extends Exception {
  public final int errorCode;

  public static CodedException wrap(Exception exception, int parameter) {
    // wrap always uses error code 1 and keeps the given exception as the cause.
    return new CodedException(1, exception, parameter);
  }

  public CodedException(int errorCode, Throwable cause, int parameter) {
    super(cause);
    this.errorCode = errorCode;
  }
}
