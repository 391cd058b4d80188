// Stand-in for LandscapeVideoCapture's CaptureConfiguration (a camera recording library; no registry
// serves it), written for this project: the recording settings passed to VideoCaptureActivity in an extra.
package com.jmolsmobile.landscapevideocapture.configuration;

import java.io.Serializable;

public class CaptureConfiguration implements Serializable {

    private final PredefinedCaptureConfigurations.CaptureResolution resolution;
    private final PredefinedCaptureConfigurations.CaptureQuality quality;
    /** Seconds and megabytes; -1 for no limit */
    private final int maxDuration;
    private final int maxFileSize;
    private final boolean showTimer;

    public CaptureConfiguration(PredefinedCaptureConfigurations.CaptureResolution resolution,
                                PredefinedCaptureConfigurations.CaptureQuality quality,
                                int maxDuration, int maxFileSize, boolean showTimer) {
        this.resolution = resolution;
        this.quality = quality;
        this.maxDuration = maxDuration;
        this.maxFileSize = maxFileSize;
        this.showTimer = showTimer;
    }
}
