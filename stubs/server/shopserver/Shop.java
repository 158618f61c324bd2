/*
 * Stand-in for the shop's server, which can't be had here: its data and calls. The state lives in
 * memory for the run, seeded from shop-data.json on the classpath; every call reads and changes
 * it. Lists page 10 rows a page, page "1" first. Failures throw Fail, which becomes a reply with
 * code "1" and the message.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class Shop {

    interface Fn {
        Object run(Map<String, String> q);
    }

    static final class Route {
        final String bean;
        final Fn fn;

        Route(String bean, Fn fn) {
            this.bean = bean;
            this.fn = fn;
        }
    }

    /** A reply whose bean is chosen by the call (indexCate answers two beans). */
    static final class As {
        final String bean;
        final Object data;

        As(String bean, Object data) {
            this.bean = bean;
            this.data = data;
        }
    }

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static final int PAGE = 10;
    final Map<String, Route> routes = new HashMap<>();
    private final JsonObject db;
    private final JsonObject config;
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int seq = 10000;

    Shop() {
        db = new JsonParser().parse(new InputStreamReader(Shop.class.getResourceAsStream("/shopserver/shop-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        config = db.getAsJsonObject("config");
        for (JsonObject g : rows("groups")) {
            fill(g, "createdTime", now());
            for (JsonElement m : g.getAsJsonArray("members")) {
                fill(m.getAsJsonObject(), "createdTime", now());
            }
        }
        for (JsonObject h : rows("helps")) {
            fill(h, "createdTime", now());
            fill(h, "overTime", time(System.currentTimeMillis() + hours("helpHours")));
        }
        users();
        catalogue();
        orders();
        people();
    }

    private void on(String path, String bean, Fn fn) {
        routes.put(path, new Route(bean, fn));
    }

    // ---------------------------------------------------------------- users

    private void users() {
        on("/api/users/sendMessage.do", "Result", q -> {
            String phone = phone(q);
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            // The shop's server sends this code to the phone by SMS; here no message goes out. The
            // code is only printed to standard output, and each new request for a phone replaces
            // that phone's earlier code.
            System.out.println("SMS to " + phone + ": " + code);
            return null;
        });
        on("/api/users/verificationUser.do", "Result", q -> {
            failIf(byPhone(phone(q)) != null, "该手机号已注册");
            return null;
        });
        on("/api/users/signUp.do", "Result", q -> {
            String phone = phone(q);
            failIf(byPhone(phone) != null, "该手机号已注册");
            String inviter = inviter(phone, q);
            checkCode(phone, q);
            newUser(phone, need(q, "password"), inviter, q);
            return null;
        });
        on("/api/users/forgetPassword.do", "Result", q -> {
            JsonObject u = registered(phone(q));
            checkCode(g(u, "phoneNumber"), q);
            u.addProperty("password", need(q, "password"));
            return null;
        });
        on("/api/users/signIn.do", "UserBean", q -> {
            JsonObject u = registered(phone(q));
            failIf(!g(u, "password").equalsIgnoreCase(need(q, "password")), "密码错误");
            return login(u);
        });
        on("/api/users/byUserId.do", "UserBean", q -> user(q));
        on("/api/users/getUserByImp.do", "UserBean", q -> {
            JsonObject u = found(find("users", "imp" + need(q, "type"), need(q, "keyId")), "该账号未绑定手机号");
            return login(u);
        });
        on("/api/users/bindPhone.do", "UserBean", q -> {
            String phone = phone(q);
            checkCode(phone, q);
            JsonObject u = byPhone(phone);
            if (u == null) {
                u = newUser(phone, need(q, "password"), inviter(phone, q), q);
            }
            u.addProperty("imp" + need(q, "type"), need(q, "keyId"));
            return login(u);
        });
        on("/api/users/sureIfRegist.do", "UserBean", q -> {
            JsonObject u = registered(phone(q));
            u.addProperty("imp" + need(q, "type"), need(q, "keyId"));
            return login(u);
        });
        on("/api/users/ifLocked.do", "Result", q -> {
            failIf("1".equals(g(registered(phone(q)), "locked")), "账号已被锁定");
            return null;
        });
        on("/api/users/updateUser.do", "Result", q -> {
            JsonObject u = user(q);
            String[][] map = {{"avatar", "avatar"}, {"nickName", "username"}, {"districtName", "districtId"},
                    {"sex", "sex"}, {"address", "address"}, {"age", "age"}};
            for (String[] m : map) {
                if (q.containsKey(m[0])) {
                    u.addProperty(m[1], q.get(m[0]));
                }
            }
            return null;
        });
        on("/api/users/paypassword.do", "Result", q -> {
            JsonObject u = ownPhone(q);
            u.addProperty("paypassword", need(q, "password"));
            return null;
        });
        on("/api/users/editPayPassword.do", "Result", q -> {
            JsonObject u = ownPhone(q);
            u.addProperty("paypassword", need(q, "newPassword"));
            return null;
        });
        on("/api/users/editPassword.do", "Result", q -> {
            JsonObject u = ownPhone(q);
            u.addProperty("password", need(q, "password"));
            return null;
        });
        on("/api/users/verificationpassword.do", "Result", q -> {
            JsonObject u = user(q);
            failIf(g(u, "paypassword").isEmpty(), "请先设置支付密码");
            failIf(!g(u, "paypassword").equalsIgnoreCase(need(q, "password")), "支付密码错误");
            return null;
        });
        on("/api/certification/apply.do", "Result", q -> {
            JsonObject u = user(q);
            String phone = phone(q);
            checkCode(phone, q);
            u.addProperty("phoneIsRealCheck", "1");
            u.addProperty("phoneRealNo", phone);
            return null;
        });
        on("/api/users/getUserBalance.do", "GetUserBalanceBean", q -> g(user(q), "balance"));
        on("/api/users/getVersion.do", "GetVersionBean", q -> db.get("version"));
        on("/api/users/systemConfig.do", "SystemConfigBean", q -> config);
        on("/api/baseset/parameter.do", "ParameterBean", q -> config);
        on("/api/baseset/agreement.do", "AgreementBean", q -> db.get("agreement"));
        on("/api/users/getRuleInfo.do", "RuleInfoBean", q -> get("rules", "type", need(q, "type"), "没有该规则"));
        on("/api/question/questionList.do", "QuestionListBean", q -> page(rows("questions"), q));
        on("/api/qiniu/getQiniu.do", "QiNiuBean", q -> db.get("qiniu"));
        on("/api/qiniu/token.do", "QiNiuTokenBean", q -> db.get("qiniu"));
        on("/api/suggest/suggestAdd.do", "Result", q -> {
            JsonObject s = record("suggestions", "id", id(), "userId", g(user(q), "userId"), "content", need(q, "content"),
                    "createdTime", now());
            s.add("pics", split(q.get("pics")));
            return null;
        });
        // bank cards, withdrawals and the cash record ("id" is the user id here)
        on("/api/users/banks/bindCard.do", "Result", q -> {
            JsonObject u = user(q);
            String cardNo = need(q, "cardNo");
            failIf(first(rows("cards"), c -> g(c, "userId").equals(g(u, "userId")) && g(c, "cardNo").equals(cardNo)) != null, "该银行卡已绑定");
            JsonObject bank = find("banks", "id", s(q, "bankId"));
            record("cards", "id", id(), "userId", g(u, "userId"), "username", need(q, "username"), "idcard", need(q, "idcard"),
                    "bankName", need(q, "bankName"), "cardNo", cardNo, "phone", s(q, "phone"), "bankId", s(q, "bankId"),
                    "pics", bank == null ? "" : g(bank, "pic"));
            return null;
        });
        on("/api/users/banks/getbindCard.do", "BankCardBean", q -> mine("cards", user(q)));
        on("/api/users/banks/withdrawals.do", "Result", q -> {
            JsonObject u = token(q);
            double money = amount(need(q, "money"));
            charge(u, money, "提现");
            record("withdrawals", "id", id(), "userId", g(u, "userId"), "bankName", need(q, "bankName"),
                    "bankNum", need(q, "bankNum"), "bankRealname", s(q, "bankRealname"), "money", money(money),
                    "addtime", now(), "status", "0");
            return null;
        });
        on("/api/users/banks/withdrawalsById.do", "WithdrawalsByIdBean", q -> page(dated(mine("withdrawals", user(q)), "addtime", q), q));
        on("/api/users/banks/getMyCashDetial.do", "GetMyCashDetialBean", q -> page(dated(mine("cash", user(q)), "time", q), q));
    }

    /** Who invited a new user: the owner of the invite code sent, else the last to share with the phone. */
    private String inviter(String phone, Map<String, String> q) {
        if (!s(q, "inviteNo").isEmpty()) {
            return g(get("users", "inviteNo", q.get("inviteNo"), "邀请码不存在"), "userId");
        }
        JsonObject share = last(rows("shares"), x -> g(x, "phoneNumber").equals(phone));
        return share == null ? "" : g(share, "userId");
    }

    private JsonObject newUser(String phone, String password, String inviter, Map<String, String> q) {
        String uid = id();
        return record("users", "userId", uid, "phoneNumber", phone, "password", password, "paypassword", "",
                "username", s(q, "shopName").isEmpty() ? phone : q.get("shopName"), "avatar", "", "sex", "", "age", "",
                "districtId", "", "address", "", "inviteNo", "A" + uid, "inviterId", inviter, "userStatus", "1",
                "balance", "0.00", "locked", "0", "phoneIsRealCheck", "0", "phoneRealNo", "", "token", "",
                "shopName", s(q, "shopName"), "shopCerfi", s(q, "shopCerfi"), "licensePic", s(q, "licensePic"),
                "createdTime", now());
    }

    private JsonObject login(JsonObject u) {
        failIf("1".equals(g(u, "locked")), "账号已被锁定");
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return u;
    }

    private void checkCode(String phone, Map<String, String> q) {
        failIf(!need(q, "code").equals(codes.get(phone)), "验证码错误");
        codes.remove(phone);
    }

    /** The user of userId whose phone is the phoneNumber sent, after checking the SMS code. */
    private JsonObject ownPhone(Map<String, String> q) {
        JsonObject u = user(q);
        failIf(!g(u, "phoneNumber").equals(phone(q)), "手机号与当前账号不符");
        checkCode(g(u, "phoneNumber"), q);
        return u;
    }

    private String phone(Map<String, String> q) {
        String p = need(q, "phoneNumber");
        failIf(!p.matches("1\\d{10}"), "手机号格式不正确");
        return p;
    }

    private JsonObject byPhone(String phone) {
        return find("users", "phoneNumber", phone);
    }

    private JsonObject registered(String phone) {
        return found(byPhone(phone), "该手机号未注册");
    }

    /** The user named by userId (or id, as the bank calls send it). */
    private JsonObject user(Map<String, String> q) {
        String id = q.containsKey("userId") ? q.get("userId") : s(q, "id");
        failIf(id.isEmpty(), "请先登录");
        return get("users", "userId", id, "用户不存在");
    }

    /** The optional viewer of a product list: prices show only to an approved user. */
    private JsonObject viewer(Map<String, String> q) {
        return find("users", "userId", s(q, "userId"));
    }

    /** The user, whose token must be the one its last login gave. */
    private JsonObject token(Map<String, String> q) {
        JsonObject u = user(q);
        failIf(g(u, "token").isEmpty() || !g(u, "token").equals(s(q, "token")), "登录已失效，请重新登录");
        return u;
    }

    /** Takes money from the balance and writes it to the cash record. */
    private void charge(JsonObject u, double money, String what) {
        failIf(num(g(u, "balance")) < money - 0.001, "余额不足");
        credit(u, -money, what);
    }

    private void credit(JsonObject u, double money, String what) {
        u.addProperty("balance", money(num(g(u, "balance")) + money));
        record("cash", "id", id(), "userId", g(u, "userId"), "name", what, "money", money(money), "time", now());
    }

    // ---------------------------------------------------------------- catalogue

    private void catalogue() {
        on("/api/index/indexCate.do", "IndexCateBean", q -> q.containsKey("cateId")
                ? new As("ProductListBean", cards(inCate(q.get("cateId")), q)) : db.get("categories"));
        on("/api/productCate/searchCate.do", "SearchCateBean", q -> db.get("categories"));
        on("/api/index/carouselList.do", "BannerBean", q -> db.get("banners"));
        on("/api/index/productLable.do", "ProductLableBean", q -> db.get("labels"));
        on("/api/search/hotSearch.do", "HotSearchBean", q -> page(rows("hotSearch"), q));
        on("/api/index/getBankLable.do", "GetBankLableBean", q -> db.get("banks"));
        on("/api/index/hotProduct.do", "HotProductBean", q -> cards(select("5", q), q));
        on("/api/index/newProduct.do", "NewProductBean", q -> cards(select(s(q, "type").isEmpty() ? "1" : q.get("type"), q), q));
        on("/api/productCate/disCountProduct.do", "DisCountProductBean", q -> {
            List<JsonObject> list = select(s(q, "type"), q);
            list.retainAll(inCate(s(q, "cateId")));
            return cards(list, q);
        });
        on("/api/index/recommend.do", "ProductRecomendBean", q -> cards(recommended(q), q));
        on("/api/search/recommend.do", "RecommendBean", q -> cards(recommended(q), q));
        on("/api/productCate/cateProductList.do", "ProductListBean", q -> cards(inCate(need(q, "cateId")), q));
        on("/api/product/sellerShop.do", "SellerShopBean", q -> {
            String seller = g(get("sellers", "sellerId", need(q, "sellerId"), "店铺不存在"), "sellerId");
            return cards(filter(rows("products"), p -> g(p, "sellerId").equals(seller)), q);
        });
        on("/api/search/keyWordSearch.do", "SearchResultBean", q -> {
            String word = s(q, "keyWord").toLowerCase();
            List<JsonObject> list = filter(rows("products"),
                    p -> (g(p, "title") + " " + g(p, "name")).toLowerCase().contains(word));
            if ("2".equals(q.get("sortType"))) {
                list.sort(Comparator.comparingDouble((JsonObject p) -> num(g(p, "allTogetherOrderNum"))).reversed());
            } else if ("3".equals(q.get("sortType"))) {
                list.sort(Comparator.comparingDouble(p -> num(g(p, "price"))));
            }
            return cards(list, q);
        });
        on("/api/index/helpFree.do", "HelpFreeBean", q -> cards(filter(rows("products"), p -> num(g(p, "helpNum")) > 0), q));
        on("/api/product/productDetial.do", "ProductDetailBean", q -> {
            JsonObject p = product(need(q, "productId"));
            JsonObject u = viewer(q);
            JsonObject r = card(p, u);
            String pid = g(p, "productId");
            if (u != null) {
                remove("foots", f -> g(f, "userId").equals(g(u, "userId")) && g(f, "productId").equals(pid));
                record("foots", "id", id(), "userId", g(u, "userId"), "productId", pid, "createdTime", now());
            }
            r.addProperty("ifCollect", u != null && collect(u, pid) != null ? "1" : "0");
            r.add("seller", seller(g(p, "sellerId"), null));
            JsonArray pinLun = new JsonArray();
            for (JsonObject c : filter(rows("comments"), c -> g(c, "productId").equals(pid))) {
                pinLun.add(comment(c));
            }
            r.add("pinLun", pinLun);
            for (String kind : new String[]{"1", "2"}) {
                JsonArray open = new JsonArray();
                int people = 0;
                for (JsonObject grp : openGroups(pid, kind)) {
                    JsonObject o = person(g(grp, "starterId"));
                    o.addProperty("petOderId", g(grp, "petOderId"));
                    o.addProperty("need", String.valueOf(need(grp)));
                    o.addProperty("createdTime", g(grp, "createdTime"));
                    open.add(o);
                    people += grp.getAsJsonArray("members").size();
                }
                r.add(kind.equals("1") ? "pingDan" : "pingHuo", open);
                r.addProperty(kind.equals("1") ? "pingDanNum" : "pingHuoNum", String.valueOf(people));
            }
            return r;
        });
        on("/api/product/getStartProductOrder.do", "GetStartProductOrderBean", q -> {
            String pid = g(product(need(q, "productId")), "productId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject grp : openGroups(pid, s(q, "type").isEmpty() ? null : q.get("type"))) {
                list.add(person(g(grp, "starterId")));
            }
            return list;
        });
        on("/api/product/productDiscussList.do", "ProductDiscussListBean", q -> {
            String pid = g(product(need(q, "productId")), "productId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : filter(rows("comments"), c -> g(c, "productId").equals(pid))) {
                list.add(comment(c));
            }
            return page(list, q);
        });
        on("/api/seller/sellerInfo.do", "SellerInfoBean", q -> seller(need(q, "sellerId"), viewer(q)));
        // favourites and footprints
        on("/api/productCollect/addCollect.do", "Result", q -> {
            JsonObject u = user(q);
            String pid = g(product(need(q, "productId")), "productId");
            failIf(collect(u, pid) != null, "已收藏该商品");
            record("collects", "id", id(), "userId", g(u, "userId"), "productId", pid);
            return null;
        });
        on("/api/productCollect/sellerAddCollect.do", "Result", q -> {
            JsonObject u = user(q);
            String sid = g(get("sellers", "sellerId", need(q, "sellerId"), "店铺不存在"), "sellerId");
            failIf(first(mine("sellerCollects", u), c -> g(c, "sellerId").equals(sid)) != null, "已收藏该店铺");
            record("sellerCollects", "collectId", id(), "userId", g(u, "userId"), "sellerId", sid);
            return null;
        });
        on("/api/productCollect/delCollectList.do", "Result", q -> {
            String uid = g(user(q), "userId");
            String cid = need(q, "collectId");
            // the app sends a collect id from the lists, or a product or seller id from their pages
            int n = remove("collects", c -> g(c, "userId").equals(uid) && (g(c, "id").equals(cid) || g(c, "productId").equals(cid)))
                    + remove("sellerCollects", c -> g(c, "userId").equals(uid) && (g(c, "collectId").equals(cid) || g(c, "sellerId").equals(cid)));
            failIf(n == 0, "收藏不存在");
            return null;
        });
        on("/api/productCollect/productCollectList.do", "CollectListBean", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : page(mine("collects", user(q)), q)) {
                JsonObject r = card(product(g(c, "productId")), null);
                r.addProperty("id", g(c, "id"));
                list.add(r);
            }
            return list;
        });
        on("/api/productCollect/sellerCollectList.do", "SellerCollectListBean", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : page(mine("sellerCollects", user(q)), q)) {
                JsonObject r = seller(g(c, "sellerId"), null);
                r.addProperty("collectId", g(c, "collectId"));
                list.add(r);
            }
            return list;
        });
        on("/api/productFoot/productFootList.do", "FootListBean", q -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> foots = mine("foots", user(q));
            foots.sort(Comparator.comparing((JsonObject f) -> g(f, "createdTime")).reversed());
            for (JsonObject f : page(foots, q)) {
                JsonObject r = card(product(g(f, "productId")), null);
                r.addProperty("id", g(f, "id"));
                list.add(r);
            }
            return list;
        });
        on("/api/productFoot/delFootList.do", "Result", q -> {
            String uid = g(user(q), "userId");
            String fid = need(q, "footId");
            failIf(remove("foots", f -> g(f, "userId").equals(uid) && (g(f, "id").equals(fid) || g(f, "productId").equals(fid))) == 0, "足迹不存在");
            return null;
        });
    }

    /** Products for a list "type": "1" newest, "5" best selling, otherwise those with that label. */
    private List<JsonObject> select(String type, Map<String, String> q) {
        String zone = s(q, "zone");
        List<JsonObject> list = filter(rows("products"), p -> zone.isEmpty() || g(p, "zone").isEmpty() || g(p, "zone").equals(zone));
        if ("1".equals(type)) {
            list.sort(Comparator.comparing((JsonObject p) -> g(p, "createdTime")).reversed());
        } else if ("5".equals(type)) {
            list.sort(Comparator.comparingDouble((JsonObject p) -> num(g(p, "allTogetherOrderNum"))).reversed());
        } else if (!type.isEmpty()) {
            list = filter(list, p -> strings(p.getAsJsonArray("labels")).contains(type));
        }
        return list;
    }

    private List<JsonObject> recommended(Map<String, String> q) {
        return filter(select("", q), p -> p.has("recommend") && p.get("recommend").getAsBoolean());
    }

    /** Products of a category, a top category taking in its sub-categories; "" means all. */
    private List<JsonObject> inCate(String cateId) {
        List<String> ids = new ArrayList<>();
        ids.add(cateId);
        for (JsonObject c : rows("categories")) {
            if (g(c, "cateId").equals(cateId)) {
                for (JsonObject sub : objects(c.getAsJsonArray("dtoList"))) {
                    ids.add(g(sub, "cateId"));
                }
            }
        }
        return filter(rows("products"), p -> cateId.isEmpty() || ids.contains(g(p, "cateId")));
    }

    private List<JsonObject> cards(List<JsonObject> products, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject u = viewer(q);
        for (JsonObject p : page(products, q)) {
            list.add(card(p, u));
        }
        return list;
    }

    /** A product as the lists show it, for viewer u (null: not logged in). */
    private JsonObject card(JsonObject p, JsonObject u) {
        JsonObject r = p.deepCopy();
        r.addProperty("userStatus", u != null && "1".equals(g(u, "userStatus")) ? "1" : "0");
        r.addProperty("pingDanPersonNum", g(p, "togetherBuyNum"));
        r.addProperty("pingHuoPersonNum", g(p, "togetherGoodNum"));
        r.addProperty("needHelpNum", g(p, "helpNum"));
        r.add("picList", p.get("pic"));
        JsonArray buyers = new JsonArray();
        for (JsonObject grp : openGroups(g(p, "productId"), null)) {
            for (JsonObject m : objects(grp.getAsJsonArray("members"))) {
                buyers.add(person(g(m, "userId")));
            }
        }
        r.add("porderUser", buyers);
        if (!r.has("productGood")) {
            r.add("productGood", new JsonArray());
        }
        return r;
    }

    private JsonObject seller(String sellerId, JsonObject u) {
        JsonObject s = get("sellers", "sellerId", sellerId, "店铺不存在").deepCopy();
        List<JsonObject> goods = filter(rows("products"), p -> g(p, "sellerId").equals(sellerId));
        double sold = 0;
        for (JsonObject p : goods) {
            sold += num(g(p, "allTogetherOrderNum"));
        }
        s.addProperty("sellerName", g(s, "shopName"));
        s.addProperty("sellerLogo", g(s, "logo"));
        s.addProperty("productNum", String.valueOf(goods.size()));
        s.addProperty("hasSaleNum", String.valueOf((int) sold));
        s.addProperty("saleNum", String.valueOf((int) sold));
        s.addProperty("ifCollect", u != null && first(mine("sellerCollects", u), c -> g(c, "sellerId").equals(sellerId)) != null ? "1" : "0");
        return s;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject r = person(g(c, "userId"));
        for (String k : new String[]{"content", "productGood", "createdTime"}) {
            r.addProperty(k, g(c, k));
        }
        r.add("picsList", c.get("pics"));
        return r;
    }

    private JsonObject collect(JsonObject u, String productId) {
        return first(mine("collects", u), c -> g(c, "productId").equals(productId));
    }

    private JsonObject product(String id) {
        return get("products", "productId", id, "商品不存在");
    }

    /** Name and picture of a user, under the spellings the beans use. */
    private JsonObject person(String userId) {
        JsonObject u = find("users", "userId", userId);
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("userName", u == null ? "" : g(u, "username"));
        r.addProperty("avatar", u == null ? "" : g(u, "avatar"));
        r.addProperty("avator", u == null ? "" : g(u, "avatar"));
        r.addProperty("accountNo", u == null ? "" : g(u, "phoneNumber"));
        r.addProperty("createdTime", u == null ? "" : g(u, "createdTime"));
        return r;
    }

    // ---------------------------------------------------------------- group buying, orders, payment

    private void orders() {
        on("/api/address/myAddressList.do", "MyAddressListBean", q -> page(mine("addresses", user(q)), q));
        on("/api/address/addAddress.do", "MyAddressListBean", q -> {
            JsonObject u = user(q);
            JsonObject a = record("addresses", "id", id(), "userId", g(u, "userId"));
            address(a, q, mine("addresses", u).size() == 1);
            return mine("addresses", u);
        });
        on("/api/address/editAddress.do", "Result", q -> {
            address(address(user(q), need(q, "addressId")), q, false);
            return null;
        });
        on("/api/address/delAddress.do", "Result", q -> {
            JsonObject u = user(q);
            JsonObject a = address(u, need(q, "addressId"));
            remove("addresses", x -> x == a);
            List<JsonObject> left = mine("addresses", u);
            if ("1".equals(g(a, "state")) && !left.isEmpty()) {
                left.get(0).addProperty("state", "1");
            }
            return null;
        });
        on("/api/productOrder/getFee", "FeeBean", q -> {
            JsonObject p = product(need(q, "productId"));
            if (!s(q, "addressId").isEmpty()) {
                get("addresses", "id", q.get("addressId"), "收货地址不存在");
            }
            count(q.get("productNum"));
            return g(p, "expressFee");
        });
        on("/api/productOrder/joinOrderBuyIndex.do", "JoinOrderBuyIndexBean", q -> {
            user(q);
            return s(q, "orderId").isEmpty() ? null : group(q.get("orderId"));
        });
        on("/api/productOrder/joinOrderBuyV1.do", "JoinOrderBuyBean", q -> {
            JsonObject u = buyer(q);
            JsonObject p = product(need(q, "productId"));
            String kind = kind(q);
            if (!s(q, "orderId").isEmpty()) {
                joinable(group(q.get("orderId")), u, p, kind);
            }
            JsonObject r = card(p, u);
            r.addProperty("orderId", s(q, "orderId"));
            r.addProperty("orderType", kind);
            r.addProperty("price", money(unitPrice(p, kind, s(q, "productGoodIds"))));
            r.addProperty("expressPrice", expressPrice(p));
            return r;
        });
        on("/api/index/joinUserHelp.do", "JoinUserHelpBean", q -> {
            JsonObject u = user(q);
            JsonObject h = help(need(q, "orderId"));
            canHelp(h, u);
            JsonObject p = product(g(h, "productId"));
            JsonObject r = card(p, u);
            r.addProperty("orderId", g(h, "orderId"));
            r.addProperty("orderType", "3");
            r.addProperty("expressPrice", expressPrice(p));
            return r;
        });
        on("/api/productOrder/createOrderV1.do", "OrderBean", q -> {
            JsonObject u = buyer(q);
            JsonObject p = product(need(q, "productId"));
            JsonObject a = address(u, need(q, "addressId"));
            int count = count(q.get("productNum"));
            String orderType = need(q, "orderType");
            String groupId = "", helpId = "", kind;
            if ("3".equals(orderType)) {
                JsonObject h = help(need(q, "orderId"));
                canHelp(h, u);
                failIf(!g(h, "productId").equals(g(p, "productId")), "助力商品不符");
                helpId = g(h, "orderId");
                kind = "3";
            } else {
                kind = kind(q);
                if (!s(q, "orderId").isEmpty()) {
                    groupId = g(joinable(group(q.get("orderId")), u, p, kind), "petOderId");
                }
                failIf(count < num(g(p, "lowestNum")), "最低下单不能少于" + g(p, "lowestNum") + "件");
            }
            double unit = kind.equals("3") ? num(g(p, "price")) : unitPrice(p, kind, s(q, "productGoodIds"));
            double fee = num(g(p, "expressFee"));
            String oid = id();
            JsonObject o = record("orders", "orderId", oid, "orderSn", "SN" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + oid,
                    "userId", g(u, "userId"), "productId", g(p, "productId"), "kind", kind, "status", "1",
                    "productNum", String.valueOf(count), "addressId", g(a, "id"), "goods", s(q, "productGoods"),
                    "groupId", groupId, "helpId", helpId, "unitPrice", money(unit), "fee", money(fee),
                    "total", money(unit * count + fee), "paid", "0.00", "depositPaid", "0", "payTime", "", "expressNo", "",
                    "createdTime", now());
            o.add("back", null);
            return o;
        });
        on("/api/productOrder/secondsOrderPay.do", "OrderBean", q -> {
            JsonObject o = order(user(q), need(q, "orderId"));
            due(o, need(q, "type"));
            return o;
        });
        on("/api/balance/gotopay.do", "Result", q -> {
            JsonObject u = token(q);
            JsonObject o = found(first(mine("orders", u), x -> g(x, "orderSn").equals(s(q, "orderSn"))), "订单不存在");
            pay(u, o, need(q, "payType"));
            return null;
        });
        on("/api/alipay/gotopay.do", "AlipayBean", q -> {
            String[] bill = bill(q);
            // The Alipay mobile SDK expects the order string to end with sign and sign_type fields
            // signed with the merchant's key. This string has neither, so it carries only the
            // order fields.
            return "partner=\"" + g(config, "alipayPartner") + "\"&seller_id=\"" + g(config, "alipaySeller")
                    + "\"&out_trade_no=\"" + bill[0] + "\"&subject=\"" + s(q, "subject") + "\"&body=\"" + s(q, "body")
                    + "\"&total_fee=\"" + bill[1] + "\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        });
        on("/api/weixin/gotopay.do", "WxPayBean", q -> {
            String[] bill = bill(q);
            // WeChat Pay issues the prepayid from its unified-order call. Here no request reaches
            // WeChat: the id is just "wx" followed by the order or top-up number from bill.
            String[][] f = {{"appid", g(config, "wxAppId")}, {"partnerid", g(config, "wxPartnerId")},
                    {"prepayid", "wx" + bill[0]}, {"noncestr", UUID.randomUUID().toString().replace("-", "")},
                    {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)}, {"package", "Sign=WXPay"}};
            StringBuilder xml = new StringBuilder("<xml>");
            StringBuilder sign = new StringBuilder();
            for (String[] kv : f) {
                xml.append('<').append(kv[0]).append('>').append(kv[1]).append("</").append(kv[0]).append('>');
                sign.append(kv[0]).append('=').append(kv[1]).append('&');
            }
            // WeChat Pay signs its app fields sorted by name, with the merchant key appended. This
            // signature instead covers the fields in table order followed by total_fee, with no
            // key.
            return xml.append("<sign>").append(md5(sign + "total_fee=" + bill[1]).toUpperCase()).append("</sign></xml>").toString();
        });
        on("/api/productOrder/orderList.do", "OrderListBean", q -> {
            String type = s(q, "type");
            List<JsonObject> list = filter(mine("orders", user(q)), o -> type.isEmpty() || "0".equals(type) || g(o, "status").equals(type));
            List<JsonObject> rows = page(rich(list), q);
            for (JsonObject r : rows) { // the pay screen reads "1" 拼批发, "2" 拼生产
                if ("拼单".equals(g(r, "orderType"))) {
                    r.addProperty("orderType", g(r, "kind"));
                }
            }
            return rows;
        });
        on("/api/productOrder/orderDetial.do", "OrderDetailBean", q -> rich(order(user(q), need(q, "orderId"))));
        on("/api/productOrder/showExpress.do", "ShowExpressBean", q -> rich(get("orders", "orderId", need(q, "orderId"), "订单不存在")));
        on("/api/productOrder/deleteOrder.do", "Result", q -> {
            JsonObject o = order(user(q), need(q, "orderId"));
            failIf(!(g(o, "status").equals("1") && num(g(o, "paid")) == 0) && !"56".contains(g(o, "status")), "订单进行中，不能删除");
            remove("orders", x -> x == o);
            return null;
        });
        on("/api/productOrder/cancelMyPing.do", "Result", q -> {
            JsonObject u = user(q);
            JsonObject o = order(u, need(q, "orderId"));
            JsonObject grp = find("groups", "petOderId", g(o, "groupId"));
            failIf(!"1".equals(g(o, "status")) && !"2".equals(g(o, "status")), "该订单不能撤单");
            failIf(grp != null && !"0".equals(g(grp, "status")), "已成团，不能撤单");
            if (grp != null) {
                JsonArray members = grp.getAsJsonArray("members");
                for (Iterator<JsonElement> it = members.iterator(); it.hasNext(); ) {
                    if (g(it.next().getAsJsonObject(), "orderId").equals(g(o, "orderId"))) {
                        it.remove();
                    }
                }
                if (members.size() == 0) {
                    grp.addProperty("status", "2");
                }
            }
            if (num(g(o, "paid")) > 0) {
                credit(u, num(g(o, "paid")), "撤单退款");
            }
            o.addProperty("status", "5");
            return null;
        });
        on("/api/productOrder/finshedOrder.do", "Result", q -> {
            JsonObject o = order(user(q), need(q, "orderId"));
            failIf(!"2".equals(g(o, "status")) && !"3".equals(g(o, "status")), "该订单不能确认收货");
            o.addProperty("status", "4");
            if (o.get("back").isJsonObject()) {
                o.get("back").getAsJsonObject().addProperty("backStatus", "4");
            }
            return null;
        });
        on("/api/productOrder/productDiscuss.do", "Result", q -> {
            JsonObject u = user(q);
            JsonObject o = order(u, need(q, "orderId"));
            failIf(!"4".equals(g(o, "status")), "确认收货后才能评价");
            JsonObject c = record("comments", "id", id(), "productId", g(o, "productId"), "orderId", g(o, "orderId"),
                    "userId", g(u, "userId"), "content", need(q, "content"), "productGood", g(o, "goods"), "createdTime", now());
            c.add("pics", split(q.get("pics")));
            o.addProperty("status", "6");
            return null;
        });
        on("/api/productOrder/orderBack.do", "Result", q -> {
            JsonObject o = order(user(q), need(q, "orderId"));
            JsonObject back = o.get("back").isJsonObject() ? o.getAsJsonObject("back") : null;
            failIf(!"2".equals(g(o, "status")) && !"3".equals(g(o, "status")), "该订单不能退款");
            failIf(back != null && "03".contains(g(back, "backStatus")), "退款申请处理中");
            back = new JsonObject();
            for (String k : new String[]{"reason", "pics", "remark"}) {
                back.addProperty(k, s(q, k));
            }
            back.addProperty("backStatus", "0");
            back.addProperty("createdTime", now());
            o.add("back", back);
            return null;
        });
        on("/api/productOrder/cancelOrderBack.do", "Result", q -> {
            backState(q, "03", "4");
            return null;
        });
        on("/api/productOrder/enterServicer.do", "Result", q -> {
            backState(q, "02", "3");
            return null;
        });
        on("/api/productOrder/orderBackList.do", "OrderBackListBean", q -> {
            List<JsonObject> list = rich(filter(mine("orders", user(q)), o -> o.get("back").isJsonObject()));
            for (JsonObject r : list) {
                r.addProperty("orderType", "2".equals(g(r, "kind")) ? "2" : "1");
            }
            return page(list, q);
        });
        on("/api/productOrder/orderCompaint.do", "Result", q -> {
            JsonObject u = user(q);
            JsonObject o = order(u, need(q, "orderId"));
            record("complaints", "id", id(), "userId", g(u, "userId"), "title", "订单投诉 " + g(o, "orderSn"),
                    "context", need(q, "reason"), "images", s(q, "pics"), "type", "2", "orderId", g(o, "orderId"), "createdTime", now());
            return null;
        });
        on("/api/productOrder/myPingDan.do", "MypingdanBean", q -> page(pings(user(q), "1", ""), q));
        on("/api/productOrder/myPingHuo.do", "MypingdanBean", q -> page(pings(user(q), "2", s(q, "type")), q));
        on("/api/productOrder/myPingDetial.do", "MypingDetailBean", q -> {
            JsonObject o = find("orders", "orderId", need(q, "orderId"));
            if (o != null) {
                return ping(o);
            }
            JsonObject grp = group(q.get("orderId"));
            JsonObject r = ping(grp, g(grp, "starterId"));
            r.addProperty("ifMyOder", "我发起的");
            return r;
        });
        // help-free orders: a user asks friends for help; each friend's paid order counts one help
        on("/api/index/createHelpOrder.do", "Result", q -> {
            JsonObject u = buyer(q);
            JsonObject p = product(need(q, "productId"));
            JsonObject a = address(u, need(q, "addressId"));
            failIf(num(g(p, "helpNum")) <= 0, "该商品不参加助力免单");
            failIf(first(mine("helps", u), h -> g(h, "productId").equals(g(p, "productId")) && "0".equals(helpStatus(h))) != null, "您已参加该商品的免单");
            JsonObject h = record("helps", "orderId", id(), "userId", g(u, "userId"), "productId", g(p, "productId"),
                    "addressId", g(a, "id"), "status", "0", "need", g(p, "helpNum"), "createdTime", now(),
                    "overTime", time(System.currentTimeMillis() + hours("helpHours")));
            h.add("helpers", new JsonArray());
            h.add("invited", new JsonArray());
            return null;
        });
        on("/api/index/inviteUserHelp.do", "Result", q -> {
            JsonObject h = help(need(q, "orderId"));
            JsonObject friend = registered(phone(q));
            failIf(!"0".equals(helpStatus(h)), "该助力已结束");
            failIf(g(friend, "userId").equals(g(h, "userId")), "不能邀请自己");
            if (!strings(h.getAsJsonArray("invited")).contains(g(friend, "phoneNumber"))) {
                h.getAsJsonArray("invited").add(g(friend, "phoneNumber"));
            }
            return null;
        });
        on("/api/index/myHelpFree.do", "MyHelpFreeBean", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : page(mine("helps", user(q)), q)) {
                list.add(helpRow(h));
            }
            return list;
        });
        on("/api/index/myHelpUserOrder.do", "MyHelpUserOrderBean", q -> {
            JsonObject u = user(q);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : page(filter(rows("helps"), h -> strings(h.getAsJsonArray("invited")).contains(g(u, "phoneNumber"))), q)) {
                JsonObject r = helpRow(h);
                r.addProperty("firendName", g(person(g(h, "userId")), "userName"));
                r.addProperty("hasNum", g(r, "hasHelpNum"));
                r.addProperty("needNum", g(r, "needHelpNum"));
                r.addProperty("createdTime", g(h, "overTime"));
                if (strings(h.getAsJsonArray("helpers")).contains(g(u, "userId"))) {
                    r.addProperty("status", "1");
                }
                list.add(r);
            }
            return list;
        });
    }

    private JsonObject address(JsonObject a, Map<String, String> q, boolean first) {
        a.addProperty("userName", need(q, "name"));
        a.addProperty("phone", need(q, "phone"));
        for (String k : new String[]{"province", "city", "allAddress", "zipCode"}) {
            a.addProperty(k, s(q, k));
        }
        boolean dflt = first || "1".equals(q.get("state"));
        if (dflt) {
            for (JsonObject other : filter(rows("addresses"), x -> g(x, "userId").equals(g(a, "userId")))) {
                other.addProperty("state", "0");
            }
        }
        a.addProperty("state", dflt ? "1" : "0");
        return a;
    }

    private JsonObject address(JsonObject u, String id) {
        return found(first(mine("addresses", u), x -> g(x, "id").equals(id)), "收货地址不存在");
    }

    /** The user of a purchase, who must be approved. */
    private JsonObject buyer(Map<String, String> q) {
        JsonObject u = user(q);
        failIf(!"1".equals(g(u, "userStatus")), "须审核通过后才能进行购买");
        return u;
    }

    private String kind(Map<String, String> q) {
        String kind = need(q, "orderType");
        failIf(!kind.equals("1") && !kind.equals("2"), "订单类型错误");
        return kind;
    }

    private int count(String s) {
        int n = (int) num(s);
        failIf(n < 1, "购买数量错误");
        return n;
    }

    /** Unit price for group kind "1" (拼批发) or "2" (拼生产), taken from the last spec chosen. */
    private double unitPrice(JsonObject p, String kind, String goodIds) {
        double price = num(g(p, kind.equals("1") ? "pingDanPrice" : "pingHuoPrice"));
        if (!goodIds.isEmpty() && p.has("productGood")) {
            List<String> ids = Arrays.asList(goodIds.split(","));
            for (JsonObject good : objects(p.getAsJsonArray("productGood"))) {
                List<JsonObject> specs = new ArrayList<>(objects(good.getAsJsonArray("productGoodList")));
                specs.add(0, good);
                for (JsonObject spec : specs) {
                    if (ids.contains(g(spec, "id"))) {
                        price = num(g(spec, kind.equals("1") ? "price" : "price2"));
                    }
                }
            }
        }
        return price;
    }

    private String expressPrice(JsonObject p) {
        return num(g(p, "expressFee")) == 0 ? "免邮费" : g(p, "expressFee");
    }

    private JsonObject order(JsonObject u, String orderId) {
        return found(first(mine("orders", u), x -> g(x, "orderId").equals(orderId)), "订单不存在");
    }

    /** What a payment step of an unpaid order costs: "1"/"4" all, "2" the deposit, "3" the rest. */
    private double due(JsonObject o, String payType) {
        failIf(!"1".equals(g(o, "status")), "订单不是待付款状态");
        double total = num(g(o, "total"));
        boolean deposit = "1".equals(g(o, "depositPaid"));
        if ("2".equals(payType)) {
            failIf(!"2".equals(g(o, "kind")) || deposit, "该订单不需支付定金");
            return Math.round(total * num(g(config, "depositRate")) * 100) / 100.0;
        }
        failIf("3".equals(payType) && !deposit, "请先支付定金");
        failIf(!"1".equals(payType) && !"3".equals(payType) && !"4".equals(payType), "支付类型错误");
        return total - num(g(o, "paid"));
    }

    private void pay(JsonObject u, JsonObject o, String payType) {
        double due = due(o, payType);
        charge(u, due, "余额支付");
        o.addProperty("paid", money(num(g(o, "paid")) + due));
        o.addProperty("payTime", now());
        if ("2".equals(payType)) {
            o.addProperty("depositPaid", "1");
        } else {
            o.addProperty("status", "2");
            JsonObject p = product(g(o, "productId"));
            p.addProperty("allTogetherOrderNum", String.valueOf((int) (num(g(p, "allTogetherOrderNum")) + num(g(o, "productNum")))));
        }
        if ("12".contains(g(o, "kind"))) {
            joinGroup(u, o);
        }
        JsonObject h = find("helps", "orderId", g(o, "helpId"));
        if (h != null && "2".equals(g(o, "status")) && "3".equals(g(o, "kind"))) {
            h.getAsJsonArray("helpers").add(g(u, "userId"));
            if (h.getAsJsonArray("helpers").size() >= num(g(h, "need"))) {
                h.addProperty("status", "1");
                JsonObject p = product(g(h, "productId"));
                JsonObject free = record("orders", "orderId", id(), "orderSn", "SN" + g(h, "orderId") + "F", "userId", g(h, "userId"),
                        "productId", g(p, "productId"), "kind", "4", "status", "2", "productNum", "1", "addressId", g(h, "addressId"),
                        "goods", "", "groupId", "", "helpId", g(h, "orderId"), "unitPrice", "0.00", "fee", "0.00", "total", "0.00",
                        "paid", "0.00", "depositPaid", "0", "payTime", now(), "expressNo", "", "createdTime", now());
                free.add("back", null);
            }
        }
        JsonObject inviter = find("users", "userId", g(u, "inviterId"));
        double bonus = Math.round(due * num(g(config, "incomeRate")) * 100) / 100.0;
        if (inviter != null && bonus > 0) {
            credit(inviter, bonus, "推广收益");
            record("incomes", "id", id(), "userId", g(inviter, "userId"), "fromId", g(u, "userId"), "money", money(bonus), "createdTime", now());
        }
    }

    /** A paid group order joins its group, or starts one when it named none. */
    private void joinGroup(JsonObject u, JsonObject o) {
        JsonObject grp = find("groups", "petOderId", g(o, "groupId"));
        if (grp == null) {
            grp = record("groups", "petOderId", id(), "productId", g(o, "productId"), "kind", g(o, "kind"),
                    "starterId", g(u, "userId"), "status", "0", "createdTime", now());
            grp.add("members", new JsonArray());
            o.addProperty("groupId", g(grp, "petOderId"));
        }
        if (first(objects(grp.getAsJsonArray("members")), m -> g(m, "orderId").equals(g(o, "orderId"))) == null) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", g(u, "userId"));
            m.addProperty("orderId", g(o, "orderId"));
            m.addProperty("productNum", g(o, "productNum"));
            m.addProperty("createdTime", now());
            grp.getAsJsonArray("members").add(m);
        }
        if (need(grp) <= 0) {
            grp.addProperty("status", "1");
        }
    }

    private JsonObject group(String id) {
        return get("groups", "petOderId", id, "拼单不存在");
    }

    private JsonObject joinable(JsonObject grp, JsonObject u, JsonObject p, String kind) {
        failIf(!g(grp, "productId").equals(g(p, "productId")) || !g(grp, "kind").equals(kind), "拼单与商品不符");
        failIf(!open(grp), "该拼单已结束");
        failIf(first(objects(grp.getAsJsonArray("members")), m -> g(m, "userId").equals(g(u, "userId"))) != null, "您已参加该拼单");
        return grp;
    }

    private boolean open(JsonObject grp) {
        long end = parse(g(grp, "createdTime")) + hours("2".equals(g(grp, "kind")) ? "pingHuoTime" : "pingDanTime");
        return "0".equals(g(grp, "status")) && end > System.currentTimeMillis();
    }

    private List<JsonObject> openGroups(String productId, String kind) {
        return filter(rows("groups"), grp -> g(grp, "productId").equals(productId) && (kind == null || g(grp, "kind").equals(kind)) && open(grp));
    }

    /** People (kind "1") or pieces (kind "2") a group still lacks. */
    private int need(JsonObject grp) {
        JsonObject p = product(g(grp, "productId"));
        List<JsonObject> members = objects(grp.getAsJsonArray("members"));
        if ("1".equals(g(grp, "kind"))) {
            return (int) num(g(p, "togetherBuyNum")) - members.size();
        }
        int pieces = 0;
        for (JsonObject m : members) {
            pieces += (int) num(g(m, "productNum"));
        }
        return (int) num(g(p, "togetherGoodNum")) - pieces;
    }

    /** An order as the order screens show it. */
    private JsonObject rich(JsonObject o) {
        JsonObject p = product(g(o, "productId"));
        JsonObject r = card(p, null);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        String status = g(o, "status");
        JsonObject back = o.get("back").isJsonObject() ? o.getAsJsonObject("back") : null;
        String text = new String[]{"", "待付款", "待发货", "待收货", "待评论", "已取消", "已完成"}[Integer.parseInt(status)];
        if (back != null && "03".contains(g(back, "backStatus"))) {
            text = "退款中";
        }
        r.addProperty("orderStatusInt", status);
        r.addProperty("orderStatus", text);
        r.addProperty("backStatus", back == null ? "" : g(back, "backStatus"));
        r.addProperty("type", "2".equals(g(o, "kind")) ? "拼生产" : "拼批发");
        r.addProperty("orderType", "34".contains(g(o, "kind")) ? "助力单" : "拼单");
        r.addProperty("pingHuoPay", "2".equals(g(o, "kind")) && "1".equals(status)
                ? ("1".equals(g(o, "depositPaid")) ? "已支付定金" : "未支付定金") : "");
        r.addProperty("price", g(o, "total"));
        r.addProperty("productPic", g(p, "headerPic"));
        r.addProperty("productName", g(p, "title"));
        r.addProperty("productPrice", g(o, "unitPrice"));
        r.addProperty("payMoney", g(o, "paid"));
        r.addProperty("shopName", g(get("sellers", "sellerId", g(p, "sellerId"), "店铺不存在"), "shopName"));
        JsonObject grp = find("groups", "petOderId", g(o, "groupId"));
        int people = 0, pieces = 0;
        for (JsonObject m : grp == null ? new ArrayList<JsonObject>() : objects(grp.getAsJsonArray("members"))) {
            people++;
            pieces += (int) num(g(m, "productNum"));
        }
        r.addProperty("hasOrderNum", String.valueOf(people));
        r.addProperty("needOrderNum", g(p, "togetherBuyNum"));
        r.addProperty("hasProductNum", String.valueOf(pieces));
        r.addProperty("needProductNum", g(p, "togetherGoodNum"));
        return r;
    }

    private List<JsonObject> rich(List<JsonObject> orders) {
        List<JsonObject> list = new ArrayList<>();
        orders.sort(Comparator.comparing((JsonObject o) -> g(o, "createdTime")).reversed());
        for (JsonObject o : orders) {
            list.add(rich(o));
        }
        return list;
    }

    private void backState(Map<String, String> q, String from, String to) {
        JsonObject o = order(user(q), need(q, "orderId"));
        failIf(!o.get("back").isJsonObject() || !from.contains(g(o.getAsJsonObject("back"), "backStatus")), "退款状态不允许该操作");
        o.getAsJsonObject("back").addProperty("backStatus", to);
    }

    /** My group orders of a kind; for 拼生产, type "1" keeps those I started, "2" those I joined. */
    private List<JsonObject> pings(JsonObject u, String kind, String type) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> mine = filter(mine("orders", u), o -> g(o, "kind").equals(kind) && !"5".equals(g(o, "status")));
        mine.sort(Comparator.comparing((JsonObject o) -> g(o, "createdTime")).reversed());
        for (JsonObject o : mine) {
            JsonObject r = ping(o);
            if (type.isEmpty() || type.equals(g(r, "ifMyOder").equals("我发起的") ? "1" : "2")) {
                list.add(r);
            }
        }
        return list;
    }

    private JsonObject ping(JsonObject o) {
        JsonObject grp = find("groups", "petOderId", g(o, "groupId"));
        JsonObject r = grp == null ? ping(null, g(o, "userId")) : ping(grp, g(o, "userId"));
        r.addProperty("orderId", g(o, "orderId"));
        r.addProperty("createdTime", g(o, "createdTime"));
        r.addProperty("ifMyOder", grp == null || g(grp, "starterId").equals(g(o, "userId")) ? "我发起的" : "我参与的");
        if (grp == null) {
            r.add("productId", o.get("productId"));
            JsonObject p = card(product(g(o, "productId")), null);
            for (String k : new String[]{"headerPic", "title", "price", "allTogetherOrderNum", "togetherBuyNum"}) {
                r.add(k, p.get(k));
            }
            needed(r, g(o, "kind"), g(o, "productId"));
            r.addProperty("statusStr", "1".equals(g(o, "status")) ? "待支付" : "拼单成功");
        }
        return r;
    }

    /** The group screens read togetherBuyNum as what a group needs: people for 拼批发, pieces for 拼生产. */
    private void needed(JsonObject r, String kind, String productId) {
        if ("2".equals(kind)) {
            r.addProperty("togetherBuyNum", g(product(productId), "togetherGoodNum"));
        }
    }

    /** A group as the group screens show it (grp null: an order not yet in a group). */
    private JsonObject ping(JsonObject grp, String userId) {
        if (grp == null) {
            return new JsonObject();
        }
        JsonObject r = card(product(g(grp, "productId")), null);
        needed(r, g(grp, "kind"), g(grp, "productId"));
        r.addProperty("petOderId", g(grp, "petOderId"));
        r.addProperty("createdTime", g(grp, "createdTime"));
        r.addProperty("statusStr", "1".equals(g(grp, "status")) ? "拼单成功" : open(grp) ? "拼单中" : "拼单失败");
        JsonArray users = new JsonArray();
        for (JsonObject m : objects(grp.getAsJsonArray("members"))) {
            JsonObject who = person(g(m, "userId"));
            who.addProperty("createdTime", g(m, "createdTime"));
            who.addProperty("productNum", g(m, "productNum"));
            users.add(who);
        }
        r.add("porderUser", users);
        r.addProperty("ifMyOder", g(grp, "starterId").equals(userId) ? "我发起的" : "我参与的");
        return r;
    }

    private JsonObject help(String id) {
        return get("helps", "orderId", id, "助力订单不存在");
    }

    /** "0" open, "1" succeeded, "2" failed (time ran out). */
    private String helpStatus(JsonObject h) {
        if ("0".equals(g(h, "status")) && parse(g(h, "overTime")) < System.currentTimeMillis()) {
            return "2";
        }
        return g(h, "status");
    }

    private void canHelp(JsonObject h, JsonObject u) {
        failIf(!"0".equals(helpStatus(h)), "该助力已结束");
        failIf(g(h, "userId").equals(g(u, "userId")), "不能为自己助力");
        failIf(!strings(h.getAsJsonArray("invited")).contains(g(u, "phoneNumber")), "您未被邀请助力");
        failIf(strings(h.getAsJsonArray("helpers")).contains(g(u, "userId")), "您已助力过");
    }

    private JsonObject helpRow(JsonObject h) {
        JsonObject r = card(product(g(h, "productId")), null);
        int has = h.getAsJsonArray("helpers").size();
        r.addProperty("orderId", g(h, "orderId"));
        r.addProperty("overTime", g(h, "overTime"));
        r.addProperty("hasHelpNum", String.valueOf(has));
        r.addProperty("needHelpNum", String.valueOf(Math.max(0, (int) num(g(h, "need")) - has)));
        r.addProperty("status", helpStatus(h));
        return r;
    }

    /** Order number and amount of an outside payment: an order of the user, or a top-up. */
    private String[] bill(Map<String, String> q) {
        JsonObject u = user(q);
        if (s(q, "orderNo").isEmpty()) {
            return new String[]{"RC" + id(), money(amount(need(q, "amount")))};
        }
        JsonObject o = found(first(mine("orders", u), x -> g(x, "orderSn").equals(q.get("orderNo"))), "订单不存在");
        return new String[]{g(o, "orderSn"), money(due(o, need(q, "payType")))};
    }

    // ---------------------------------------------------------------- promotion, complaints

    private void people() {
        on("/api/index/toShare.do", "Result", q -> {
            JsonObject u = user(q);
            String phone = phone(q);
            failIf(byPhone(phone) != null, "该手机号已注册");
            record("shares", "id", id(), "userId", g(u, "userId"), "phoneNumber", phone, "createdTime", now());
            return null;
        });
        on("/api/person/mySpread.do", "MySpreadBean", q -> {
            JsonObject u = user(q);
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject x : filter(rows("users"), x -> g(x, "inviterId").equals(g(u, "userId")))) {
                invited.add(person(g(x, "userId")));
            }
            JsonObject r = new JsonObject();
            r.addProperty("myInviteCount", String.valueOf(invited.size()));
            r.addProperty("redMoney", money(earned(u)));
            r.addProperty("myavator", g(u, "avatar"));
            JsonArray list = new JsonArray();
            for (JsonObject x : page(invited, q)) {
                list.add(x);
            }
            r.add("list", list);
            return r;
        });
        on("/api/person/spreadRank.do", "SpreadrankBean", q -> {
            user(q);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : rows("users")) {
                JsonObject r = person(g(x, "userId"));
                r.addProperty("inviteCount", String.valueOf(filter(rows("users"), y -> g(y, "inviterId").equals(g(x, "userId"))).size()));
                r.addProperty("redMoney", money(earned(x)));
                list.add(r);
            }
            list.sort(Comparator.comparingDouble((JsonObject r) -> num(g(r, "redMoney"))).reversed());
            return page(list, q);
        });
        on("/api/person/myIncome.do", "MyincomeBean", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : page(dated(mine("incomes", user(q)), "createdTime", q), q)) {
                JsonObject r = person(g(i, "fromId"));
                r.addProperty("spreader", g(r, "accountNo"));
                r.addProperty("money", g(i, "money"));
                r.addProperty("createdTime", g(i, "createdTime"));
                list.add(r);
            }
            return list;
        });
        on("/api/consult/toComplain.do", "Result", q -> {
            record("complaints", "id", id(), "userId", g(user(q), "userId"), "title", s(q, "title"), "context", need(q, "context"),
                    "images", s(q, "images"), "type", s(q, "type"), "createdTime", now());
            return null;
        });
        on("/api/consult/toComplainRe.do", "Result", q -> {
            JsonObject u = user(q);
            JsonObject c = complaint(u, need(q, "complainId"));
            record("replies", "id", id(), "complainId", g(c, "id"), "userId", g(u, "userId"), "context", need(q, "context"),
                    "images", s(q, "images"), "createdTime", now());
            return null;
        });
        on("/api/consult/myComplainList.do", "MyComplainListBean", q -> {
            List<JsonObject> list = mine("complaints", user(q));
            list.sort(Comparator.comparing((JsonObject c) -> g(c, "createdTime")).reversed());
            for (JsonObject c : list) {
                boolean answered = first(rows("replies"), r -> g(r, "complainId").equals(g(c, "id")) && g(r, "userId").isEmpty()) != null;
                c.addProperty("statusDes", answered ? "已回复" : "待回复");
            }
            return page(list, q);
        });
        on("/api/consult/myComplainDetial.do", "MyComplainDetialBean", q -> {
            JsonObject c = complaint(user(q), need(q, "complainId"));
            List<JsonObject> thread = new ArrayList<>();
            thread.add(c);
            thread.addAll(filter(rows("replies"), r -> g(r, "complainId").equals(g(c, "id"))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : thread) {
                JsonObject r = g(m, "userId").isEmpty() ? db.getAsJsonObject("service").deepCopy() : person(g(m, "userId"));
                r.addProperty("complainId", g(c, "id"));
                r.addProperty("context", g(m, "context"));
                r.addProperty("createdTime", g(m, "createdTime"));
                list.add(r);
            }
            return list;
        });
    }

    private double earned(JsonObject u) {
        double sum = 0;
        for (JsonObject i : mine("incomes", u)) {
            sum += num(g(i, "money"));
        }
        return sum;
    }

    private JsonObject complaint(JsonObject u, String id) {
        return found(first(mine("complaints", u), x -> g(x, "id").equals(id)), "投诉不存在");
    }

    /** The picture store: keeps a file uploaded with the token that token.do serves, under its key. */
    String store(String token, String key, int size) {
        // Qiniu upload tokens are signed and expire. Here the token must equal the fixed uptoken
        // string from the seed data, and only the key and size are recorded, never the file's
        // bytes.
        failIf(!token.equals(g(db.getAsJsonObject("qiniu"), "uptoken")), "bad token");
        failIf(key.isEmpty(), "缺少参数 key");
        record("uploads", "key", key, "size", String.valueOf(size));
        return key;
    }

    // ---------------------------------------------------------------- helpers

    static Fail fail(String message) {
        return new Fail(message);
    }

    static void failIf(boolean condition, String message) {
        if (condition) {
            throw fail(message);
        }
    }

    static String g(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String s(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    static String need(Map<String, String> q, String key) {
        String v = s(q, key);
        failIf(v.isEmpty(), "缺少参数 " + key);
        return v;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double amount(String s) {
        double v = num(s);
        failIf(v <= 0, "金额错误");
        return v;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long parse(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private long hours(String configKey) {
        return (long) (num(g(config, configKey)) * 3600000);
    }

    private static void fill(JsonObject o, String key, String value) {
        if (g(o, key).isEmpty()) {
            o.addProperty(key, value);
        }
    }

    private String id() {
        return String.valueOf(++seq);
    }

    List<JsonObject> rows(String table) {
        return objects(db.getAsJsonArray(table));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static JsonArray split(String s) {
        JsonArray a = new JsonArray();
        for (String part : (s == null ? "" : s).split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject first(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> hits = filter(list, p);
        return hits.isEmpty() ? null : hits.get(0);
    }

    static JsonObject last(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> hits = filter(list, p);
        return hits.isEmpty() ? null : hits.get(hits.size() - 1);
    }

    JsonObject find(String table, String key, String value) {
        return value == null || value.isEmpty() ? null : first(rows(table), o -> g(o, key).equals(value));
    }

    JsonObject get(String table, String key, String value, String missing) {
        return found(find(table, key, value), missing);
    }

    static JsonObject found(JsonObject o, String missing) {
        failIf(o == null, missing);
        return o;
    }

    List<JsonObject> mine(String table, JsonObject u) {
        return filter(rows(table), o -> g(o, "userId").equals(g(u, "userId")));
    }

    /** Adds a row made of key, value pairs to a table. */
    JsonObject record(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        db.getAsJsonArray(table).add(o);
        return o;
    }

    int remove(String table, Predicate<JsonObject> p) {
        int n = 0;
        for (Iterator<JsonElement> it = db.getAsJsonArray(table).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** Rows whose time field lies within the startTime..endTime the request gives (dates or times). */
    static List<JsonObject> dated(List<JsonObject> list, String field, Map<String, String> q) {
        String from = s(q, "startTime"), to = s(q, "endTime");
        List<JsonObject> out = filter(list, o -> {
            String t = g(o, field);
            return (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0);
        });
        out.sort(Comparator.comparing((JsonObject o) -> g(o, field)).reversed());
        return out;
    }

    /** The rows of the requested page: 10 a page, page "1" the first. */
    static <T> List<T> page(List<T> list, Map<String, String> q) {
        int page = Math.max(1, (int) num(s(q, "page").isEmpty() ? "1" : q.get("page")));
        int from = Math.min(list.size(), (page - 1) * PAGE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }
}
