// Stand-in for cocos2d for Android's CCLabel (not the real library): keeps its string, box, alignment,
// font and colour. It draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCNode {
    public enum TextAlignment { LEFT, CENTER, RIGHT }

    private String string;
    private final TextAlignment alignment;
    private final String fontName;
    private final float fontSize;

    public static CCLabel makeLabel(String string, String fontName, float fontSize) {
        // Content size stays 0 by 0, even after setString, unlike the engine, whose label takes
        // its rendered text's size.
        return new CCLabel(string, CGSize.make(0, 0), TextAlignment.CENTER, fontName, fontSize);
    }

    public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) {
        return new CCLabel(string, dimensions, alignment, fontName, fontSize);
    }

    protected CCLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) {
        this.string = string;
        this.alignment = alignment;
        this.fontName = fontName;
        this.fontSize = fontSize;
        setAnchorPoint(0.5f, 0.5f);
        setContentSize(dimensions);
    }

    public void setString(String s) { string = s; }
    public String getString() { return string; }
}
