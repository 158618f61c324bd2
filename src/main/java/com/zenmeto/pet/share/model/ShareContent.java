/*
 * Abstract source of the four strings a share needs: title, text, link and image address.
 */
package com.zenmeto.pet.share.model;

/**
 * 分享内容
 */
public abstract class ShareContent {
    public abstract String getTitle();

    public abstract String getContent();

    public abstract String getURL();

    public abstract String getImageUrl();
}
