/*
 * Maps the home-page banner JSON response onto plain objects through Gson: parse builds a
 * BannerBean whose dataObject list holds one BannerData per banner, each with id, type, picture
 * URL and target URL as strings.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 首页轮播图
 */
public class BannerBean extends Result {
    /**
     * Gson fills this from the "dataObject" key by exact field name, and it stays null when that
     * key is absent.
     */
    private ArrayList<BannerData> dataObject;

    public BannerBean() {
    }

    public static BannerBean parse(String jsonString) {
        return gson.fromJson(jsonString, BannerBean.class);
    }

    public ArrayList<BannerData> getDataObject() {
        return dataObject;
    }

    public class BannerData extends Result {
        private String id;
        private String type;
        private String picUrl;
        private String turnUrl;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTurnUrl() {
            return turnUrl;
        }

    }
}
