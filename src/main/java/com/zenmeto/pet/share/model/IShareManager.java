/*
 * Contract for sharing content to a platform, reporting back through a PlatformActionListener.
 */
package com.zenmeto.pet.share.model;

/**
 * 分享到一个平台，shareType 由各平台自定
 */
public interface IShareManager {
    void share(ShareContent shareContent, int shareType, PlatformActionListener platformActionListener);
}
