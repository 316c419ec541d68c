/*
 * Creates music and sound objects from files in the app's assets. Each music track gets its own
 * MediaPlayer through AndroidMusic, while every sound is loaded into the one SoundPool built here,
 * which plays at most 20 streams at once. A missing or unreadable file becomes an unchecked
 * RuntimeException naming the file.
 */
package net.syvalio.framework.impl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

import net.syvalio.framework.Audio;
import net.syvalio.framework.Music;
import net.syvalio.framework.Sound;

/**
 * Opens music and sounds from the app's assets. All sounds share one SoundPool.
 */
public class AndroidAudio implements Audio {
    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Context context) {
        assets = context.getAssets();
        soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String filename) {
        try {
            return new AndroidMusic(assets.openFd(filename));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filename + "'", e);
        }
    }

    @Override
    public Sound newSound(String filename) {
        try {
            AssetFileDescriptor descriptor = assets.openFd(filename);
            // The pool's id from load is what AndroidSound keeps for play, stop and unload.
            AndroidSound sound = new AndroidSound(soundPool, soundPool.load(descriptor, 1));
            descriptor.close();
            return sound;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + filename + "'", e);
        }
    }
}
