// Stand-in for LINE SDK v4's com.linecorp.linesdk.LineApiResponseCode (not served).
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR
}
