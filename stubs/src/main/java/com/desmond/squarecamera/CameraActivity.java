// Stand-in for SquareCamera's com.desmond.squarecamera.CameraActivity (not served).
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// There is no camera here: the activity returns the image uri handed to it as its intent data, else it is cancelled.
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            setResult(RESULT_OK, new Intent().setData(getIntent().getData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
