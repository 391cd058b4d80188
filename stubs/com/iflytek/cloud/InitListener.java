// Stand-in for the iFlytek speech SDK (not served by any registry), written for this project: only the members the app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
