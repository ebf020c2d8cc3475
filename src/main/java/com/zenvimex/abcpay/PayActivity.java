/*
 * Screen the bank app returns to after a payment. On resume it reads the "from_bankabc_param"
 * extra, a list of key=value pairs separated by '&', and takes out the STT value. It maps that
 * value to a message and reports the outcome to JTAbcPay.mc, then finishes. JTAbcPay.payOrder must
 * have run earlier in the same process, so that mc is set.
 */
package com.zenvimex.abcpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_main);
    }

    @Override
    public void onResume() {
        super.onResume();
        String[] params;
        int index = -1;
        String msg = null;
        String stt = "";
        JSONObject ret = new JSONObject(); //返回结果集
        JSONObject err = new JSONObject(); //返回异常
        Intent intent = getIntent();
        if (intent != null) {
            String bankParam = intent.getStringExtra("from_bankabc_param");
            // When the extra is missing or empty, nothing is reported and the activity stays open.
            if (!TextUtils.isEmpty(bankParam)) {
                params = bankParam.split("&");
                if (params != null && params.length > 0) {
                    for (String param : params) {
                        // For "A=1&STT=0000&B=2", stt becomes "0000"; if STT appears more than
                        // once, the last one wins.
                        if (param.startsWith("STT")) {
                            stt = param.replace("STT=", "");
                        }
                    }
                    // The status is mapped to an index first and then to a message; any unknown
                    // code, or none at all, gives index -1 and the message "非法操作".
                    switch (stt) {
                        case "0000":
                            index = 0;
                            break;
                        case "9999":
                            index = 1;
                            break;
                        case "PA500401":
                            index = 2;
                            break;
                        case "AP0000":
                            index = 3;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 0:
                            msg = "支付成功";
                            break;
                        case 1:
                            msg = "支付未完成";
                            break;
                        case 2:
                            msg = "已存在成功支付的订单";
                            break;
                        case 3:
                            msg = "调起请求异常，请重试!";
                            break;
                        default:
                            msg = "非法操作";
                            break;
                    }
                } else {
                    msg = "异常操作";
                }

                //向前端返回数据
                if (stt.equals("0000") || stt.equals("PA500401")) {
                    try {
                        ret.put("Code", "0");
                        ret.put("Mess", msg);
                        JTAbcPay.mc.success(ret, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        err.put("Code", "500");
                        err.put("Mess", msg);
                        // All other statuses are sent as Code 500 errors carrying the mapped
                        // message.
                        JTAbcPay.mc.error(ret, err, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //关闭当前界面
                finish();
            }
        } else {
            // When there is no intent, a Code 500 error is reported and the activity is not
            // finished.
            try {
                err.put("Code", "500");
                err.put("Mess", "未接收到掌银数据");
                JTAbcPay.mc.error(ret, err, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
