package net.syvalio.racoon2;

import net.syvalio.framework.DynamicGameObject;

/**
 * Energy bar drawn with the static bar sprites from Assets, which EnemySprite3 also positions.
 */
public class EnergyBarSprite extends DynamicGameObject

{  
	GameLayer m_game_layer;
	 
	float m_total_hp=100;
	float m_current_hp=0;
	int result_hp_rate=100;
	 
	float stateTime;
	
	public EnergyBarSprite(float x, float y, float total_hp) 
	{	    
			// 부모 클래스 생성자 호출, 위치, 폭 그리고 높이를 전달한다
			super(x, y, 1f, 1f);
			m_total_hp=total_hp;
			
	}

	public void setGameLayer(GameLayer game_layer) 
	{
		m_game_layer = game_layer;
	}
	
	public void setCurrentEnergy(float current_energy){
		   m_current_hp=current_energy;		
		  try
	      {                           
						 // A total below 1 leaves the last rate unchanged.
						 if(m_total_hp>=1){	    	  	    	  
			              // Example: 37.5 of 50 gives 75. The result is truncated and not clamped.
			              int tmp_rate =(int)((m_current_hp/m_total_hp)*100);
			               
			              result_hp_rate=tmp_rate;
						 }
	                  
	            } catch(Exception e){
	                  
	                  
	            }  			
	}
	
	public void setPos(float x,float y)
	{
		position.x=x;
    	position.y=y;
	}
	
	public void update(float deltaTime) 
	{
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Box running 100 to the left of and 18 below the position.
		bounds.set(position.x - 100, position.y -18, 100, 18);
				
		// 상태 시간 누적
		stateTime += deltaTime;						
	}
	
	public void draw()
	{   		
		if(m_game_layer != null){
       	
		   // Both bars are placed 30 below the position; the front one is scaled to the rate and
		   // shifted left by (100 - rate) / 2, so it stays flush with the back bar's left end.
		   Assets.back_energy_bar.setPosition(position.x,position.y-30);   	   
	       m_game_layer.addChildOnce(Assets.back_energy_bar);

	       Assets.front_energy_bar.setPosition(position.x- (100-result_hp_rate)/2.0f,position.y-30);	
	       Assets.front_energy_bar.setScaleX((float)result_hp_rate / 100);
	       m_game_layer.addChildOnce(Assets.front_energy_bar);

		}
	}
	
	public void remove() {

	    m_game_layer.removeChild(Assets.back_energy_bar, false);
     	m_game_layer.removeChild(Assets.front_energy_bar, false);

	}
	
	boolean animation_end=false;

}
