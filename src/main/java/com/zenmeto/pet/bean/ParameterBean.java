/*
 * Maps a response whose dataObject carries two string settings, drawRate and drawDay, via the
 * shared Gson; keys in the JSON that have no matching field are ignored.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class ParameterBean extends Result {
    private DataObject dataObject;

    public ParameterBean() {
    }

    public static ParameterBean parse(String jsonString) {
        return gson.fromJson(jsonString, ParameterBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * Its two field names match those in SystemConfigBean.DataObject, so the same JSON object
     * fills either class; values stay strings until callers parse them.
     */
    public class DataObject extends Result {
        private String drawRate;
        private String drawDay;

        public String getDrawRate() {
            return drawRate;
        }

        public void setDrawRate(String drawRate) {
            this.drawRate = drawRate;
        }

        public String getDrawDay() {
            return drawDay;
        }

        public void setDrawDay(String drawDay) {
            this.drawDay = drawDay;
        }
    }
}
