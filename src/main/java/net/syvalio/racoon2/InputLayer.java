/*
 * Builds a touch-enabled colored layer that loads all shared Assets and shows the title background
 * centered at (400, 240).
 */
package net.syvalio.racoon2;

import android.content.Context;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.ccColor4B;

public class InputLayer extends CCColorLayer
{
	Context m_Context;

	protected InputLayer(ccColor4B color)
	{
		super(color);

		setIsTouchEnabled(true);

		Assets.load();

		m_Context = CCDirector.sharedDirector().getActivity();
		
		Assets.game_play_title_bg_spr.setPosition(400, 240);
		addChild(Assets.game_play_title_bg_spr);
	}
}
