/*
 * A side obstacle that falls from the top at a fixed 3 units per update, drawn as a leaf or as an
 * enemy on the left or right edge. The constructor starts it at y 900 whatever y is passed in.
 * update() sets a collision box sized by Type and then moves the obstacle down. draw() and
 * remove() pick one of the static Assets sprites from Direction and Type, and both use the layer
 * without a null check, so setGameLayer() must come first.
 */
package net.syvalio.racoon2;

import net.syvalio.framework.DynamicGameObject;

public class EnemyTreeSprite extends DynamicGameObject
{ 	
	public static final float BOB_WIDTH = 0.8f;
	public static final float BOB_HEIGHT = 0.8f;
	
	public static final float BOB_MOVE_VELOCITY = 20;
	public static final float BOB_JUMP_VELOCITY = 11; 

	public static final int BOB_STATE_JUMP = 0;
	public static final int BOB_STATE_FALL = 1;
	public static final int BOB_STATE_HIT  = 2;
	
	public static final int DIRECT_LEFT=0;
	public static final int DIRECT_RIGHT=1;
	
	public static final int TYPE_TREE=0;
	public static final int TYPE_ENEMY=1;
	
	/**
	 * Only DIRECT_LEFT is tested; any other value is treated as right in update(), draw() and
	 * remove().
	 */
	public int Direction=DIRECT_LEFT;
	public int Type=TYPE_TREE;
	public int m_speed=0;
	public int m_hp=0;
	int state=BOB_STATE_FALL;
	float stateTime=0;
	GameLayer m_game_layer;

	public EnemyTreeSprite(float x, float y,int p_TREE_TYPE, int p_DIRECT_TYPE) 
	{	    
		// 부모 클래스 생성자 호출, 위치, 폭 그리고 높이를 전달한다
		super(x, y, BOB_WIDTH, BOB_HEIGHT);
		m_speed=3;
		m_hp=100;
		Direction=p_DIRECT_TYPE;
		Type=p_TREE_TYPE;
		
	    // This overrides the y argument, so every instance starts at 900.
	    position.y=900;

	}
	
	public void setGameLayer(GameLayer game_layer) 
	{
		m_game_layer = game_layer;
	}
	
	public void setPos(float x,float y)
	{
		position.x=x;
    	position.y=y;
	}
	
	public void update(float deltaTime) 
	{

		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// This generic box is always replaced by one of the branches below.
		bounds.set(position.x - 31, position.y - 51, 62, 103);		
		
		// Both directions produce the same boxes: 71×73 for a tree and 124×73 for an enemy, each
		// around the centre.
		if(Direction==DIRECT_LEFT){
			if(Type==TYPE_TREE){
				bounds.set(position.x - 35, position.y - 36, 71, 73);		
			}
			else{
				bounds.set(position.x - 62, position.y - 36, 124, 73);		
			}
		}
		else{//오른쪽

			if(Type==TYPE_TREE){
				bounds.set(position.x - 35, position.y - 36, 71, 73);		
			}
			else{
				bounds.set(position.x - 62, position.y - 36, 124, 73);		
			}			
		}
		
		// The drop happens after the box is set, so bounds reflect the position before this
		// frame's 3-unit drop.
		position.y=position.y - m_speed;//맨위에서 아래까지 쭉 내려감
		stateTime += deltaTime;						
	}
	
	public void draw()
	{
		
		// Each case draws at a fixed x (45, 435, 62 or 418), so position.x affects only the
		// collision box.
		if(Direction==DIRECT_LEFT){
			if(Type==TYPE_TREE){
				 present_tree_left_leaf();
			}
			else{
				 present_left_tree_enemy();
			}
		}
		else{//오른쪽
			if(Type==TYPE_TREE){
				 present_tree_right_leaf();				
			}
			else{
				 present_right_tree_enemy();					
			}
		}	
		
	}
	
	public void remove() {
		
		if(Direction==DIRECT_LEFT){
			if(Type==TYPE_TREE){
				// Left and right leaves both use Assets.tree_leaf, so removing any tree takes the
				// one shared leaf node off the layer.
				m_game_layer.removeChild(Assets.tree_leaf, false);							
			}
			else{
				m_game_layer.removeChild(Assets.left_tree_enemy, false);			
			}
		}
		else{//오른쪽
			if(Type==TYPE_TREE){
				m_game_layer.removeChild(Assets.tree_leaf, false);				
			}
			else{
				m_game_layer.removeChild(Assets.right_tree_enemy, false);								
			}
		}		
		

	}

    public void present_left_tree_enemy(){    	    	  
        // Drawn at the fixed left-edge x and the current y.
        Assets.left_tree_enemy.setPosition(45, position.y);
        m_game_layer.addChildOnce(Assets.left_tree_enemy);
    }

    public void present_right_tree_enemy(){    	    	  
        Assets.right_tree_enemy.setPosition(435, position.y);
        m_game_layer.addChildOnce(Assets.right_tree_enemy);
    }

    public void present_tree_left_leaf(){    	    	  
        Assets.tree_leaf.setPosition(62, position.y);
        m_game_layer.addChildOnce(Assets.tree_leaf);
    }

    public void present_tree_right_leaf(){    	    	  
        Assets.tree_leaf.setPosition(418, position.y);

        m_game_layer.addChildOnce(Assets.tree_leaf);
    }
	
	public void hitSquirrel() 
	{
		// 속도 0으로 설정
		velocity.set(0.0f, 0.0f);
		// 상태 업데이트
		state = BOB_STATE_HIT;
		// 상태 시간 0으로 재설정
		stateTime = 0;
	}

	public void hitPlatform() 
	{
		// y축 속도를 변경한다.
		velocity.y = BOB_JUMP_VELOCITY;
		// 상태를 업데이트한다.
		state = BOB_STATE_JUMP;
		// 상태 시간을 0으로 재설정한다.
		stateTime = 0;
	}
	
	public void hitSpring() 
	{
		// y축 속도를 변경한다.
		velocity.y = BOB_JUMP_VELOCITY * 1.5f;
		// 상태를 업데이트한다.
		state = BOB_STATE_JUMP;
		// 상태 시간을 0으로 재설정한다.
		stateTime = 0;
	}
	
	// getter 메서드들	
	public float getPosX()
	{
		return position.x;
	}
	
	public float getPosY()
	{
		return position.y;
	}	
	
	/**
	 * Returns TYPE_TREE (0) or TYPE_ENEMY (1), as passed to the constructor.
	 */
	@Override
	public int getType() {
		return Type;
	}
	
	public int getDirect(){
		return Direction;
	}
	
}
