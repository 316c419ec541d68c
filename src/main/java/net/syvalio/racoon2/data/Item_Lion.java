package net.syvalio.racoon2.data;

/**
 * One entry of the item catalogue in MyData.
 */
public class Item_Lion {
	public String item_code;
	public String item_name;
	public String item_desc;
	public int item_price;
}
