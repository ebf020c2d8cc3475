package com.zenvimex.abcpay;

public final class R {
public static final class layout {
    public static final int activity_pay_main = 0x7f030003;
}
public static final class string {
	public static final int app_name = 0x7f050004;
}
}
