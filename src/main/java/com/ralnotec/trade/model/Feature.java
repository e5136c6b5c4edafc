package com.ralnotec.trade.model;

import com.ralnotec.trade.constant.Theme;
import com.google.common.collect.ImmutableMap;

/**
 * Holds a feature entry with its name and icons per theme.
 */
@SuppressWarnings("unused")
public class Feature {

    private String parent;
    private Integer name;
    /**
     * Null when the one-argument constructor is used, so getIconMap() may return null.
     */
    private ImmutableMap<Theme, Integer> iconMap;

    /**
     * Instantiates a new Feature.
     *
     * @param name the name
     */
    public Feature(Integer name) {
        // Leaves iconMap and parent null.
        this.name = name;
    }

    /**
     * Instantiates a new Feature.
     *
     * @param name    the name
     * @param iconMap the icon map
     */
    public Feature(Integer name, ImmutableMap<Theme, Integer> iconMap) {
        this.name = name;
        this.iconMap = iconMap;
    }

    /**
     * Gets parent.
     *
     * @return the parent
     */
    public String getParent() {
        return parent;
    }

    /**
     * Sets parent.
     *
     * @param parent the parent
     */
    public void setParent(String parent) {
        // parent is the only field that can change after construction.
        this.parent = parent;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public Integer getName() {
        return name;
    }

    /**
     * Gets icon map.
     *
     * @return the icon map
     */
    public ImmutableMap<Theme, Integer> getIconMap() {
        return iconMap;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Feature{");
        sb.append("parent='").append(parent).append('\'');
        sb.append(", name=").append(name);
        sb.append(", iconMap=").append(iconMap);
        sb.append('}');
        return sb.toString();
    }
}
