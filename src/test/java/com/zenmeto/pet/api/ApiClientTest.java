package com.zenmeto.pet.api;

import android.os.Looper;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.SearchResultBean;
import com.zenmeto.pet.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ShopServer server;
    private ApiClient api;

    @Before
    public void setUp() {
        server = ShopServer.start(0);
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
        api = ((AppContext) RuntimeEnvironment.getApplication()).api;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shop.server");
    }

    /** Collects what one async call hands its ApiCallback. */
    static class Callback implements ApiCallback {
        Result result;
        String tag;
        boolean failed;
        boolean done;

        @Override
        public void onApiStart(String apiUrl) {
        }

        @Override
        public void onApiLoading(long total, long rate, String apiUrl) {
        }

        @Override
        public void onApiSuccess(Result result, String apiUrl) {
            this.result = result;
            this.tag = apiUrl;
            done = true;
        }

        @Override
        public void onApiFailure(Throwable error, int errorCode, String strMsg, String apiUrl) {
            this.tag = apiUrl;
            failed = true;
            done = true;
        }

        @Override
        public void onParseError(String apiUrl) {
            this.tag = apiUrl;
            done = true;
        }

        Callback await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback", done);
            return this;
        }
    }

    @Test
    public void signUpWithIssuedCodeThenSignIn() throws Exception {
        String phone = "13912345678";
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            Callback send = new Callback();
            api.sendCode(phone, send);
            assertTrue(send.await().result.isOK());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), m.find());

        Callback wrongCode = new Callback();
        api.signUp(wrongCode, phone, m.group(1) + "9", "secret1", "", "", "", "");
        assertFalse(wrongCode.await().result.isOK());

        Callback signUp = new Callback();
        api.signUp(signUp, phone, m.group(1), "secret1", "", "", "", "");
        assertTrue(signUp.await().result.errorDescription, signUp.result.isOK());
        assertEquals("signUp", signUp.tag);

        Callback login = new Callback();
        api.login(login, phone, "secret1");
        UserBean user = (UserBean) login.await().result;
        assertTrue(user.errorDescription, user.isOK());
        assertEquals("login", login.tag);
        assertFalse(user.getDataObject().getUserId().isEmpty());
    }

    @Test
    public void wrongPasswordReachesCallbackWithItsTag() throws Exception {
        Callback login = new Callback();
        api.login(login, "13800000001", "not-the-password");
        login.await();
        assertEquals("login", login.tag);
        assertFalse(login.result.isOK());
        assertFalse(login.result.errorDescription.isEmpty());
    }

    @Test
    public void failedPostReachesCallbackWithItsTag() throws Exception {
        server.stop();
        Callback login = new Callback();
        api.login(login, "13800000001", "123456");
        assertTrue(login.await().failed);
        assertEquals("login", login.tag);
    }

    @Test
    public void keywordSearchPagesByTen() throws Exception {
        SearchResultBean first = api.keyWordSearch("1", "", "1");
        SearchResultBean third = api.keyWordSearch("3", "", "1");
        assertEquals(10, first.getDataObject().size());
        assertTrue(third.getDataObject().size() < 10);
        assertFalse(first.getDataObject().get(0).getProductId()
                .equals(third.getDataObject().get(0).getProductId()));
    }
}
