/*
 * Mutable vector with three float components.
 */
package net.syvalio.framework;

public class Vector3D {
    
    public float x;
    public float y;
    public float z;
    
    public Vector3D(float iX, float iY, float iZ)
    {
        x = iX;
        y = iY;
        z = iZ;
    }
    
    /**
     * Compares the two arguments component by component using exact float equality; the receiver's
     * own fields are not used.
     */
    public boolean isVector(Vector3D v1, Vector3D v2)
    {
        boolean retValue = false;
        if(v1.x == v2.x && v1.y == v2.y && v1.z == v2.z)
            retValue = true;
        
        return retValue;
    }
}
