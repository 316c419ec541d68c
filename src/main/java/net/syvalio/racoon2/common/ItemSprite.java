/*
 * Plain holder for an item's position, 80 by 80 size, timestamp, type and sprite.
 */
package net.syvalio.racoon2.common;

import org.cocos2d.nodes.CCSprite;

public class ItemSprite {
	public int x;
	public int y;
	public int width = 80;
	public int height = 80;
	public long last_time;
	public int type;
	public CCSprite item_sprite;

}
