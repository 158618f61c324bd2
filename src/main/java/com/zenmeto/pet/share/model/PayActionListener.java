/*
 * Receives a payment outcome through one of three callbacks: success, error or cancel.
 */
package com.zenmeto.pet.share.model;

/**
 * 支付结果回调
 */
public interface PayActionListener {
    void onSuccess();

    void onError();

    void onCancel();
}
