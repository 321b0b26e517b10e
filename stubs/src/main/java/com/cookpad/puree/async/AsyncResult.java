// Stands in for Puree's AsyncResult: a buffered output tells whether its batch was sent.
package com.cookpad.puree.async;

public interface AsyncResult {
    void success();

    void fail();
}
