// Stand-in for cocos2d for Android's CCTMXLayer (not the real library): one layer's GIDs (row 0 at
// the top). It draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCTMXLayer extends CCNode {
    public CGSize layerSize;
    final String layerName;
    private final int[] tiles;

    CCTMXLayer(String name, CGSize size, int[] gids) {
        layerName = name;
        layerSize = size;
        tiles = gids;
    }

    /**
     * The GID at tile (x, y), byte-swapped as this engine hands it out (CCFormatter swaps it back).
     * Read at index x + y * width with x not clamped, so x = width gives the next row's first tile.
     */
    public int tileGIDAt(CGPoint pos) { return Integer.reverseBytes(tiles[(int) (pos.x + pos.y * layerSize.width)]); }

    public void removeTileAt(CGPoint pos) { tiles[(int) (pos.x + pos.y * layerSize.width)] = 0; }
}
