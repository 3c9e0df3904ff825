package app.core.shared.common.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time; callers pause or release the player through mMediaPlayer.
 */
public class SoundPlayer {

    public static MediaPlayer mMediaPlayer;

    public static void playSound(Context context, int rawRes) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // create returns null when the sound cannot be prepared.
        mMediaPlayer = MediaPlayer.create(context, rawRes);
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }
}
