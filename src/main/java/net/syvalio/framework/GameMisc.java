/*
 * Game object that reports the misc type and carries a float life value.
 */
package net.syvalio.framework;

public class GameMisc extends GameObject {

    public float life;
    
    @Override
    public int getType()
    {
        return ConstType.GO_TYPE_MISC;
    }
    
}
