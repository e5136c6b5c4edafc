/*
 * Holds a named menu entry and its checked state. The name is fixed at construction, checked can
 * be changed later through setChecked, and toString prints both.
 */
package com.ralnotec.trade.model;

public class MenuItemVO {
    private String name;
    private boolean checked;

    public MenuItemVO(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MenuItemVO{");
        sb.append("name='").append(name).append('\'');
        sb.append(", checked=").append(checked);
        sb.append('}');
        return sb.toString();
    }
}
