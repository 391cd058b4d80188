// Stand-in for the yixia VCamera SDK's MediaObject (a video recording SDK; no registry serves it), written
// for this project: a recording as the app restores it from its JSON file, of which only the path of the
// made video is read.
package com.yixia.camera.model;

public class MediaObject {

    private String outputTempVideoPath;

    public String getOutputTempVideoPath() {
        return outputTempVideoPath;
    }
}
