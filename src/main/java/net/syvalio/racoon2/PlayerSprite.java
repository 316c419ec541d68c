/*
 * Player character for a tile-based screen with ladders. The caller reports the surrounding tile
 * types through setCurrentMapType. setPos(state) then moves the player by fixed steps that depend
 * on those tiles and clamps x to 238..787. setJump or setJump2_long start a 12-step arc, and
 * update advances it one step per call through jump_update. draw shows the sprite for the current
 * state via setPlayerShow, which builds sprites on the game layer. setGameLayer must run first,
 * because until the layer is set the sprite builders return early and setPlayerShow does nothing.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.syvalio.framework.DynamicGameObject;
import net.syvalio.racoon2.common.ComPrefUtil;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class PlayerSprite extends DynamicGameObject {
	public final static float PLAYER_HEIGHT = 28.0f;
	public final static float PLAYER_WIDTH = 26.0f;
	public final static float PLAYER_MOVE_VELOCITY = 2.5f;
	public final static float PLAYER_MOVE_UP_VELOCITY = 2.0f;
	public final static float PLAYER_JUMP_VELOCITY = 11;
	/**
	 * Tile codes are compared with the neighbour tile strings after conversion to text, so
	 * MAP_TYPE_GROUND matches "1", MAP_TYPE_LADDER "2" and MAP_TYPE_LADDER_TOP "3".
	 */
	public static int MAP_TYPE_GROUND = 1;
	public static int MAP_TYPE_LADDER = 2;
	public static int MAP_TYPE_LADDER_TOP = 3;

	/**
	 * draw and setPlayerShow handle LEFT, RIGHT, FRONT, BACK and FALL; the two jump codes get no
	 * case there.
	 */
	public final static int PLAYER_STATE_LEFT = 3;
	public final static int PLAYER_STATE_RIGHT = 2;
	public final static int PLAYER_STATE_FALL = 5;

	public final static int PLAYER_STATE_BACK = 8;
	public final static int PLAYER_STATE_FRONT = 7;
	public final static int PLAYER_STATE_LEFT_JUMP = 9;
	public final static int PLAYER_STATE_RIGHT_JUMP = 10;

	CCLabel label_display;
	float m_x;
	float m_y;

	int state = PLAYER_STATE_LEFT;

	/**
	 * Start position; setGameLayer places the player here.
	 */
	float init_hero_pos_x = 755f;
	float init_hero_pos_y = 145f;

	boolean isSuperMode = false;

	int jump_dir = PLAYER_STATE_LEFT;
	/**
	 * Vertical offsets for one jump, one per jump_update call: they rise to a peak of 36 after six
	 * steps and sum to zero, so the player lands at the starting height after all 12.
	 */
	int jump_arr[] = { 10, 9, 7, 5, 3, 2, -2, -3, -5, -7, -9, -10 };
	int jump_count = 0;
	boolean jump_on = false;
	/**
	 * setJump sets 0 and setJump2_long sets 1, both before checking jump_on, so calling one during
	 * a jump changes the horizontal step for the remaining steps.
	 */
	int jump_type = 0; // 0 : short, 1 : long

	float stateTime;

	int defence_count = 0;
	Context m_Context;

	/**
	 * The body starts at 755,145. The constructor cuts the front sprite from main_bg.png and loads
	 * the texture that the animated sprites take their frames from. player_back_spr starts as the
	 * same object as player_front_spr.
	 */
	public PlayerSprite(float x, float y) {
		super(755f, 145f, PLAYER_WIDTH, PLAYER_HEIGHT);
		this.state = PlayerSprite.PLAYER_STATE_LEFT;
		this.stateTime = 0f;
		m_Context = CCDirector.sharedDirector().getActivity();
		m_pref = new ComPrefUtil();
		m_pref.setCon(m_Context);
		game_main2_sheet = CCSpriteSheet.spriteSheet("main_bg.png");
		player_front_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(879f, 0f, 33f, 37f));
		player_back_spr = player_front_spr;
		hero_spr_screen = CCTextureCache.sharedTextureCache().addImage("hero_spr_screen.png");

	}
	public CCSpriteSheet game_main2_sheet;
	/**
	 * Resets to the start position and builds the left, right and back animations there, leaving
	 * only the left sprite visible. On a first call, player_back_ani runs before player_front_spr
	 * is added, so it replaces the shared constructor sprite with an animated one and the two
	 * fields then hold different sprites.
	 */
	public void setGameLayer(GameLayer game_layer) {
		this.m_game_layer = game_layer;
		position.x = init_hero_pos_x;
		position.y = init_hero_pos_y;

		player_left_ani(position.x, position.y);
		player_right_ani(position.x, position.y);
		player_back_ani(position.x, position.y);

		this.player_right_spr.setVisible(false);
		this.player_front_spr.setVisible(false);
		this.player_back_spr.setVisible(false);
		this.player_left_spr.setVisible(true);
		m_game_layer.addChildOnce(player_left_spr);
		m_game_layer.addChildOnce(player_right_spr);
		m_game_layer.addChildOnce(player_front_spr);
		m_game_layer.addChildOnce(player_back_spr);
	}

	public void setPos(float x, float y) {
		this.position.x = x;
		this.position.y = y;
	}

	// 레벨별 힘 세팅
	public void setLevel(long current_level) {
		Log.d("syvalio", " [LionSprite] setLevel: " + current_level);
		this.m_strength = (int) current_level * 10;
		Log.d("syvalio", " [LionSprite] m_strengthl: " + this.m_strength);
	}

	/**
	 * Stores the direction as the new state and moves one step if the tile strings allow it, so
	 * setCurrentMapType must have supplied them first.
	 */
	public void setPos(int state) {
		this.state = state;

		if (state == PlayerSprite.PLAYER_STATE_LEFT) {
			// Walk left 2.5 only while the tile below is ground or a ladder top and the tile to
			// the left is not ground.
			if (((MAP_TYPE_GROUND + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom)) && !(MAP_TYPE_GROUND + "").equals(map_type_left))
				position.x = position.x - PLAYER_MOVE_VELOCITY;

			// When the current and bottom tiles are "0" and bottom2 is a ladder, step diagonally:
			// 2.5 across and 2.0 down.
			if ((CURRENT_MAP_TYPE + "").equals("0") && "0".equals(map_type_bottom) && (MAP_TYPE_LADDER + "").equals(map_type_bottom2)) {
				position.x = position.x - PLAYER_MOVE_VELOCITY;
				position.y = position.y - PLAYER_MOVE_UP_VELOCITY;

			}

		} else if (state == PlayerSprite.PLAYER_STATE_RIGHT) {
			if (((MAP_TYPE_GROUND + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom)) && !(MAP_TYPE_GROUND + "").equals(map_type_right))
				position.x = position.x + PLAYER_MOVE_VELOCITY;

			if ((CURRENT_MAP_TYPE + "").equals("0") && "0".equals(map_type_bottom) && (MAP_TYPE_LADDER + "").equals(map_type_bottom2)) {
				position.x = position.x + PLAYER_MOVE_VELOCITY;
				position.y = position.y - PLAYER_MOVE_UP_VELOCITY;
			}

		} else if (state == PlayerSprite.PLAYER_STATE_FRONT) {
			// Climb down 2.0 when the tile below is a ladder or ladder top, or bottom2 is a ladder
			// top.
			if ((MAP_TYPE_LADDER + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom2)) {
				position.y = position.y - PLAYER_MOVE_UP_VELOCITY;
			}

		} else if (state == PlayerSprite.PLAYER_STATE_BACK) {
			// Climb up 2.0 on ladder conditions, except in the two cases where the current and
			// bottom tiles are "0" and bottom2 is a ladder or ladder top. The non-short-circuit &
			// evaluates every operand, which gives the same result because none has side effects.
			if ((CURRENT_MAP_TYPE == MAP_TYPE_LADDER || CURRENT_MAP_TYPE == MAP_TYPE_LADDER_TOP || (MAP_TYPE_LADDER_TOP + "").equals(map_type_top) || (MAP_TYPE_LADDER + "").equals(map_type_bottom)
					|| (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom))
					&& !(CURRENT_MAP_TYPE == 0 & "0".equals(map_type_bottom) & (MAP_TYPE_LADDER + "").equals(map_type_bottom2))
					&& !(CURRENT_MAP_TYPE == 0 & "0".equals(map_type_bottom) & (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom2)))
				position.y = position.y + PLAYER_MOVE_UP_VELOCITY;

			// Handles exactly those two excluded cases by moving down 2.0, so one BACK call moves
			// up 2.0, down 2.0 or not at all, never both.
			if (!(CURRENT_MAP_TYPE == 0 & "0".equals(map_type_bottom) & (MAP_TYPE_LADDER + "").equals(map_type_bottom2))) {
				if ((CURRENT_MAP_TYPE == 0) & ("0".equals(map_type_bottom)) & ((MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom2))) {
					position.y = position.y - PLAYER_MOVE_UP_VELOCITY; // 둘다 밑으로
				}
			} else {
				position.y = position.y - PLAYER_MOVE_UP_VELOCITY;
			}

		} else if (state == PlayerSprite.PLAYER_STATE_FALL) {
			// Falls 5 per call. Each call also starts another one-second 1.5x scale and 270-degree
			// rotation on the left sprite, which setPlayerShow shows during FALL.
			position.y = position.y - 5.0f;
			// 사라지는 효과 (rotate, scale)
			CCAction action = CCScaleBy.action(1.0f, 1.5f);
			CCAction action_rotate = CCRotateBy.action(1.0f, 270f);
			this.player_left_spr.runAction(action);
			this.player_left_spr.runAction(action_rotate);

		}

		// Keeps x within 238..787: from 239, a left step of 2.5 gives 236.5, which is clamped to
		// 238.
		if (position.x <= 238.0f)
			position.x = 238.0f; // 왼쪽 한계 설정
		if (position.x >= 787.0f)
			position.x = 787.0f; // 오른쪽 한계 설정
	}

	public boolean getIsJump() {
		return jump_on;
	}

	/**
	 * Starts a short jump only when none is running, the state is not FRONT, BACK or FALL, and the
	 * tile below is ground or a ladder top. jump_dir takes the current state and jump_count
	 * restarts at 0.
	 */
	public void setJump() {
		this.jump_type = 0;
		if (jump_on)
			return;

		if (!jump_on && this.state != PlayerSprite.PLAYER_STATE_FRONT && this.state != PlayerSprite.PLAYER_STATE_BACK && this.state != PlayerSprite.PLAYER_STATE_FALL) {
			if ((MAP_TYPE_GROUND + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom)) {
				if (this.state == PlayerSprite.PLAYER_STATE_FRONT && ((MAP_TYPE_LADDER + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom2))) {

				} else if (this.state == PlayerSprite.PLAYER_STATE_BACK
						&& (CURRENT_MAP_TYPE == MAP_TYPE_LADDER || CURRENT_MAP_TYPE == MAP_TYPE_LADDER_TOP || (MAP_TYPE_LADDER_TOP + "").equals(map_type_top) || (MAP_TYPE_LADDER + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom))) {

				} else {
					this.jump_dir = this.state;
					jump_on = true;
					jump_count = 0;

					// 점프하면서의 동작을 나타내는 소리
					Assets.playSound(Assets.sound_sylophone);
				}
			}
		}
	}

	/**
	 * Same entry rules as setJump, but jump_type 1 doubles the horizontal step in jump_update.
	 */
	public void setJump2_long() {
		this.jump_type = 1;
		if (jump_on)
			return;

		if (!jump_on && this.state != PlayerSprite.PLAYER_STATE_FRONT && this.state != PlayerSprite.PLAYER_STATE_BACK && this.state != PlayerSprite.PLAYER_STATE_FALL) {
			if ((MAP_TYPE_GROUND + "").equals(map_type_bottom) || (MAP_TYPE_LADDER_TOP + "").equals(map_type_bottom)) {
				this.jump_dir = this.state;
				jump_on = true;
				jump_count = 0;
				// 점프하면서의 동작을 나타내는 소리
				Assets.playSound(Assets.sound_sylophone);
			}
		}
	}

	/**
	 * Advances a running jump by one step: y changes by jump_arr[jump_count], and x moves 5
	 * (short) or 10 (long) toward jump_dir. Any direction other than LEFT counts as right. A full
	 * short jump moves 60 sideways and a long one 120, before clamping.
	 */
	public void jump_update() {
		if (jump_on) {
			position.y += jump_arr[jump_count];

			if (this.jump_dir == PlayerSprite.PLAYER_STATE_LEFT) {
				if (this.jump_type == 0) {
					position.x -= 5f;
				} else {
					position.x -= 10f;
				}

			} else {
				if (this.jump_type == 0) {
					position.x += 5f;
				} else {
					position.x += 10f;
				}
			}

			jump_count++;
			// jump_count reaches 12 only after index 11 has been used, so jump_arr is never read
			// past its end.
			if (jump_count > 11)
				jump_on = false;

			if (position.x <= 238.0f)
				position.x = 238.0f; // 왼쪽 한계 설정
			if (position.x >= 787.0f)
				position.x = 787.0f; // 오른쪽 한계 설정
		}

	}

	/**
	 * Applies velocity scaled by deltaTime and recentres the 26x28 bounds on position. It then
	 * advances the jump by exactly one step, so jump length depends on the number of update calls,
	 * not on elapsed time.
	 */
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.set(position.x - PLAYER_WIDTH / 2, position.y - PLAYER_HEIGHT / 2, PlayerSprite.PLAYER_WIDTH, PlayerSprite.PLAYER_HEIGHT);
		Log.d("syvalio", " [LionSprite] update defence_count : " + defence_count);
		Log.d("syvalio", " [LionSprite] m_strength " + m_strength);
		jump_update();
		stateTime += deltaTime;
	}

	/**
	 * Only the five handled states change what is shown; in any other state the sprites keep their
	 * earlier visibility.
	 */
	public void draw() {
		// 왼쪽 방향으로 이동시
		if (state == PlayerSprite.PLAYER_STATE_LEFT) {
			setPlayerShow(PlayerSprite.PLAYER_STATE_LEFT);
		}
		// 오른쪽 방향으로 이동시
		else if (state == PlayerSprite.PLAYER_STATE_RIGHT) {
			setPlayerShow(PlayerSprite.PLAYER_STATE_RIGHT);
		} else if (state == PlayerSprite.PLAYER_STATE_FRONT) { // 정면
			setPlayerShow(PlayerSprite.PLAYER_STATE_FRONT);
		} else if (state == PlayerSprite.PLAYER_STATE_BACK) {
			setPlayerShow(PlayerSprite.PLAYER_STATE_BACK);
		} else if (state == PlayerSprite.PLAYER_STATE_FALL) { // 쓰러짐
			setPlayerShow(PlayerSprite.PLAYER_STATE_FALL);
		}
	}

	public void setStateChange() {

	}

	/**
	 * Hides every direction sprite, then repositions or creates and shows the one for state. FRONT
	 * and BACK both show the back animation. An exception is only logged, leaving the sprites as
	 * hidden so far.
	 */
	public void setPlayerShow(int state) {
		try {
			if (m_game_layer != null) {
				this.setAllGonePlayer();
				if (state == PlayerSprite.PLAYER_STATE_LEFT) { // 왼쪽
					this.player_left_ani(position.x, position.y);
					if (player_left_spr != null) {
						player_left_spr.setVisible(true);
					}
				} else if (state == PlayerSprite.PLAYER_STATE_RIGHT) { // 오른쪽 이동
					this.player_right_ani(position.x, position.y);
					if (player_right_spr != null)
						player_right_spr.setVisible(true);
				} else if (state == PlayerSprite.PLAYER_STATE_FRONT) { // 정면
					if (this.player_back_spr != null) {
						this.player_back_ani(position.x, position.y);
						player_back_spr.setVisible(true);
					}
				} else if (state == PlayerSprite.PLAYER_STATE_BACK) {
					if (this.player_back_spr != null) {
						this.player_back_ani(position.x, position.y);
						player_back_spr.setVisible(true);
					}
				}

				else if (state == PlayerSprite.PLAYER_STATE_FALL) {
					if (this.player_left_spr != null) {
						player_left_spr.setPosition(position.x, position.y);
						player_left_spr.setVisible(true);
					}
				}
			}

		} catch (Exception e) {
			Log.d("syvalio", e.toString());
		}
	}

	private void setAllGonePlayer() {
		if (this.player_left_spr != null)
			this.player_left_spr.setVisible(false);
		if (player_right_spr != null)
			player_right_spr.setVisible(false);
		if (player_front_spr != null)
			player_front_spr.setVisible(false);
		if (player_back_spr != null)
			player_back_spr.setVisible(false);
	}

	public void setStateFall() {
		this.state = PlayerSprite.PLAYER_STATE_FALL;
	}

	GameLayer m_game_layer;

	public int getState() {
		return state;
	}

	public float getPosX() {
		return position.x;
	}

	public float getPosY() {
		return position.y;
	}

	/**
	 * Sets only the current tile type; the neighbour strings keep their previous values.
	 */
	public void setCurrentMapType(int map_type) {
		this.CURRENT_MAP_TYPE = map_type;
	}

	int CURRENT_MAP_TYPE = MAP_TYPE_GROUND;

	/**
	 * The parameter order differs from the field order: top comes before bottom.
	 */
	public void setCurrentMapType(int map_type, String left_map_type, String right_map_type, String top_map_type, String bottom_map_type, String bottom_map_type2) {
		this.CURRENT_MAP_TYPE = map_type;
		this.map_type_left = left_map_type;
		this.map_type_right = right_map_type;
		this.map_type_bottom = bottom_map_type;
		this.map_type_bottom2 = bottom_map_type2;
		this.map_type_top = top_map_type;
	}

	String map_type_left = "";
	String map_type_right = "";
	String map_type_bottom = "";
	String map_type_bottom2 = "";
	String map_type_top = "";
	CCSprite player_left_spr = null;
	CCSprite player_right_spr = null;
	CCSprite player_front_spr = null;
	CCSprite player_back_spr = null;

	/**
	 * If the left sprite is already a child of the layer, it is only moved. Otherwise four 31x36
	 * frames are cut from column 0 at rows 650, 686, 722 and 758 and played in the order 650, 722,
	 * 758, 686. Each frame lasts 0.5 s, the loop repeats forever, the sprite is added at z-order
	 * 101, and the field then points to the new sprite.
	 */
	public void player_left_ani(float x_pos, float y_pos) {
		if (m_game_layer == null) {
			return;
		}
		List<CCNode> child_list = m_game_layer.getChildren();
		if (child_list != null && this.player_left_spr != null && child_list.contains(player_left_spr)) {
			this.player_left_spr.setPosition(x_pos, y_pos);
			return;
		}

		CCTexture2D t2d = this.hero_spr_screen;
		CCSpriteFrame frame_1 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 650f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_2 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 723f - 37f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_3 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 759f - 37f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_4 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 758f, 31f, 36f), CGPoint.ccp(0f, 0f));

		player_left_spr = CCSprite.sprite(frame_1);

		ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
		animFrames.add(frame_1);
		animFrames.add(frame_3);
		animFrames.add(frame_4);
		animFrames.add(frame_2);

		CCAnimation animation = CCAnimation.animation("game_player_left_spr", 0.5f, animFrames);
		player_left_spr.setAnchorPoint(0.5f, 0.5f);
		player_left_spr.setPosition(x_pos, y_pos);
		player_left_spr.addAnimation(animation);
		player_left_spr.runAction(CCRepeatForever.action(CCAnimate.action(animation, false)));
		m_game_layer.addChildOnce(player_left_spr, 101);
	}

	CCTexture2D hero_spr_screen = null;

	/**
	 * Same scheme as player_left_ani, using column 32 and the four rows in top-to-bottom order.
	 */
	public void player_right_ani(float x_pos, float y_pos) {
		if (m_game_layer == null) {
			return;
		}

		List<CCNode> child_list = m_game_layer.getChildren();
		if (child_list != null && this.player_right_spr != null && child_list.contains(player_right_spr)) {
			this.player_right_spr.setPosition(x_pos, y_pos);
			return;
		}

		CCTexture2D t2d = this.hero_spr_screen;
		CCSpriteFrame frame_1 = CCSpriteFrame.frame(t2d, CGRect.make(32f, 650f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_2 = CCSpriteFrame.frame(t2d, CGRect.make(32f, 686f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_3 = CCSpriteFrame.frame(t2d, CGRect.make(32f, 722f, 31f, 36f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_4 = CCSpriteFrame.frame(t2d, CGRect.make(32f, 758f, 31f, 36f), CGPoint.ccp(0f, 0f));

		player_right_spr = CCSprite.sprite(frame_1);

		ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
		animFrames.add(frame_1);
		animFrames.add(frame_2);
		animFrames.add(frame_3);
		animFrames.add(frame_4);

		CCAnimation animation = CCAnimation.animation("game_player_right_spr", 0.5f, animFrames);
		player_right_spr.setAnchorPoint(0.5f, 0.5f);
		player_right_spr.setPosition(x_pos, y_pos);
		player_right_spr.addAnimation(animation);
		player_right_spr.runAction(CCRepeatForever.action(CCAnimate.action(animation, false)));
		m_game_layer.addChildOnce(player_right_spr, 101);
	}

	/**
	 * Two-frame version with 31x35 frames at rows 802 and 877 of column 0; it also serves the
	 * FRONT state.
	 */
	public void player_back_ani(float x_pos, float y_pos) {
		if (m_game_layer == null) {
			return;
		}

		List<CCNode> child_list = m_game_layer.getChildren();
		if (child_list != null && this.player_back_spr != null && child_list.contains(player_back_spr)) {
			this.player_back_spr.setPosition(x_pos, y_pos);
			return;
		}

		CCTexture2D t2d = this.hero_spr_screen;
		CCSpriteFrame frame_1 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 802f, 31f, 35f), CGPoint.ccp(0f, 0f));
		CCSpriteFrame frame_3 = CCSpriteFrame.frame(t2d, CGRect.make(0f, 877f, 31f, 35f), CGPoint.ccp(0f, 0f));

		player_back_spr = CCSprite.sprite(frame_1);

		ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
		animFrames.add(frame_1);
		animFrames.add(frame_3);

		CCAnimation animation = CCAnimation.animation("player_back_spr", 0.5f, animFrames);
		player_back_spr.setAnchorPoint(0.5f, 0.5f);
		player_back_spr.setPosition(x_pos, y_pos);
		player_back_spr.addAnimation(animation);
		player_back_spr.runAction(CCRepeatForever.action(CCAnimate.action(animation, false)));
		m_game_layer.addChildOnce(player_back_spr, 101);
	}

	/**
	 * setLevel overwrites the default strength of 8 with ten times the level.
	 */
	public int m_hp = 30;
	public int m_strength = 8;

	ComPrefUtil m_pref = null;

}
