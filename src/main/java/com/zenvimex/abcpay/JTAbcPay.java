/*
 * Script-callable module that starts an order payment in an external bank app through
 * BankABCCaller. It stores the call's context in a static field so that PayActivity, to which the
 * bank app returns, can report the result later. If the app is not available, it reports error
 * Code 404 at once. If launching the app throws, it reports Code 500.
 */
package com.zenvimex.abcpay;

import android.app.Activity;

import com.example.caller.BankABCCaller;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class JTAbcPay extends UZModule {
    /**
     * Overwritten on every payOrder call, so only the most recent caller receives the result that
     * PayActivity sends.
     */
    public static UZModuleContext mc;

    public JTAbcPay(UZWebView webView) {
        super(webView);
    }

    /*判断是否安装掌银APP,发起支付*/
    public void jsmethod_payOrder(UZModuleContext moduleContext) {
        mc = moduleContext;
        final String orderId = moduleContext.optString("orderId");
        Activity activity = this.activity();

        JSONObject ret = new JSONObject(); //返回结果集
        JSONObject err = new JSONObject(); //返回异常

        //判断掌银APP是否存在
        if (!BankABCCaller.isBankABCAvaiable(activity)) {
            try {
                err.put("Code", "404");
                err.put("Mess", "没安装农行掌银，或已安装农行掌银版本不支持");
                // The result object is passed empty; only err carries Code and Mess.
                moduleContext.error(ret, err, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            /*发起掌银支付*/
            try {
                String packName = activity.getPackageName();
                // The class name must match PayActivity's full name, because that is where the
                // bank app is told to return.
                BankABCCaller.startBankABC(activity, packName, "com.zenvimex.abcpay.PayActivity", "pay", orderId);
            } catch (Exception e) {
                // Any exception from the launch becomes a Code 500 error sent to the same caller.
                try {
                    err.put("Code", "500");
                    err.put("Mess", "调起掌银异常");
                    moduleContext.error(ret, err, true);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
