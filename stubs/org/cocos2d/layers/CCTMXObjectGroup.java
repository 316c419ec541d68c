// Stand-in for cocos2d for Android's CCTMXObjectGroup (not the real library): one map per object,
// holding its attributes (y from the map's bottom) and properties as strings.
package org.cocos2d.layers;

import java.util.ArrayList;
import java.util.HashMap;

public class CCTMXObjectGroup {
    public ArrayList<HashMap<String, String>> objects = new ArrayList<HashMap<String, String>>();
    final String groupName;

    CCTMXObjectGroup(String name) { groupName = name; }
}
