// Stand-in for the Google Play licensing library, which is not served: only what this app calls.
package com.google.android.vending.licensing;

/**
 * Receives the result of LicenseChecker.checkAccess.
 */
public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
