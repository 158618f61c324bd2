/*
 * Response holder for product categories. parse maps JSON through the inherited gson into a list
 * of categories, each with an id, name, image and DtoList subcategories, read through getters.
 */
package com.zenmeto.pet.base;

import java.util.ArrayList;

/**
 * 商品分类
 */
public class SearchCateBean extends Result {
    private ArrayList<DataObject> dataObject;

    public SearchCateBean() {
    }

    public static SearchCateBean parse(String jsonString) {
        return gson.fromJson(jsonString, SearchCateBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String cateId;
        private String name;
        private String img;
        private ArrayList<DtoList> dtoList;

        public String getCateId() {
            return cateId;
        }

        public String getName() {
            return name;
        }

        /**
         * The picture as sent; a bare file name can be turned into a full address with
         * AppContext.getFileUrl.
         */
        public String getImg() {
            return img;
        }

        public ArrayList<DtoList> getDtoList() {
            return dtoList;
        }

    }
}
