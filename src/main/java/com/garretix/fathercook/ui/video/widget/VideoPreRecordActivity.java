/*
 * Starts the landscape video capture screen as soon as its own setup runs, and relays the result.
 * initViewAndData waits one second and then calls startVideoRecord. That method builds a capture
 * configuration, picks a timestamp-based output file name and starts VideoCaptureActivity for a
 * result. When that result arrives in onActivityResult, the returned file name (or null) is posted
 * on RxBus under R.id.video_record_result and this activity finishes. The recording therefore
 * reaches RxBus subscribers, not the activity that opened this screen.
 */
package com.garretix.fathercook.ui.video.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.base.BaseVideoActivity;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPreRecordActivity extends BaseVideoActivity {
    /**
     * Request code that lets onActivityResult recognise the capture result; other codes are
     * ignored.
     */
    static final int VIDEO_GET_RECORD = 113;

    static final PredefinedCaptureConfigurations.CaptureResolution[] resolutions = new PredefinedCaptureConfigurations.CaptureResolution[] {
            PredefinedCaptureConfigurations.CaptureResolution.RES_480P, PredefinedCaptureConfigurations.CaptureResolution.RES_720P,
            PredefinedCaptureConfigurations.CaptureResolution.RES_1080P };
    final PredefinedCaptureConfigurations.CaptureQuality[] qualitys = new PredefinedCaptureConfigurations.CaptureQuality[] {
            PredefinedCaptureConfigurations.CaptureQuality.LOW, PredefinedCaptureConfigurations.CaptureQuality.MEDIUM,
            PredefinedCaptureConfigurations.CaptureQuality.HIGH };
    /**
     * Index into resolutions; 1 selects RES_720P. createCaptureConfiguration rereads it on every
     * call, so a change made before startVideoRecord changes the recording.
     */
    int RESOLUTION_POS = 1;
    int QUALITY_POS = 1;
    /**
     * Both limits are reset to -1 by createCaptureConfiguration before each capture, so any
     * earlier assignment is discarded.
     */
    int DURATION = -1;
    int FILE_SIZE = -1;
    boolean SHOW_TIMER = true;

    /**
     * Initializers run in textual order, so qualitys must stay declared above QUALITY; with
     * indices 1 and 1 these start as RES_720P and MEDIUM.
     */
    PredefinedCaptureConfigurations.CaptureResolution RESOLUTION = resolutions[RESOLUTION_POS];
    PredefinedCaptureConfigurations.CaptureQuality QUALITY = qualitys[QUALITY_POS];
    String filename = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_pre_record;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        try {
            // Blocks the calling thread for one second before capture starts; an interrupt only
            // prints the stack trace, and capture still starts.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        startVideoRecord();
    }

    /**
     * Opens the screen with no extras, because the configuration is built internally.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, VideoPreRecordActivity.class));
    }

    /* --------------------------------视频预录制-------------------------------------------------- */
    private void startVideoRecord() {
        // The file name is the local time to the second (fourteen digits, year through seconds)
        // plus ".mp4". Two captures started within the same second get the same name.
        CaptureConfiguration config = createCaptureConfiguration();
        DateFormat date_format = new SimpleDateFormat("yyyyMMddHHmmss");
        filename = date_format.format(new Date()) + ".mp4";

        Intent intent = new Intent(this, VideoCaptureActivity.class);
        // The output file name key is the same one read back from the result Intent in
        // onActivityResult, so the two must change together.
        intent.putExtra("com.jmolsmobile.extracaptureconfiguration", config);
        intent.putExtra("com.jmolsmobile.extraoutputfilename", filename);
        startActivityForResult(intent, VIDEO_GET_RECORD);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case VIDEO_GET_RECORD:
                if (resultCode == 0){
                    filename = null;
                } else if (resultCode == 753245){
                    filename = null;
                }
                // The posted name comes only from the returned data. It is null when no Intent
                // came back, and otherwise it is the name extra, which may itself be absent.
                filename = data == null ? null : data.getStringExtra("com.jmolsmobile.extraoutputfilename");

                Log.e("===>>>", filename + "");
                // Posted even when filename is null, so subscribers to video_record_result must
                // treat null as "no recording".
                RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.video_record_result).setObj(filename).build());

                // Finishes only for VIDEO_GET_RECORD; a result with any other request code leaves
                // this activity open.
                finish();
                break;
        }
    }

    /**
     * Rebuilds the settings from the position fields on each call. With RESOLUTION_POS 1 and
     * QUALITY_POS 1, this gives RES_720P at MEDIUM quality, with both limits at -1 and the timer
     * shown.
     */
    private CaptureConfiguration createCaptureConfiguration(){
        RESOLUTION = resolutions[RESOLUTION_POS];
        QUALITY = qualitys[QUALITY_POS];
        DURATION = -1;
        FILE_SIZE = -1;

        return new CaptureConfiguration(RESOLUTION, QUALITY, DURATION, FILE_SIZE, SHOW_TIMER);
    }
}
