/*
 * Game object that reports the sensor type and holds an extra int type.
 */
package net.syvalio.framework;

public class GameSensor extends GameObject {

    public int type;

    @Override
    public int getType() {
        return ConstType.GO_TYPE_SENSOR;
    }
}
