package com.welravia.crops.mvp.model.entity;

/**
 * Expert in the expert list, the hospital's experts and the collected experts.
 */
public class ExpertInfo {

    /**
     * In the collect list this is the collect record's id, so open the expert by resId there.
     */
    private int id;
    private String img;
    private String name;
    private String title;
    private String expertTeamName;
    private String resume;
    /**
     * UNIT or DISTINGUISHED.
     */
    private String hireUnit;
    /**
     * 1 when the current user has collected this expert.
     */
    private int collect;
    /**
     * Set together with collect when the user collects or cancels, so the flag and the record id
     * never disagree.
     */
    private int collectId;
    /**
     * Expert id in the collect list, where id is the collect record.
     */
    private int resId;
    private boolean enabled;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getExpertTeamName() {
        return expertTeamName;
    }

    public String getResume() {
        return resume;
    }

    public String getHireUnit() {
        return hireUnit;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public int getResId() {
        return resId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
