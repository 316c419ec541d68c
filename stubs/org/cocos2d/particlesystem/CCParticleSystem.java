// Stand-in for cocos2d for Android's CCParticleSystem (not the real library): a plain node that keeps
// what is set on it; it emits and draws nothing.
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;

public class CCParticleSystem extends CCNode {
    protected final int totalParticles;
    protected float duration = -1;
    protected CCTexture2D texture;
    protected boolean blendAdditive;

    protected CCParticleSystem(int numberOfParticles) { totalParticles = numberOfParticles; }

    public void setDuration(float d) { duration = d; }
    public float getDuration() { return duration; }
    public void setTexture(CCTexture2D t) { texture = t; }
    public CCTexture2D getTexture() { return texture; }
    public void setBlendAdditive(boolean on) { blendAdditive = on; }
    public boolean getBlendAdditive() { return blendAdditive; }
}
