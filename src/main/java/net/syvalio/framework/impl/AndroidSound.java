package net.syvalio.framework.impl;

import android.media.SoundPool;

import net.syvalio.framework.Sound;

/**
 * A sound loaded into the shared SoundPool. stop() stops the stream of the last play.
 */
public class AndroidSound implements Sound {
    SoundPool soundPool;
    int soundId;
    int streamId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volume) {
        streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    @Override
    public void stop() {
        soundPool.stop(streamId);
    }

    @Override
    public void dispose() {
        soundPool.unload(soundId);
    }
}
