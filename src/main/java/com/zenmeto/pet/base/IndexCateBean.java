/*
 * Response holder for home categories. parse turns JSON into this class through the inherited
 * gson. The result is a list of top categories, each with an id, a name and its DtoList
 * subcategories. There are no setters, so values come only from parsing.
 */
package com.zenmeto.pet.base;

import java.util.ArrayList;

/**
 * 首页分类
 */
public class IndexCateBean extends Result {
    private ArrayList<DataObject> dataObject;

    public IndexCateBean() {
    }

    public static IndexCateBean parse(String jsonString) {
        return gson.fromJson(jsonString, IndexCateBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String cateId;
        private String name;
        private ArrayList<DtoList> dtoList;

        public String getCateId() {
            return cateId;
        }

        public String getName() {
            return name;
        }

        public ArrayList<DtoList> getDtoList() {
            return dtoList;
        }

    }
}
