/*
 * Receives an upload's start, progress, maximum, failure, or success with a delete count.
 */
package com.garretix.fathercook.device;

public interface UploadCallback {

    void onBeginUpload();

    void onUploading(int progress);

    void maxProgress(int maxProgress);

    void onUploadFailure();

    void onUploadSuccess(int deleteNum);
}
