/*
 * Holds one list row's title and icon resource id, set once by the constructor and only read back
 * through getters.
 */
package com.brinevia.searchview;

/**
 * One channel row of the main list: its title and the drawable id of its icon.
 */
public class Model {
    private String title;
    private int icon;

    public Model(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
