// Stand-in for Vitamio's MediaPlayer (a video player library with native codecs; no registry serves it),
// written for this project: it decodes nothing. It is the player that VideoView's listeners receive; the
// playback clock lives in VideoView.
package io.vov.vitamio;

public class MediaPlayer {

    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int VIDEOQUALITY_HIGH = 16;

    /** Made by VideoView */
    public MediaPlayer() {
    }

    /** Plays at one speed only */
    public void setPlaybackSpeed(float speed) {
    }

    /** The stand-in is ready once VideoView reports it prepared; nothing more to prepare */
    public void prepareAsync() {
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    /** Never called: the stand-in doesn't buffer */
    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    /** Never called: the stand-in doesn't fail */
    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }
}
