/*
 * Holds one grid entry, an int icon resource and a display name, as public fields with plain
 * getters and setters.
 */
package com.teldatro.hslu.incometax.bean;

/**
 * 工具宫格的一项：图标资源和名称。
 */
public class CalculatorTypeBean {
    public int icon;
    public String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
