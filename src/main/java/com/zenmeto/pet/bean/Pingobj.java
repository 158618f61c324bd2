/*
 * Plain holder for five String fields with a getter and setter each; unlike the other beans it
 * doesn't extend Result and has no parse method, so it gets values when a containing bean is
 * parsed, as ProductDetailBean's PingDan and PingHuo subclasses are.
 */
package com.zenmeto.pet.bean;

/**
 * 拼单/拼货的发起人信息
 */
public class Pingobj {
    private String petOderId;
    private String userName;
    private String avator;
    private String need;
    private String createdTime;

    public String getPetOderId() {
        return petOderId;
    }

    public void setPetOderId(String petOderId) {
        this.petOderId = petOderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
