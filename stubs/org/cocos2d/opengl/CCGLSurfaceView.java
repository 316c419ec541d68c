// Stand-in for cocos2d for Android's CCGLSurfaceView (not the real library): a plain View with no
// OpenGL; it hands its touches to CCDirector.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) { super(context); }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return CCDirector.sharedDirector().dispatchTouch(event); }
}
