package com.welravia.crops.mvp.model.entity;

/**
 * Speciality (expert class); shown in pickers by its name.
 */
public class SpecialityBean {

    private int id;
    private String name;
    private int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Shows name only; two specialities with one name look alike whatever their level.
     */
    public String getPickerViewText() {
        return name;
    }
}
