// Stand-in for the Google Play licensing library, which is not served: only what this app calls.
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
