// Stand-in for the iFlytek speech synthesizer (a cloud TTS service, not rebuilt), written for this project:
// it speaks nothing aloud; each text "plays" on the caller's looper (begin, progress, completed), so the
// app's queue of prompts runs as it would.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Map<String, String> params = new HashMap<>();
    private final Handler handler;
    private boolean speaking;

    private SpeechSynthesizer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public synchronized boolean isSpeaking() {
        return speaking;
    }

    public synchronized int startSpeaking(final String text, final SynthesizerListener listener) {
        speaking = true;
        Log.i("SpeechSynthesizer", "speak: " + text);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
                listener.onSpeakProgress(100, 0, text.length());
                synchronized (SpeechSynthesizer.this) {
                    speaking = false;
                }
                listener.onCompleted(null);
            }
        });
        return 0;
    }

    /**
     * Pausing here only clears the flag, so the posted playback still runs, onSpeakPaused is never
     * called and onCompleted still fires; the iFlytek SDK instead holds playback and reports
     * onSpeakPaused until it is resumed.
     */
    public synchronized void pauseSpeaking() {
        speaking = false;
    }

    public synchronized void stopSpeaking() {
        speaking = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
