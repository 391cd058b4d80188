// Stand-in for LandscapeVideoCapture's PredefinedCaptureConfigurations (a camera recording library; no
// registry serves it), written for this project: the names of the resolutions and qualities to record at.
package com.jmolsmobile.landscapevideocapture.configuration;

public class PredefinedCaptureConfigurations {

    public enum CaptureResolution {
        RES_480P, RES_720P, RES_1080P
    }

    public enum CaptureQuality {
        LOW, MEDIUM, HIGH
    }
}
