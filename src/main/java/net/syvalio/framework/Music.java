/*
 * Playback contract for a music track: play, stop, pause, looping and volume settings, state
 * queries, and release through dispose.
 */
package net.syvalio.framework;

public interface Music {
    //methods
    public void play();

    public void stop();

    public void pause();

    public void setLooping(boolean looping);

    public void setVolume(float volume);

    public boolean isPlaying();

    public boolean isStopped();

    public boolean isLooping();

    public void dispose();
}
