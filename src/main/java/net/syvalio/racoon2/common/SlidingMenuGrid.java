package net.syvalio.racoon2.common;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Menu items in pages of cols x rows, the pages one screen apart. Turning the page moves the whole
 * layer. A touch that begins on an item of the page shown is claimed, and activates the item when
 * it ends on the same item.
 */
public class SlidingMenuGrid extends CCLayer {

	ArrayList<CCMenuItemSprite> items;
	int itemsPerPage;
	boolean verticalPaging;
	int currentPage = 0;
	int totalPage = 0;
	CCLabel pageLabel;
	CCMenuItemSprite touchedItem;

	public SlidingMenuGrid() {
		super();
		setIsTouchEnabled(true);
	}

	/**
	 * The first item of each page sits at position (top left); the others follow row by row,
	 * padding.x to the right and padding.y down.
	 */
	public void menuWithArray(ArrayList<CCMenuItemSprite> items, int cols, int rows, CGPoint position, CGPoint padding, boolean verticalPaging) {
		this.items = items;
		this.verticalPaging = verticalPaging;
		itemsPerPage = cols * rows;
		totalPage = (items.size() + itemsPerPage - 1) / itemsPerPage;

		CGSize winSize = CCDirector.sharedDirector().winSize();
		for (int i = 0; i < items.size(); i++) {
			int page = i / itemsPerPage;
			float x = position.x + (i % cols) * padding.x;
			float y = position.y - (i % itemsPerPage / cols) * padding.y;
			if (verticalPaging)
				y -= page * winSize.height;
			else
				x += page * winSize.width;
			items.get(i).setPosition(x, y);
			addChild(items.get(i));
		}
	}

	public void setPageLabel(CCLabel label) {
		pageLabel = label;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void moveToNextPage() {
		if (currentPage < totalPage - 1)
			moveToPage(currentPage + 1);
	}

	public void moveToPrevPage() {
		if (currentPage > 0)
			moveToPage(currentPage - 1);
	}

	void moveToPage(int page) {
		currentPage = page;
		CGSize winSize = CCDirector.sharedDirector().winSize();
		if (verticalPaging)
			setPosition(0, page * winSize.height);
		else
			setPosition(-page * winSize.width, 0);
		if (pageLabel != null)
			pageLabel.setString((currentPage + 1) + " / " + totalPage + " page");
	}

	@Override
	public boolean ccTouchBegan(MotionEvent event) {
		touchedItem = itemForTouch(event);
		return touchedItem != null;
	}

	@Override
	public void ccTouchEnded(MotionEvent event) {
		if (touchedItem != null && itemForTouch(event) == touchedItem)
			touchedItem.activate();
		touchedItem = null;
	}

	/**
	 * The item of the page shown under the touch, or null.
	 */
	CCMenuItemSprite itemForTouch(MotionEvent event) {
		CGPoint p = convertToNodeSpace(CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())));
		int last = Math.min(items.size(), (currentPage + 1) * itemsPerPage);
		for (int i = currentPage * itemsPerPage; i < last; i++) {
			if (CGRect.containsPoint(items.get(i).rect(), p))
				return items.get(i);
		}
		return null;
	}
}
