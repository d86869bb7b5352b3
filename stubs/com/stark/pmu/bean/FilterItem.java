package com.stark.pmu.bean;

/**
 * Stand-in for the maker's filter list entry (its library is not served): picture, name, type and
 * whether it is picked.
 */
public class FilterItem {

    private final int icon;
    private final String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int icon, String name, FilterType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The filter for GLMovieRenderer.setMovieFilter. */
    public String initFilter() {
        return type.ffmpegFilter;
    }
}
