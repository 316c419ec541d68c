// Stand-in for cocos2d for Android's CCTextureCache (not the real library): opens each named PNG
// from the app's assets once and keeps its size.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final CCTextureCache shared = new CCTextureCache();
    private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

    public static CCTextureCache sharedTextureCache() { return shared; }

    /** A missing or unreadable file fails, as on a device. */
    public CCTexture2D addImage(String file) {
        CCTexture2D t = textures.get(file);
        if (t != null) return t;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
            BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + file, e);
        }
        if (o.outWidth <= 0) throw new RuntimeException("not an image: " + file);
        t = new CCTexture2D(o.outWidth, o.outHeight);
        textures.put(file, t);
        return t;
    }
}
