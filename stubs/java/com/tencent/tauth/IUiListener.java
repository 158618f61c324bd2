/*
 * Stand-in for the QQ SDK's IUiListener (com.tencent.tauth), which no registry serves: the
 * callback of QQ sign-in and share.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
