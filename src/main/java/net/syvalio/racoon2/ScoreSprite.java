/*
 * Plain holder for one score display: label, position, 50x32 size, type, value and last time.
 */
package net.syvalio.racoon2;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class ScoreSprite {
	public CCLabel score_label;
	CCBitmapFontAtlas score_label_bitmap;
	public int x ;
	public int y ;
	public int width = 50;
	public int height = 32;
	public int type;
	public int score_val = 0;
	public long last_time;
}
