// Stand-in for LandscapeVideoCapture's VideoCaptureActivity (a camera recording library; no registry serves
// it), written for this project: there is no camera to record with, so it closes at once with
// RESULT_CANCELED and no data, as when the user backs out of the recording.
package com.jmolsmobile.landscapevideocapture;

import android.app.Activity;
import android.os.Bundle;

public class VideoCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
