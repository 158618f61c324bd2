/*
 * Serializable holder of a subcategory's id and display name, read only through getters.
 */
package com.zenmeto.pet.base;

import java.io.Serializable;

/**
 * 二级分类
 */
public class DtoList implements Serializable {
    private String cateId;
    private String name;

    public String getCateId() {
        return cateId;
    }

    public String getName() {
        return name;
    }

}
