/*
 * Runs an A* search over linked AStarNode graphs, wrapping each visited vertex in a path node that
 * carries an estimated total cost and a back link. findPathFrom keeps open and closed lists and
 * repeatedly expands the cheapest open entry found by lowestCostNodeInArray. isPathNode compares
 * entries by position rather than by identity.
 */
package net.syvalio.framework;

import org.cocos2d.types.CGPoint;

public class AStarPathNode {

	float cost;
	AStarPathNode previous;
	AStarNode node;

	public AStarPathNode() {
		cost = 0;
	}

	/**
	 * Instance method used as a factory: a null vertex gives null, otherwise a fresh wrapper with
	 * zero cost and no back link.
	 */
	public AStarPathNode createWithAStarNode(AStarNode aStarNode) {
		if (aStarNode == null) {
			return null;
		} else {
			AStarPathNode pathNode = new AStarPathNode();
			pathNode.node = aStarNode;
			return pathNode;
		}
	}

	/**
	 * Returns points ordered from the goal back to the start, both included. Returns null when the
	 * two positions are equal or when the open list empties before the goal is reached.
	 */
	public java.util.ArrayList findPathFrom(AStarNode fromNode, AStarNode toNode) {
		java.util.ArrayList path = new java.util.ArrayList();

		if (!(fromNode.position.x == toNode.position.x && fromNode.position.y == toNode.position.y)) {


			java.util.ArrayList openSet = new java.util.ArrayList();
			java.util.ArrayList closedSet = new java.util.ArrayList();

			AStarPathNode currentNode;
			AStarPathNode startNode = createWithAStarNode(fromNode);
			AStarPathNode endNode = createWithAStarNode(toNode);
			// The start's cost is only the straight-line estimate, since no distance has been
			// travelled yet.
			startNode.cost = fromNode.costToNode(toNode);

			openSet.add(startNode);

			while (openSet.size() > 0) {

				currentNode = lowestCostNodeInArray(openSet);

				if (currentNode.node.position.x == endNode.node.position.x
						&& currentNode.node.position.y == endNode.node.position.y) {

					AStarPathNode pathNode = currentNode;
					while (pathNode.previous != null) {
						path.add(CGPoint.make(pathNode.node.position.x,
								pathNode.node.position.y));

						pathNode = pathNode.previous;
					}

					path.add(CGPoint.make(pathNode.node.position.x,
							pathNode.node.position.y));

					return path;
				}

				closedSet.add(currentNode);
				openSet.remove(currentNode);

				for (int i = 0; i < currentNode.node.neighbors.size(); i++) {

					AStarPathNode neighbor = createWithAStarNode((AStarNode) currentNode.node.neighbors
							.get(i));

					// Cost is the path cost so far (the parent's cost less its own estimate) plus the
					// step cost plus the straight-line estimate to the goal.
					neighbor.cost = currentNode.cost - currentNode.node.costToNode(endNode.node)
							+ currentNode.node.costToNode(neighbor.node)
							+ neighbor.node.costToNode(endNode.node);

					neighbor.previous = currentNode;

					// A position already in either list keeps its first cost and back link, so a
					// later route to it is not recorded.
					if (neighbor.node.active && !isPathNode(neighbor, openSet)
							&& !isPathNode(neighbor, closedSet)) {
						openSet.add(neighbor);
					}
				}
			}
		}

		return null;
	}

	/**
	 * Linear scan; on ties the earliest entry wins, and an empty list gives null.
	 */
	public AStarPathNode lowestCostNodeInArray(java.util.ArrayList set) {

		AStarPathNode lowestCostNode = null;

		for (int a = 0; a < set.size(); a++) {
			AStarPathNode pathNode = (AStarPathNode) set.get(a);

			if (lowestCostNode == null || pathNode.cost < lowestCostNode.cost) {

				lowestCostNode = pathNode;
			}
		}

		return lowestCostNode;
	}

	public boolean isPathNode(AStarPathNode node, java.util.ArrayList arr) {
		boolean found = false;

		for (int i = 0; i < arr.size(); i++) {
			AStarPathNode other = (AStarPathNode) arr.get(i);

			if (node.node.position.x == other.node.position.x
					&& node.node.position.y == other.node.position.y) {
				found = true;
				break;
			}

		}

		return found;
	}

}
