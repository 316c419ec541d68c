// Stand-in for cocos2d for Android's CCParticleFire (not the real library): a fire emitter as a plain
// node (see CCParticleSystem).
package org.cocos2d.particlesystem;

public class CCParticleFire extends CCQuadParticleSystem {
    public static CCParticleFire node() { return new CCParticleFire(); }

    protected CCParticleFire() { super(250); }
}
