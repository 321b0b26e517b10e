// Stand-in for the in-app billing v3 helper (IabResult of Google's IabHelper sample, copied into the app's iab package).
package com.obtarel.pokota.iab;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // The message is kept as given, whereas the sample's IabResult appends the response
        // description to it.
        this.message = message;
    }

    public int getResponse() { return response; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return response == IabHelper.BILLING_RESPONSE_RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }
}
