// Stand-in for the in-app billing v3 helper (Purchase of Google's IabHelper sample, with the app's coinCount).
package com.obtarel.pokota.iab;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final String developerPayload;
    public int coinCount;

    /**
     * Nothing is read from the JSON here, unlike the sample's Purchase, which parses its fields
     * out of it.
     */
    public Purchase(String originalJson, String signature, String developerPayload) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.developerPayload = developerPayload;
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }
    public String getDeveloperPayload() { return developerPayload; }
    public int getCoinCount() { return coinCount; }
    public void setCoinCount(int coinCount) { this.coinCount = coinCount; }
}
