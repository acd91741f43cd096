/*
 * Pairs a sign-in account with its Status so it can be returned as a StatusResult; only status is
 * marked non-null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResult implements StatusResult {
  public GoogleSignInAccount account;
  public Status status;

  public SignInResult(GoogleSignInAccount account, @RecentlyNonNull Status status) {
    this.account = account;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
