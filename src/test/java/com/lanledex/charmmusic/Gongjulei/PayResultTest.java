/*
 * Checks that PayResult pulls resultStatus, result and memo out of the map text by key, whatever
 * the key order and even when values hold commas and braces.
 */
package com.lanledex.charmmusic.Gongjulei;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The payment answer as the member screens get it: String.valueOf of the SDK's result map. */
public class PayResultTest {
    private static final String RESULT = "{\"pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"total_amount\":\"9.00\"},\"sign\":\"abc=\",\"sign_type\":\"RSA2\"}";

    @Test
    public void readsEachKeyWhenTheResultHoldsCommasAndBraces() {
        // Here result is a JSON object full of commas and braces, and memo is empty.
        PayResult ok = new PayResult("{resultStatus=9000, result=" + RESULT + ", memo=}");
        assertEquals("9000", ok.getResultStatus());
        assertEquals(RESULT, ok.getResult());
        assertEquals("", ok.getMemo());

        // Keys come in reverse order, result is empty, and memo contains a comma.
        PayResult cancelled = new PayResult("{memo=用户中途取消, 未支付, result=, resultStatus=6001}");
        assertEquals("6001", cancelled.getResultStatus());
        assertEquals("", cancelled.getResult());
        assertEquals("用户中途取消, 未支付", cancelled.getMemo());
    }
}
