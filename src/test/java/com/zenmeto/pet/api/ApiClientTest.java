package com.zenmeto.pet.api;

import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.bean.SearchResultBean;
import com.zenmeto.pet.bean.UserBean;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ApiClientTest extends ShopTest {

    @Test
    public void signUpWithIssuedCodeThenSignIn() throws Exception {
        String phone = "13912345678";
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            Reply send = new Reply();
            ac.api.sendCode(phone, send);
            assertTrue(send.await().result.isOK());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());

        Reply wrongCode = new Reply();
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
        assertFalse(login.result.isOK());
        assertFalse(login.result.errorDescription.isEmpty());
    }

    @Test
    public void failedPostReachesCallbackWithItsTag() throws Exception {
        server.stop();
        Reply login = new Reply();
        ac.api.login(login, "13800000001", "123456");
        assertTrue(login.await().failed);
        assertEquals("login", login.tag);
    }

    @Test
    public void keywordSearchPagesByTen() throws Exception {
        SearchResultBean first = ac.api.keyWordSearch("1", "", "1");
        SearchResultBean third = ac.api.keyWordSearch("3", "", "1");
        assertEquals(10, first.getDataObject().size());
        assertTrue(third.getDataObject().size() < 10);
        assertNotEquals(first.getDataObject().get(0).getProductId(), third.getDataObject().get(0).getProductId());
    }
}
