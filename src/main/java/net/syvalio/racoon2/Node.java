package net.syvalio.racoon2;

/**
 * Grid cell with coordinates, eight neighbour links and prev/next links.
 */
public class Node {

	int x;
	int y;

	int f;
	int g;
	int h;	
	
	// Neighbouring nodes in the eight directions
	Node[] direct = new Node[8];

	// Pre, Next Pointer
	Node prev;
	Node next;	

	
	Node() {
		for (int i=0; i<8;i++) {
			direct[i] = null;
		}		
	}
}
