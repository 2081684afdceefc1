// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: answers unpaid ("6001") unless a test called setPaysForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    //只有测试自己的调用能让它付款
    private static volatile boolean paysForTest = false;

    public PayTask(Activity activity) {
    }

    public static void setPaysForTest(boolean pays) {
        paysForTest = pays;
    }

    /**
     * Blocks (call it off the main thread). When paying, it sends the provider's notification
     * (<base>alipay/notify with orderInfo) first and answers "9000" once the server took it.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        // Without the test switch, this answers 6001 at once and shows no payment screen, where
        // the Alipay SDK runs its own payment flow before answering.
        if (!paysForTest) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            return result;
        }
        try {
            // The stub posts the payment notification to the app's server itself, which with
            // Alipay comes from Alipay's servers and not from the device; a refused or failed post
            // answers 4000.
            if (notifyServer(orderInfo) == 0) {
                result.put("resultStatus", "9000");
                result.put("memo", "");
                return result;
            }
            result.put("memo", "notify refused");
        } catch (Exception e) {
            result.put("memo", String.valueOf(e));
        }
        result.put("resultStatus", "4000");
        return result;
    }

    private static int notifyServer(String orderInfo) throws Exception {
        String base = System.getProperty("catandfish.server", "https://www.clawmachine.example/wawaapi/");
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "alipay/notify").openConnection();
        try {
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("orderInfo=" + URLEncoder.encode(orderInfo, "UTF-8")).getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) bytes.write(buf, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8")).optInt("code", -1);
        } finally {
            conn.disconnect();
        }
    }
}
