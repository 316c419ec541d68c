// Stand-in for cocos2d for Android's CCParticleFireworks (not the real library): a fireworks emitter
// as a plain node (see CCParticleSystem).
package org.cocos2d.particlesystem;

public class CCParticleFireworks extends CCQuadParticleSystem {
    public static CCParticleFireworks node() { return new CCParticleFireworks(); }

    protected CCParticleFireworks() { super(1500); }
}
