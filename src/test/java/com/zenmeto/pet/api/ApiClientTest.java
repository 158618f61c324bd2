/*
 * Runs ApiClient against the shop server that ShopTest starts on a loopback port for each test,
 * covering sign-up with a texted code, sign-in, failed and unparsable replies, and paging.
 * Asynchronous calls report into a Reply, whose await idles the main looper until a callback has
 * set done. keyWordSearch returns its bean directly. The tests rely on ShopTest's seeded data,
 * such as user 13800000001 with password 123456.
 */
package com.zenmeto.pet.api;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.SearchResultBean;
import com.zenmeto.pet.bean.UserBean;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApiClientTest extends ShopTest {

    @Test
    public void signUpWithIssuedCodeThenSignIn() throws Exception {
        String phone = "13912345678";
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // The server prints the texted code to standard output, so output is captured here and
        // read back with the pattern below.
        System.setOut(new PrintStream(sms, true));
        try {
            Reply send = new Reply();
            ac.api.sendCode(phone, send);
            assertTrue(send.await().result.isOK());
        } finally {
            // Restored in finally so that a failed await does not leave output redirected for
            // later tests.
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());

        Reply wrongCode = new Reply();
        // Appending a digit gives a code that always differs from the issued one, so sign-up must
        // be refused.
        ac.api.signUp(wrongCode, phone, code.group(1) + "9", "secret1", "", "", "", "");
        assertFalse(wrongCode.await().result.isOK());

        Reply signUp = new Reply();
        ac.api.signUp(signUp, phone, code.group(1), "secret1", "", "", "", "");
        assertTrue(signUp.await().result.errorDescription, signUp.result.isOK());
        assertEquals("signUp", signUp.tag);

        Reply login = new Reply();
        ac.api.login(login, phone, "secret1");
        UserBean user = (UserBean) login.await().result;
        assertTrue(user.errorDescription, user.isOK());
        assertEquals("login", login.tag);
        assertFalse(user.getDataObject().getUserId().isEmpty());
    }

    @Test
    public void wrongPasswordReachesCallbackWithItsTag() throws Exception {
        Reply login = new Reply();
        ac.api.login(login, "13800000001", "not-the-password");
        login.await();
        assertEquals("login", login.tag);
        // result is set only by onApiSuccess, so a wrong password arrives as a normal reply that
        // is not OK and has a description, not as a failure or parse error.
        assertFalse(login.result.isOK());
        assertFalse(login.result.errorDescription.isEmpty());
    }

    @Test
    public void failedPostReachesCallbackWithItsTag() throws Exception {
        // With the server down the POST cannot connect, and the reply must come through
        // onApiFailure with the request's tag.
        server.stop();
        Reply login = new Reply();
        ac.api.login(login, "13800000001", "123456");
        assertTrue(login.await().failed);
        assertEquals("login", login.tag);
    }

    @Test
    public void replyThatDoesNotParseIsAParseErrorOnly() throws Exception {
        // A JDK HttpServer answers every path with HTML and status 200, and shop.server is pointed
        // at it; ShopTest's teardown clears the property.
        HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        html.createContext("/", exchange -> {
            byte[] body = "<html>502 Bad Gateway</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        html.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + html.getAddress().getPort());
        try {
            final int[] successes = new int[1];
            // Counts onApiSuccess calls across both replies.
            class Counted extends Reply {
                @Override
                public void onApiSuccess(Result result, String tag) {
                    successes[0]++;
                    super.onApiSuccess(result, tag);
                }
            }
            Reply login = new Counted();
            ac.api.login(login, "13800000001", "123456");
            Reply parameter = new Counted();
            ac.api.parameter(parameter);
            assertEquals("login", login.await().tag);
            assertEquals("parameter", parameter.await().tag);
            // One more idle lets any late success callback run before the count is checked, so
            // each done must have come from a parse error or a failure.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, successes[0]);
        } finally {
            html.stop(0);
        }
    }

    @Test
    public void keywordSearchPagesByTen() throws Exception {
        // Synchronous calls; only the first argument differs between the two requests.
        SearchResultBean first = ac.api.keyWordSearch("1", "", "1");
        SearchResultBean third = ac.api.keyWordSearch("3", "", "1");
        assertEquals(10, first.getDataObject().size());
        // A short third page and a different first product show that results are cut into pages of
        // 10 from the seeded products.
        assertTrue(third.getDataObject().size() < 10);
        assertNotEquals(first.getDataObject().get(0).getProductId(), third.getDataObject().get(0).getProductId());
    }
}
