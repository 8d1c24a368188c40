/*
 * Holds one popular search word, read as its name alone.
 */
package com.welravia.crops.mvp.model.entity;

/**
 * Popular search word.
 */
public class HotWordInfo {

    private String name;

    public String getName() {
        return name;
    }
}
