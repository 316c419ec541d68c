// Stand-in for cocos2d for Android's CCQuadParticleSystem (not the real library): see
// CCParticleSystem.
package org.cocos2d.particlesystem;

public class CCQuadParticleSystem extends CCParticleSystem {
    public CCQuadParticleSystem(int numberOfParticles) { super(numberOfParticles); }
}
