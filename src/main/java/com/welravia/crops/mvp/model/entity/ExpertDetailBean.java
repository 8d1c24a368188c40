/*
 * Holds one expert's full profile for a detail screen: identity and resume, qualification image
 * paths, the current user's collect state and a list of the expert's questions, each an
 * AnswersInfo with its answers.
 */
package com.welravia.crops.mvp.model.entity;

import java.util.List;

/**
 * Expert detail with qualification images and a page of the expert's answered questions.
 */
public class ExpertDetailBean {

    private int id;
    private String img;
    private String name;
    private String title;
    private String resume;
    private int collect;
    private int collectId;
    private boolean enabled;
    private List<String> imgAptitudeList;
    private List<AnswersInfo> answerPostList;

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

    public String getResume() {
        return resume;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * collect and collectId are the only mutable fields, so a collect or uncollect can update the
     * loaded detail in place; set both together.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getImgAptitudeList() {
        return imgAptitudeList;
    }

    public List<AnswersInfo> getAnswerPostList() {
        return answerPostList;
    }
}
