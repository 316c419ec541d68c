/*
 * Wraps one MediaPlayer per track, opened from an asset descriptor and prepared at once. The
 * isPrepared flag records whether the player can start. stop() clears it, and play() then prepares
 * again before starting, so a stopped track can be replayed. pause() leaves the flag set, so
 * play() resumes, and isStopped() reports the flag rather than asking the player.
 */
package net.syvalio.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import net.syvalio.framework.Music;

/**
 * Music on a MediaPlayer. stop() leaves the player unprepared, so play() prepares it again first.
 */
public class AndroidMusic implements Music {
    MediaPlayer mediaPlayer;
    boolean isPrepared;

    public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        descriptor.close();
        // Preparing synchronously here lets the first play() start without a prepare step; a
        // failure leaves the constructor as an IOException.
        mediaPlayer.prepare();
        isPrepared = true;
    }

    @Override
    public void play() {
        // A track that is already playing is left alone, so repeated play() calls do not restart
        // it.
        if (mediaPlayer.isPlaying())
            return;
        try {
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        isPrepared = false;
    }

    @Override
    public void pause() {
        // A player that is prepared but not started, or stopped, may not be paused.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        return !isPrepared;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        // Only a playing track is stopped before release() frees the player.
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        mediaPlayer.release();
    }
}
