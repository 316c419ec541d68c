// Stand-in for cocos2d for Android's CCTMXTiledMap (not the real library): reads an orthogonal
// Tiled map (CSV layers) from the app's assets into its layers, tile properties and object groups.
// It draws nothing.
package org.cocos2d.layers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CCTMXTiledMap extends CCNode {
    private final CGSize mapSize, tileSize;
    private final HashMap<Integer, HashMap<String, String>> tileProperties = new HashMap<Integer, HashMap<String, String>>();
    private final ArrayList<CCTMXObjectGroup> objectGroups = new ArrayList<CCTMXObjectGroup>();

    public static CCTMXTiledMap tiledMap(String file) { return new CCTMXTiledMap(file); }

    protected CCTMXTiledMap(String file) {
        Element map;
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
            map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + file, e);
        }
        mapSize = CGSize.make(num(map, "width"), num(map, "height"));
        tileSize = CGSize.make(num(map, "tilewidth"), num(map, "tileheight"));
        float heightPx = mapSize.height * tileSize.height;
        setContentSize(CGSize.make(mapSize.width * tileSize.width, heightPx));
        int z = 0;
        for (Node n = map.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            if (e.getTagName().equals("tileset")) {
                int first = (int) num(e, "firstgid");
                for (Element t : children(e, "tile")) tileProperties.put(first + (int) num(t, "id"), properties(t));
            } else if (e.getTagName().equals("layer")) {
                CGSize size = CGSize.make(num(e, "width"), num(e, "height"));
                // Layer data is read only as comma- or space-separated numbers. cocos2d for
                // Android's TMX reader also accepts base64 data, plain or gzip/zlib compressed;
                // such a layer makes Long.parseLong here throw a NumberFormatException instead.
                String[] csv = children(e, "data").get(0).getTextContent().trim().split("[\\s,]+");
                int[] tiles = new int[(int) (size.width * size.height)];
                for (int i = 0; i < tiles.length && i < csv.length; i++) tiles[i] = (int) Long.parseLong(csv[i]);
                CCTMXLayer layer = new CCTMXLayer(e.getAttribute("name"), size, tiles);
                layer.setContentSize(CGSize.make(size.width * tileSize.width, size.height * tileSize.height));
                addChild(layer, z++);
            } else if (e.getTagName().equals("objectgroup")) {
                CCTMXObjectGroup group = new CCTMXObjectGroup(e.getAttribute("name"));
                for (Element o : children(e, "object")) {
                    HashMap<String, String> d = new HashMap<String, String>();
                    NamedNodeMap attrs = o.getAttributes();
                    for (int i = 0; i < attrs.getLength(); i++) d.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
                    // y from the map's top edge to the object's bottom edge, from the map's bottom
                    d.put("x", String.valueOf((int) num(o, "x")));
                    d.put("y", String.valueOf((int) (heightPx - num(o, "y") - num(o, "height"))));
                    d.putAll(properties(o));
                    group.objects.add(d);
                }
                objectGroups.add(group);
            }
        }
    }

    public CGSize getMapSize() { return mapSize; }

    public CGSize getTileSize() { return tileSize; }

    public CCTMXLayer layerNamed(String name) {
        for (CCNode c : getChildren()) if (c instanceof CCTMXLayer && ((CCTMXLayer) c).layerName.equals(name)) return (CCTMXLayer) c;
        return null;
    }

    public CCTMXObjectGroup objectGroupNamed(String name) {
        for (CCTMXObjectGroup g : objectGroups) if (g.groupName.equals(name)) return g;
        return null;
    }

    /** The tile's properties, or null for a GID without a tile entry. */
    public HashMap<String, String> propertiesForGID(int gid) { return tileProperties.get(gid); }

    private static float num(Element e, String attr) {
        String v = e.getAttribute(attr);
        return v.isEmpty() ? 0 : Float.parseFloat(v);
    }

    private static ArrayList<Element> children(Element e, String tag) {
        ArrayList<Element> list = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) list.add((Element) n);
        return list;
    }

    private static HashMap<String, String> properties(Element e) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (Element ps : children(e, "properties"))
            for (Element p : children(ps, "property")) map.put(p.getAttribute("name"), p.getAttribute("value"));
        return map;
    }
}
