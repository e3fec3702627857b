// Stand-in for the Google Play licensing library, which is not served: only what this app calls.
// The licence server can't be reached, so every check is refused.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    /** The library's reason code for a refused licence. */
    private static final int NOT_LICENSED = 0x0231;

    public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
    }

    /** Always answers dontAllow with the not-licensed reason. */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(NOT_LICENSED);
    }

    public synchronized void onDestroy() {
    }
}
