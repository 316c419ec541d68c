/*
 * Plain holder for a missile's position, size, speed and timestamp.
 */
package net.syvalio.racoon2;

public class MisileSprite {

	public int x;
	public int y;

	public int width = 10;
	public int height = 20;
	
	public int speed;
	
	public long last_time;
	
	
}
