/*
 * Starts a payment from a string map of parameters and reports the outcome to a PayActionListener.
 */
package com.zenmeto.pet.share.model;

import java.util.Map;

/**
 * 第三方支付，payInfo 为服务器下发的支付参数
 */
public interface IPayManager {
    void pay(Map<String, String> payInfo, PayActionListener payActionListener);
}
