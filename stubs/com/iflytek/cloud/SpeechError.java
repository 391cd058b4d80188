// Stand-in for the iFlytek speech SDK (not served by any registry), written for this project: only the members the app calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String description) {
        super(description);
    }

    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
