package com.talvofen.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.TimeZone;

import app.io.AppConfig;

/**
 * description ：请求签名：加入 time、timezone、token，按键名（不分大小写）排序的值拼接密钥后取 md5
 */
@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    private final String savedKey = AppConfig.signKey;

    @After
    public void restoreKey() {
        AppConfig.signKey = savedKey;
    }

    @Test
    public void signAddsTimeZoneAndTokenAndIsStableForFixedInputs() {
        AppConfig.signKey = "k3y";
        HashMap<String, Object> params = new HashMap<>();
        params.put("Zeta", "z3");
        params.put("alpha", "x1");
        params.put("Beta", "y2");
        // 值按 alpha, Beta, Zeta 拼接：md5("x1y2z3k3y")
        assertEquals("81e29fe0180e2653496be3617e3cc745", SignUtil.sign(params));

        String sign = SignUtil.getSign(params, "tok");
        long now = System.currentTimeMillis() / 1000;
        assertTrue(Math.abs(Long.parseLong((String) params.get("time")) - now) < 5);
        assertEquals(TimeZone.getDefault().getID(), params.get("timezone"));
        assertEquals("tok", params.get("token"));
        assertEquals(sign, SignUtil.sign(params));

        HashMap<String, Object> noToken = new HashMap<>();
        SignUtil.getSign(noToken, "");
        assertFalse(noToken.containsKey("token"));

        // 密钥未配置（AppConfig 的默认值）时不签名
        AppConfig.signKey = "";
        assertEquals("", SignUtil.sign(params));
    }
}
