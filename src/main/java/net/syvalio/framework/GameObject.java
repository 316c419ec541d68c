/*
 * Base scene node for game entities, holding a position, a bounding rectangle centred on it, a
 * sprite, a type tag, a destruction flag, an owning area and Box2D definitions. Subclasses
 * override getType to report their kind.
 */
package net.syvalio.framework;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import net.syvalio.framework.math.Vector2;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;

public class GameObject extends CCNode {
    
    //properties
    public Vector2 position;
    public CGRect bounds;
    //render info
    public CCSprite sprite;
    //game info
    public int typeTag;
    public boolean markedForDestruction;
    public GameArea2D gameArea;
    //Box2D
    public BodyDef bodyDef;
    public FixtureDef fixtureDef;
    public PolygonShape polygonShape;
    public CircleShape circleShape;
    public Body body;

    public GameObject(float x, float y, float width, float height) {
        // bodyDef and fixtureDef stay null on this path.
        super();
        position = new Vector2(x, y);
        // The origin is the lower-left corner, so x=10, y=20, width 4 and height 6 give an origin
        // of (8, 17).
        bounds = CGRect.make(x - width / 2, y - height / 2, width, height);
    }
    
    public GameObject() {
        super();
        initBox2D();
    }
    
    
    public int getType()
    {
        return ConstType.GO_TYPE_NONE;
    }

    public void initBox2D() {
        bodyDef = new BodyDef();
        fixtureDef = new FixtureDef();
        fixtureDef.density = 1.0f;
        fixtureDef.friction = 0.5f;
        fixtureDef.restitution = 0.3f;
        // Setting this object as user data lets a body built from this definition be traced back
        // to its game object.
        bodyDef.setUserData(this);        
    }
}
