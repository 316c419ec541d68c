/*
 * Sound effect contract: play at a given volume, stop, and dispose.
 */
package net.syvalio.framework;

public interface Sound {
    public void play(float volume);

    public void stop();

    public void dispose();
}
