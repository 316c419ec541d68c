package net.syvalio.framework;

/**
 * Interface for accessing audio resources.
 */
public interface Audio {
	/**
	 * Factories, keyed by file name, for the two kinds of audio.
	 */
	public Music newMusic(String filename);
	public Sound newSound(String filename);
}
