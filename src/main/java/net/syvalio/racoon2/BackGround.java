package net.syvalio.racoon2;

/**
 * The play background's position and scroll speed. A run item raises the speed.
 */
public class BackGround {

	float x;
	float y;
	float m_speed = 1f;

	public BackGround(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setSpeedUp()
	{
		m_speed = 3f;
	}
}
