/*
 * Tests three outcomes of the payment module under Robolectric. In the first, the bank app is
 * started and its reply answers the script's call. The second covers the errors when the app is
 * missing or cannot be started, and the third maps each bank status to an answer. The tests use
 * PayOrderExample's helpers, so they play the engine and the bank the same way that example does.
 * Each answer is a JSON object holding Code and Mess; a success is read from the context's ret and
 * a failure from its err.
 */
package com.zenvimex.abcpay;

import static com.zenvimex.abcpay.PayOrderExample.bankReplies;
import static com.zenvimex.abcpay.PayOrderExample.installBankApp;
import static com.zenvimex.abcpay.PayOrderExample.payOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Fresh for each test method, so a started intent left by one test is not seen by the next.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    private static void assertAnswer(JSONObject answer, String code, String mess) throws Exception {
        assertEquals(code, answer.getString("Code"));
        assertEquals(mess, answer.getString("Mess"));
    }

    @Test
    public void payOrderStartsBankAppAndItsReplyAnswersTheScript() throws Exception {
        installBankApp(page);
        UZModuleContext context = payOrder(page, "A1001");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("com.android.bankabc", started.getPackage());
        assertEquals("com.zenvimex.customer", started.getStringExtra("callerPackage"));
        assertEquals("com.zenvimex.abcpay.PayActivity", started.getStringExtra("callerActivity"));
        assertEquals("pay", started.getStringExtra("method"));
        assertEquals("A1001", started.getStringExtra("token"));
        // The call is still open: payOrder only starts the bank app, and the answer comes with the
        // reply.
        assertNull(context.getRet());

        PayActivity pay = bankReplies(started, "0000");
        // Status 0000 answers Code 0 on ret, and PayActivity finishes after handling the reply.
        assertAnswer(context.getRet(), "0", "支付成功");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payOrderAnswers404WithoutBankAppAnd500WhenItCannotStart() throws Exception {
        // Without the bank package the module answers 404 on err and starts nothing.
        assertAnswer(payOrder(page, "A1").getErr(), "404", "没安装农行掌银，或已安装农行掌银版本不支持");
        installBankApp(page);
        // The package is present, but no activity resolves the intent, so startActivity throws and
        // the module answers 500.
        shadowOf(page.getApplication()).checkActivities(true);
        assertAnswer(payOrder(page, "A1").getErr(), "500", "调起掌银异常");
    }

    @Test
    public void eachBankReplyAnswersItsCodeAndMessage() throws Exception {
        installBankApp(page);
        // Each row holds a bank status, the expected Code and the expected Mess; PA500401 also
        // answers Code 0, while every other status here answers 500.
        String[][] cases = {{"PA500401", "0", "已存在成功支付的订单"}, {"9999", "500", "支付未完成"},
                {"AP0000", "500", "调起请求异常，请重试!"}, {"1234", "500", "非法操作"}};
        for (String[] c : cases) {
            // A new call for each row, so each reply answers its own context;
            // getNextStartedActivity removes the start it returns, so each row gets the intent its
            // own call started.
            UZModuleContext context = payOrder(page, "A2");
            assertTrue(bankReplies(shadowOf(page).getNextStartedActivity(), c[0]).isFinishing());
            // Code 0 answers are read from ret and all others from err, which matches where
            // success and error leave them on the context.
            assertAnswer(c[1].equals("0") ? context.getRet() : context.getErr(), c[1], c[2]);
        }
    }
}
