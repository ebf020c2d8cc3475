/*
 * Drives the payment module from the command line. It calls jsmethod_payOrder on JTAbcPay as the
 * hybrid engine would. If a bank intent was started, it plays the bank's app by opening the named
 * caller activity with a reply. It prints the answers the module left on the call's context. The
 * bank property sets up the device: none leaves the bank package absent, installed adds it, and
 * unreachable also makes starting its activity throw. One context serves both steps, so the
 * reply's answer is read from the same context that payOrder returned.
 */
package com.zenvimex.abcpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment example: plays the engine, which calls payOrder, and the bank's app, which replies.
 * mvn test -Dtest=PayOrderExample -DorderId=A1001 -Dbank=installed|unreachable|none -Dstt=0000
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderExample {

    /** The engine's part: the page's script calls payOrder on the module. */
    static UZModuleContext payOrder(Activity page, String orderId) throws Exception {
        // The context is returned so that its answer can be read again after the bank replies, not
        // only straight after the call.
        UZModuleContext context = new UZModuleContext(new JSONObject().put("orderId", orderId));
        new JTAbcPay(new UZWebView(page)).jsmethod_payOrder(context);
        return context;
    }

    static void installBankApp(Activity page) {
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.android.bankabc";
        // Once Robolectric's package manager knows this package, the stub's getPackageInfo check
        // in BankABCCaller succeeds; a PackageInfo that has only the name is enough.
        shadowOf(page.getPackageManager()).installPackage(bank);
    }

    /** The bank app's part: opens the activity the order was started for, with its reply. */
    static PayActivity bankReplies(Intent started, String stt) throws Exception {
        // Addresses the reply to the callerPackage and callerActivity extras that startBankABC put
        // on the request, and echoes the token as ORDERID, for example STT=0000&ORDERID=A1001.
        Intent reply = new Intent().setClassName(started.getStringExtra("callerPackage"), started.getStringExtra("callerActivity"))
                .putExtra("from_bankabc_param", "STT=" + stt + "&ORDERID=" + started.getStringExtra("token"));
        // The cast throws ClassCastException if the named activity is not PayActivity; the reply
        // intent is given to the builder, so the activity already has it when setup creates it.
        return (PayActivity) Robolectric.buildActivity(Class.forName(reply.getComponent().getClassName()).asSubclass(Activity.class), reply).setup().get();
    }

    @Test
    public void run() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // With the default none the package is never installed, so payOrder answers with its
        // missing-app error, 404 per PayTest.
        String bank = System.getProperty("bank", "none");
        if (!bank.equals("none")) {
            installBankApp(page);
            // no activity of the bank's app answers, so starting it throws
            shadowOf(page.getApplication()).checkActivities(bank.equals("unreachable"));
        }
        UZModuleContext context = payOrder(page, System.getProperty("orderId", "A1001"));
        System.out.println("payOrder answers: ret=" + context.getRet() + " err=" + context.getErr());
        // Null when no start was recorded, as with none, and then the reply step is skipped.
        Intent started = shadowOf(page).getNextStartedActivity();
        if (started != null) {
            System.out.println("bank app started: " + started.getPackage() + " " + started.getExtras());
            PayActivity pay = bankReplies(started, System.getProperty("stt", "0000"));
            System.out.println("reply answers: ret=" + context.getRet() + " err=" + context.getErr() + "; PayActivity finished: " + pay.isFinishing());
        }
    }
}
