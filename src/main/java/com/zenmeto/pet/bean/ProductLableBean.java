/*
 * Parses a JSON response into a list of DataObject entries of name, pic and type strings, using
 * the gson instance inherited from Result; type is the only field with a setter for changes after
 * parsing.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 首页商品标签
 */
public class ProductLableBean extends Result {
    private ArrayList<DataObject> dataObject;

    public ProductLableBean() {
    }

    public static ProductLableBean parse(String jsonString) {
        return gson.fromJson(jsonString, ProductLableBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String name;
        private String pic;
        private String type;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
