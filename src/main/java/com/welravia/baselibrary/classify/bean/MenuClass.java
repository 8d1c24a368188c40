package com.welravia.baselibrary.classify.bean;

/**
 * Knowledge class in the knowledge menu.
 */
public class MenuClass {

    private String agrimessClassName;
    private int id;

    /**
     * The last two arguments are not kept; the menu reads only the name and the id.
     */
    public MenuClass(String agrimessClassName, int id, String s1, String s2) {
        this.agrimessClassName = agrimessClassName;
        this.id = id;
    }

    public String getAgrimessClassName() {
        return agrimessClassName;
    }

    public int getId() {
        return id;
    }
}
