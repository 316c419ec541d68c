/*
 * Graph vertex for A* searches: a position, an entry-cost multiplier, neighbor links and an active
 * flag that searches use to skip it.
 */
package net.syvalio.framework;

import org.cocos2d.types.CGPoint;

public class AStarNode {
	CGPoint position;
	float costMultiplier;
	java.util.ArrayList neighbors;
	boolean active;
	
	public AStarNode()
	{
		AstarNode();
	}
	
	public void AstarNode()
	{
		active = true;
		
		neighbors = new java.util.ArrayList();
		costMultiplier = 1;
	}
	
	/**
	 * Distance to node scaled by node's multiplier: from (0,0) to (3,4) with multiplier 2 costs
	 * 10.
	 */
	public float costToNode(AStarNode node)
	{
		return GameHelper.distanceP1(position, node.position) * node.costMultiplier;		
	}
	
	public boolean isNode(AStarNode node, java.util.ArrayList arr)
	{
		boolean found = false;
		
		
		for(int i=0; i < arr.size(); i++)
		{
			AStarNode arrNode = (AStarNode) arr.get(i);
			if(node.position.x == arrNode.position.x && node.position.y == arrNode.position.y)
			{
				found = true;
				break;
			}
		}

		return found;
		
	}
	
	
}
