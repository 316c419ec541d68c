// Stand-in for cocos2d for Android's CCMenuItemSprite (not the real library): a menu item sized by
// its normal image, showing the selected image (if any) while pressed.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
    private final CCSprite normalImage, selectedImage;

    public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
        return new CCMenuItemSprite(normal, selected, target, selector);
    }

    protected CCMenuItemSprite(CCSprite normal, CCSprite selected, Object target, String selector) {
        super(target, selector);
        normalImage = normal;
        selectedImage = selected;
        setContentSize(normal.getContentSize());
        for (CCSprite image : new CCSprite[] { normal, selected }) {
            if (image == null) continue;
            image.setAnchorPoint(0, 0);
            image.setPosition(0, 0);
            addChild(image);
        }
        unselected();
    }

    @Override
    public void selected() {
        if (selectedImage == null) return;
        normalImage.setVisible(false);
        selectedImage.setVisible(true);
    }

    @Override
    public void unselected() {
        normalImage.setVisible(true);
        if (selectedImage != null) selectedImage.setVisible(false);
    }
}
