/*
 * Plain record of an item type, start time and duration.
 */
package net.syvalio.racoon2;

public class MyTimeInventory {
	
	int type;
	long start_time;
	long duration_time;
	
}
