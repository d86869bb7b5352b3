package com.stark.picselect.entity;

/** Stand-in for the maker's picked-media entry (its library is not served): a path and a check mark. */
public class SelectMediaEntity {

    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
