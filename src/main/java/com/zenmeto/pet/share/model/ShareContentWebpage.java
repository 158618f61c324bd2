/*
 * Webpage share content. There are no setters, so the four values fixed by the constructor are
 * what each getter returns, and a null argument simply comes back as null.
 */
package com.zenmeto.pet.share.model;

/**
 * 网页分享：标题、描述、链接和图片地址
 */
public class ShareContentWebpage extends ShareContent {
    private String title;
    private String content;
    private String url;
    private String imageUrl;

    /**
     * The argument order is title, content, url, imageUrl, and swapping two strings still
     * compiles.
     */
    public ShareContentWebpage(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
