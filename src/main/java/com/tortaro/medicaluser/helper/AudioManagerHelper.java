/*
 * Switches voice-call audio to the speakerphone at full voice-call volume, and back again.
 * OpenSpeaker saves the prior volume in a static field and CloseSpeaker restores it, so the two
 * are meant to be called in that order. Exceptions are caught and printed, so callers get no
 * failure signal.
 */
package com.tortaro.medicaluser.helper;

import android.content.Context;
import android.media.AudioManager;

public class AudioManagerHelper {

    /**
     * This starts at 0, so calling CloseSpeaker with no earlier OpenSpeaker sets the volume to 0.
     */
    private static int currVolume = 0;

    public static void OpenSpeaker(Context mContext) {
        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_IN_CALL);

            // Saving only when the speaker was off keeps a second OpenSpeaker call from
            // overwriting the saved level with the maximum.
            if (!audioManager.isSpeakerphoneOn()) {
                currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), AudioManager.STREAM_VOICE_CALL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void CloseSpeaker(Context mContext) {
        try {

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, AudioManager.STREAM_VOICE_CALL);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
