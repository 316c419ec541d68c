// Stand-in for cocos2d for Android's CCBitmapFontAtlas (not the real library): opens its AngelCode
// .fnt from the app's assets and keeps its string. It draws nothing.
package org.cocos2d.opengl;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCBitmapFontAtlas extends CCNode {
    private String string;

    public static CCBitmapFontAtlas bitmapFontAtlas(String string, String fntFile) { return new CCBitmapFontAtlas(string, fntFile); }

    protected CCBitmapFontAtlas(String string, String fntFile) {
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(fntFile)) {
            // opened only, so a missing font fails as on a device
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + fntFile, e);
        }
        this.string = string;
        setAnchorPoint(0.5f, 0.5f);
    }

    public void setString(String s) { string = s; }
    public String getString() { return string; }
}
