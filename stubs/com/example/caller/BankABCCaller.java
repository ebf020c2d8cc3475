// Stand-in for the bank's caller SDK, a billing service: it finds the bank's app and starts it; it never answers paid.
package com.example.caller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class BankABCCaller {
    private static final String BANK_PACKAGE = "com.android.bankabc";

    public static boolean isBankABCAvaiable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(BANK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startBankABC(Context context, String callerPackage, String callerActivity, String method, String token) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setPackage(BANK_PACKAGE)
                .putExtra("callerPackage", callerPackage)
                .putExtra("callerActivity", callerActivity)
                .putExtra("method", method)
                .putExtra("token", token));
    }
}
