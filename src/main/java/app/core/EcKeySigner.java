/*
 * KeyOperation built from an EC private key and parameters; the constructor keeps none of its
 * arguments.
 */
package app.core;

import java.security.interfaces.ECPrivateKey;

public final class EcKeySigner implements KeyOperation {


  public EcKeySigner(
      final ECPrivateKey privateKey, final byte[] version, final String format,
      final int intent, final KeyParams algoParams) {
  }
}
