/*
 * Parses the latest-version JSON into one DataObject, not a list, carrying the Android version
 * string, download path and remark.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 最新版本信息
 */
public class GetVersionBean extends Result {
    private DataObject dataObject;

    public GetVersionBean() {
    }

    public static GetVersionBean parse(String jsonString) {
        return gson.fromJson(jsonString, GetVersionBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        /**
         * Held as a String exactly as sent, so any comparison against the installed version has to
         * be done by the caller.
         */
        private String androidVersion;
        private String androidPath;
        private String remark;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getAndroidPath() {
            return androidPath;
        }

        public String getRemark() {
            return remark;
        }

    }
}
