/*
 * Shared integer codes: GO_TYPE values classify game objects for collision dispatch, and kTag
 * values name child nodes looked up by tag.
 */
package net.syvalio.framework;

public class ConstType {
	
	public static final int GO_TYPE_NONE = 0;
	public static final int GO_TYPE_SENSOR = 1;
	public static final int GO_TYPE_PROJECTILE = 2;
	public static final int GO_TYPE_ACTOR = 3;
	public static final int GO_TYPE_MISC = 4;
	public static final int GO_TYPE_ISO = 5;

	public static final int kTagTileMap			= 0x1;
	public static final int kTagSpriteManager	 	= 0x1;
	public static final int kTagAnimation1			= 0x1;
	
}
