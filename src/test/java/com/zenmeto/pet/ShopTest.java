package com.zenmeto.pet;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.api.ApiClient;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.wechat.WechatPayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the shop server stand-in: a fresh server on a free
 * loopback port for each test, the app pointed at it by the shop.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected ShopServer server;
    protected AppContext ac;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
        // ApiClient keeps the AppContext of the first test that ran; each test has its own.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ac = (AppContext) RuntimeEnvironment.getApplication();
        ac.api = ApiClient.getApi(ac);
        // nor the share setup and WeChat API of an earlier test's start
        ShareBlock.getInstance().initShare(null, null);
        Field wechat = WechatPayManager.class.getDeclaredField("mIWXAPI");
        wechat.setAccessible(true);
        wechat.set(null, null);
    }

    @After
    public void stopServer() {
        // runs what the test left queued, such as ButterKnife re-enabling clicks for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("shop.server");
    }

    /** The server stand-in's in-memory store, for setting up or reading back what no call serves. */
    protected JsonObject db() throws Exception {
        Field shop = ShopServer.class.getDeclaredField("shop");
        shop.setAccessible(true);
        Field db = shop.getType().getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(shop.get(server));
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }

    /** Signs in as a seeded user (password 123456) the way LoginActivity does. */
    protected void signIn(String phone) throws Exception {
        Reply login = new Reply();
        ac.api.login(login, phone, "123456");
        Reply user = new Reply();
        ac.api.byUserId(user, ((UserBean) login.await().result).getDataObject().getUserId());
        ac.saveUserInfo((UserBean) user.await().result);
        ac.setBoolean("islogin", true);
    }

    /** What one async ApiClient call hands its ApiCallback. */
    public static class Reply implements ApiCallback {
        public Result result;
        public String tag;
        public boolean failed;
        boolean done;

        @Override
        public void onApiStart(String tag) {
        }

        @Override
        public void onApiLoading(long total, long rate, String tag) {
        }

        @Override
        public void onApiSuccess(Result result, String tag) {
            this.result = result;
            this.tag = tag;
            done = true;
        }

        @Override
        public void onApiFailure(Throwable error, int errorCode, String strMsg, String tag) {
            this.tag = tag;
            failed = true;
            done = true;
        }

        @Override
        public void onParseError(String tag) {
            this.tag = tag;
            done = true;
        }

        public Reply await() throws Exception {
            idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            });
            return this;
        }
    }
}
