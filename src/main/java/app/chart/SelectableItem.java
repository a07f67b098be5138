/*
 * Pairs an AppType with a selected flag; both fields are public, start as null and false, and have
 * plain accessors.
 */
package app.chart;

import app.platform.AppType;

public class SelectableItem {
    public AppType item;
    public boolean isSelected;

    public AppType getItem() {
        return item;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setItem(AppType item) {
        this.item = item;
    }
}
