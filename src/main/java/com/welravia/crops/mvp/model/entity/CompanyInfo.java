/*
 * Holds one company record as a plain data object: an id, up to six qualification images, up to
 * six display images, an intro, a logo, a name and a position, all strings except the id. The
 * presenters parse it with a default Gson, which fills these private fields straight from JSON
 * keys of the same names, so renaming a field leaves it unfilled. The getters and setters only
 * read and write the fields and check nothing.
 */
package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes copies written before the change fail to read back.
 */
public class CompanyInfo implements Serializable{
    /**
     * This is a primitive, so a reply without an id key leaves it 0 rather than null, and a
     * missing id looks the same as an id of 0.
     */
    private int id;
    /**
     * Each image kind has six numbered fields rather than a list. Gson fills only the keys
     * imgAptitude1 to imgAptitude6 and imgDis1 to imgDis6, and any slot the reply does not send
     * stays null.
     */
    private String imgAptitude1;//资质图片1
    private String imgAptitude2;
    private String imgAptitude3;
    private String imgAptitude4;//资质图片4
    private String imgAptitude5;
    private String imgAptitude6;

    private String imgDis1;//展示图片1
    private String imgDis2;
    private String imgDis3;
    private String imgDis4;//展示图片4
    private String imgDis5;
    private String imgDis6;
    private String intro;//简介
    private String logo;//图片
    private String name;//名称
    /**
     * This is kept as an opaque string; nothing here parses or checks its format.
     */
    private String position;

    public String getImgAptitude4() {
        return imgAptitude4;
    }

    public void setImgAptitude4(String imgAptitude4) {
        this.imgAptitude4 = imgAptitude4;
    }

    public String getImgAptitude5() {
        return imgAptitude5;
    }

    public void setImgAptitude5(String imgAptitude5) {
        this.imgAptitude5 = imgAptitude5;
    }

    public String getImgAptitude6() {
        return imgAptitude6;
    }

    public void setImgAptitude6(String imgAptitude6) {
        this.imgAptitude6 = imgAptitude6;
    }

    public String getImgDis4() {
        return imgDis4;
    }

    public void setImgDis4(String imgDis4) {
        this.imgDis4 = imgDis4;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgAptitude1() {
        return imgAptitude1;
    }

    public void setImgAptitude1(String imgAptitude1) {
        this.imgAptitude1 = imgAptitude1;
    }

    public String getImgAptitude2() {
        return imgAptitude2;
    }

    public void setImgAptitude2(String imgAptitude2) {
        this.imgAptitude2 = imgAptitude2;
    }

    public String getImgAptitude3() {
        return imgAptitude3;
    }

    public void setImgAptitude3(String imgAptitude3) {
        this.imgAptitude3 = imgAptitude3;
    }

    public String getImgDis1() {
        return imgDis1;
    }

    public void setImgDis1(String imgDis1) {
        this.imgDis1 = imgDis1;
    }

    public String getImgDis2() {
        return imgDis2;
    }

    public void setImgDis2(String imgDis2) {
        this.imgDis2 = imgDis2;
    }

    public String getImgDis3() {
        return imgDis3;
    }

    public void setImgDis3(String imgDis3) {
        this.imgDis3 = imgDis3;
    }

    public String getImgDis5() {
        return imgDis5;
    }

    public void setImgDis5(String imgDis5) {
        this.imgDis5 = imgDis5;
    }

    public String getImgDis6() {
        return imgDis6;
    }

    public void setImgDis6(String imgDis6) {
        this.imgDis6 = imgDis6;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}
