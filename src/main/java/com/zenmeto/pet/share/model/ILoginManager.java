/*
 * Single-method contract for starting a login that reports back through a PlatformActionListener.
 */
package com.zenmeto.pet.share.model;

/**
 * 第三方登录
 */
public interface ILoginManager {
    void login(PlatformActionListener platformActionListener);
}
