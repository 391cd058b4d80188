/*
 * Wraps one shared iFlytek SpeechSynthesizer in static state and plays texts one at a time.
 * initTTs must run first: it creates the synthesizer and applies fixed parameters, and until then
 * speak and nextSpeak do nothing. speak plays text at once only when nothing is queued or
 * speaking; otherwise it adds the text to a queue. The completion callback calls nextSpeak to take
 * the next queued text. close stops and releases the synthesizer and empties the queue.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.garretix.library.utils.StringUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TtsUtil {


    private static String TAG = "TtsUtil";
    private static Context mContext;
    // 语音合成对象
    private static SpeechSynthesizer mTts;
    // 默认发音人
    private static final String voicer = "xiaoyan";
    // 引擎类型
    private static final String mEngineType = "cloud";
    // 缓冲进度
    private static int mPercentForBuffering = 0;
    // 播放进度
    private static int mPercentForPlaying = 0;

    public static void initTTs(Context contexts) {
        // The context is held in a static field, so the application context is stored rather than
        // the caller's, which may be an Activity.
        mContext = contexts.getApplicationContext();
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
        Log.e(TAG, "mTts = " + TtsUtil.mTts);
        // Must follow createSynthesizer, since setParam calls mTts directly.
        setParam();
    }

    /**
     * Texts waiting to be spoken, filled by speak and drained one at a time by nextSpeak from the
     * completion callback.
     */
    private static ConcurrentLinkedQueue<String> mReadQueue = new ConcurrentLinkedQueue<>();

    public static synchronized void speak(String data) {
        Log.e(TAG, "speak = " + data);
        if (null != mTts) {
            // Example: while "A" is speaking, speak("B") queues B; when A completes, onCompleted
            // calls nextSpeak and B starts. Empty text is never queued, and when idle it reaches
            // doSpeak, which ignores it.
            if (mReadQueue.isEmpty() && !mTts.isSpeaking()) {
                doSpeak(data);
            } else if (StringUtils.isNotEmptyString(data)) {
                mReadQueue.add(data);
            }
        }
    }

    public static synchronized void nextSpeak() {
        if (null != mTts) {
            // Polls only when idle, so a queued text stays in the queue while something is still
            // speaking.
            if (!mReadQueue.isEmpty() && !mTts.isSpeaking()) {
                doSpeak(mReadQueue.poll());
            }
        }
    }

    /**
     * Skips null or empty text; otherwise starts synthesis with mTtsListener, whose onCompleted
     * advances the queue.
     */
    public static synchronized void doSpeak(String data) {
        if (StringUtils.isNotEmptyString(data)) {
            Log.e(TAG, data);
            mTts.startSpeaking(data, mTtsListener);
        }
    }

    /**
     * 初始化监听。
     */
    private static InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // A nonzero code is only logged; mTts stays assigned.
            if (code != 0) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private static SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.v(TAG, "开始播放");
        }

        @Override
        public void onSpeakPaused() {
            Log.v(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.v(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            mPercentForBuffering = percent;
            Log.v(TAG, "缓冲进度为" + mPercentForBuffering + "，播放进度为" + mPercentForPlaying);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            mPercentForPlaying = percent;
            Log.v(TAG, "缓冲进度为" + mPercentForBuffering + "，播放进度为" + mPercentForPlaying);
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Called before the error check, so the queue advances after both a successful and a
            // failed utterance.
            nextSpeak();
            if (error == null) {
                Log.v(TAG, "播放完成");
            } else if (error != null) {
                Log.v(TAG, error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }
        }
    };

    /**
     * 参数设置
     */
    private static void setParam() {
        mTts.setParameter("params", null); // 清空参数
        mTts.setParameter("engine_type", mEngineType); // 根据合成引擎设置相应参数
        mTts.setParameter("voice_name", voicer);          // 设置在线合成发音人
        mTts.setParameter("speed", "50");                 // 设置合成语速
        mTts.setParameter("pitch", "50");                 // 设置合成音调
        mTts.setParameter("volume", "50");                 // 设置合成音量
        mTts.setParameter("stream_type", "3");             // 设置播放器音频流类型
        mTts.setParameter("request_audio_focus", "true");
        mTts.setParameter("audio_format", "wav");         // 设置音频保存格式
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory().toString() + "/msc/tts.wav");   // 设置合成音频保存路径
    }

    public static void close() {
        if (null != mTts) {
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
        // Cleared even when mTts is already null, so old texts are not played after a later
        // initTTs.
        mReadQueue.clear();
    }
}
