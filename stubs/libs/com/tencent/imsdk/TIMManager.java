// Stand-in for Tencent IM's com.tencent.imsdk.TIMManager: login, listeners and group messages carried by the stand-in server's IM relay.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qalsdk.service.QalService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    //中继请求按顺序在一个后台线程上执行 (login, join, send keep their order)
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TIM-relay");
        t.setDaemon(true);
        return t;
    });
    private volatile String identifier;
    //每次登录加一，旧的轮询线程随之结束
    private volatile int session;

    /** Answer of a relay call, on the main thread. */
    interface Answer {
        void done(int code, String desc);
    }

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * The config, including its sdkAppId, is ignored in this stub, whereas Tencent IM initialises
     * the SDK for that app id.
     */
    public void init(Context context, TIMSdkConfig config) {
        QalService.context = context.getApplicationContext();
    }

    public void setUserConfig(TIMUserConfig config) {
        //监听器只用于打印日志，中继不产生这些事件
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * This stub ignores userSig and logs in with a form POST to the relay, whereas Tencent IM
     * checks the user signature at login.
     */
    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        worker.execute(() -> {
            int code;
            String desc;
            try {
                JSONObject answer = post("im/login", "identifier", identifier);
                code = answer.optInt("code", -1);
                desc = answer.optString("msg");
            } catch (Exception e) {
                code = -1;
                desc = String.valueOf(e);
            }
            if (code == 0) {
                this.identifier = identifier;
                startPolling(identifier, ++session);
            }
            final int c = code;
            final String d = desc;
            onMain(() -> {
                if (c == 0) callBack.onSuccess();
                else callBack.onError(c, d);
            });
        });
    }

    /**
     * The conversation type is ignored here, so a conversation only holds its peer, whereas
     * Tencent IM keeps C2C and group conversations apart.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    String getIdentifier() {
        return identifier;
    }

    /** Posts identifier (+ groupId, text when not null) to the relay on the worker thread. */
    void call(final String path, final String groupId, final String text, final Answer answer) {
        worker.execute(() -> {
            int code;
            String desc;
            String me = identifier;
            if (me == null) {
                code = -1;
                desc = "not logged in";
            } else {
                try {
                    JSONObject result = text != null
                            ? post(path, "identifier", me, "groupId", groupId, "text", text)
                            : post(path, "identifier", me, "groupId", groupId);
                    code = result.optInt("code", -1);
                    desc = result.optString("msg");
                } catch (Exception e) {
                    code = -1;
                    desc = String.valueOf(e);
                }
            }
            final int c = code;
            final String d = desc;
            onMain(() -> answer.done(c, d));
        });
    }

    //约每200毫秒拉取一次新消息，交给主线程上的监听器
    private void startPolling(final String me, final int mySession) {
        // In this stub, messages arrive by polling the relay, and each one carries a single text
        // element plus its sender and group id; Tencent IM pushes messages that can hold any
        // element type.
        Thread poller = new Thread(() -> {
            while (mySession == session) {
                try {
                    JSONArray messages = post("im/poll", "identifier", me).optJSONArray("messages");
                    if (messages != null && messages.length() > 0) {
                        final List<TIMMessage> list = new ArrayList<>();
                        for (int i = 0; i < messages.length(); i++) {
                            JSONObject m = messages.getJSONObject(i);
                            TIMTextElem elem = new TIMTextElem();
                            elem.setText(m.optString("text"));
                            TIMMessage msg = new TIMMessage();
                            msg.addElement(elem);
                            msg.sender = m.optString("sender");
                            msg.conversation = new TIMConversation(m.optString("groupId"));
                            list.add(msg);
                        }
                        onMain(() -> {
                            for (TIMMessageListener listener : listeners) {
                                if (listener.onNewMessages(list)) break; //返回true表示已处理，不再下发
                            }
                        });
                    }
                } catch (Exception e) {
                    //服务器暂时不可达，下一轮再试
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "TIM-poll");
        poller.setDaemon(true);
        poller.start();
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Form-encoded POST to <base><path>; answers the JSON body. */
    static JSONObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        String base = System.getProperty("catandfish.server", "https://www.clawmachine.example/wawaapi/");
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) bytes.write(buf, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
