/*
 * Serializable root for entities, holding a mutable int item view type that every subclass
 * inherits; it stays 0 until set.
 */
package com.zenmeto.pet.base;

import java.io.Serializable;

/**
 * 实体类基类
 *
 */
public abstract class Base implements Serializable {

    /**
     * 用于RecyclerView的ViewTypee
     */
    protected int itemViewType;

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
