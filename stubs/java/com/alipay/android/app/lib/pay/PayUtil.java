/*
 * Stand-in for the Alipay pay wrapper com.alipay.android.app.lib.pay.PayUtil, which no registry
 * serves. Billing is a service this machine can't have: pay() never charges anything and answers
 * "支付失败" (not paid) through CallBack.complete.
 */
package com.alipay.android.app.lib.pay;

import android.app.Activity;

public class PayUtil {
    private final CallBack callBack;

    public PayUtil(Activity activity, CallBack callBack) {
        this.callBack = callBack;
    }

    public void pay(String orderInfo) {
        callBack.complete("支付失败");
    }

    public interface CallBack {
        void complete(String stat);
    }
}
