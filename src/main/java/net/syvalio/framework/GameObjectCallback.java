/*
 * Pairs a game object with a callback name; the constructor sets both.
 */
package net.syvalio.framework;

public class GameObjectCallback {
    public GameObject gameObject;
    public String callback;
    
    public GameObjectCallback(GameObject iGameObject, String iCallback) {
        gameObject = iGameObject;
        callback = iCallback;
    }
}
