/*
 * A node in a region tree, with selection state and child regions.
 */
package com.zenvabex.app.model;

import java.util.List;

public class Region {
    public String id;
    public String name;
    public String displayName;
    public boolean selected;
    public List<Region> children;
}
