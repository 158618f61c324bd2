/*
 * Stand-in for the shop's server, which can't be had here. It answers every call the app's
 * ApiClient makes over HTTP on 127.0.0.1, and the picture store's uploads, from state kept in
 * memory for its run and seeded from shop-data.json beside it. This file holds the HTTP side: form parsing, the JSON reply envelope
 * and the table that shapes each reply like the bean the app parses it into. Shop holds the data
 * and the calls.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /**
     * Fields of each bean class the app parses replies into, as written in its bean sources:
     * "Bean=field ..." for the outer class and "Bean.Nested=..." for nested ones. A field is a
     * String unless marked: name[] list of strings, name[T] list of T, name{T} object T,
     * name? boolean, name# int, name~ double. Replies carry exactly these fields; one the data
     * lacks gets "", [], false or 0.
     */
    private static final String[] BEANS = {
        "AgreementBean=dataObject{DataObject}",
        "AgreementBean.DataObject=name remark",
        "AlipayBean=dataObject",
        "BankCardBean=dataObject[DataObject]",
        "BankCardBean.DataObject=bankName cardNo username pics",
        "BannerBean=dataObject[BannerData]",
        "BannerBean.BannerData=id type picUrl turnUrl",
        "CollectListBean=dataObject[DataObject]",
        "CollectListBean.DataObject=id productId sellerId headerPic title price marketPrice togetherBuyNum togetherGoodNum allTogetherOrderNum check?",
        "DisCountProductBean=dataObject[DataObject]",
        "DisCountProductBean.DataObject=productId headerPic title price userStatus togetherBuyNum togetherGoodNum porderUser[PorderUser]",
        "DisCountProductBean.PorderUser=avator",
        "FeeBean=dataObject",
        "FootListBean=dataObject[DataObject]",
        "FootListBean.DataObject=id sellerId headerPic title price marketPrice togetherBuyNum togetherGoodNum allTogetherOrderNum check?",
        "GetBankLableBean=dataObject[DataObject]",
        "GetBankLableBean.DataObject=id name pic",
        "GetMyCashDetialBean=dataObject[DataObject]",
        "GetMyCashDetialBean.DataObject=name money time",
        "GetStartProductOrderBean=dataObject[DataObject]",
        "GetStartProductOrderBean.DataObject=userName avator",
        "GetUserBalanceBean=dataObject",
        "GetVersionBean=dataObject{DataObject}",
        "GetVersionBean.DataObject=androidVersion androidPath remark",
        "HelpFreeBean=dataObject[DataObject]",
        "HelpFreeBean.DataObject=productId title price userStatus needHelpNum headerPic picList[] productGood[ProductGood]",
        "HelpFreeBean.ProductGood=name pName price productGoodList[ProductGoodList]",
        "HelpFreeBean.ProductGoodList=name pName price",
        "HotProductBean=dataObject[HotProduct]",
        "HotProductBean.HotProduct=productId title price userStatus togetherBuyNum togetherGoodNum pic[] porderUser[PorderUser]",
        "HotProductBean.PorderUser=",
        "HotSearchBean=dataObject[DataObject]",
        "HotSearchBean.DataObject=name",
        "JoinOrderBuyBean=dataObject{DataObject}",
        "JoinOrderBuyBean.DataObject=orderId productId orderType headerPic title price marketPrice allTogetherOrderNum togetherBuyNum togetherGoodNum expressPrice",
        "JoinOrderBuyIndexBean=dataObject{DataObject}",
        "JoinOrderBuyIndexBean.DataObject=productId",
        "JoinUserHelpBean=dataObject{DataObject}",
        "JoinUserHelpBean.DataObject=orderId productId orderType headerPic title price marketPrice allTogetherOrderNum togetherBuyNum togetherGoodNum expressPrice",
        "MyAddressListBean=dataObject[DataObject]",
        "MyAddressListBean.DataObject=id userName phone province city allAddress state check?",
        "MyComplainDetialBean=dataObject[DataObject]",
        "MyComplainDetialBean.DataObject=complainId userName avatar context createdTime",
        "MyComplainListBean=dataObject[DataObject]",
        "MyComplainListBean.DataObject=id context createdTime statusDes",
        "MyHelpFreeBean=dataObject[DataObject]",
        "MyHelpFreeBean.DataObject=orderId title price overTime hasHelpNum needHelpNum status picList[]",
        "MyHelpUserOrderBean=dataObject[DataObject]",
        "MyHelpUserOrderBean.DataObject=orderId productId headerPic firendName title price status hasNum needNum createdTime productGood[ProductGood]",
        "MyHelpUserOrderBean.ProductGood=name pName price productGoodList[ProductGoodList]",
        "MyHelpUserOrderBean.ProductGoodList=name pName price",
        "MySpreadBean=dataObject{DataObject}",
        "MySpreadBean.DataObject=myInviteCount list[SpreadList] redMoney myavator",
        "MySpreadBean.SpreadList=accountNo userName createdTime avator",
        "MyincomeBean=dataObject[DataObject]",
        "MyincomeBean.DataObject=spreader avator money createdTime",
        "MypingDetailBean=dataObject{DataObject}",
        "MypingDetailBean.DataObject=ifMyOder createdTime statusStr headerPic title price allTogetherOrderNum togetherBuyNum porderUser[PorderUser]",
        "MypingDetailBean.PorderUser=avator userName createdTime productNum",
        "MypingdanBean=dataObject[DataObject]",
        "MypingdanBean.DataObject=orderId ifMyOder createdTime statusStr headerPic title price allTogetherOrderNum togetherBuyNum porderUser[PorderUser]",
        "MypingdanBean.PorderUser=avator",
        "NewProductBean=dataObject[NewProduct]",
        "NewProductBean.NewProduct=productId headerPic title price userStatus togetherBuyNum togetherGoodNum porderUser[PorderUser]",
        "NewProductBean.PorderUser=avator",
        "OrderBackListBean=dataObject[DataObject]",
        "OrderBackListBean.DataObject=orderId productId headerPic title price orderType backStatus hasOrderNum needOrderNum hasProductNum needProductNum",
        "OrderBean=dataObject{DataObject}",
        "OrderBean.DataObject=orderId orderSn",
        "OrderDetailBean=dataObject{DataObject}",
        "OrderDetailBean.DataObject=orderSn orderType orderStatus productName productPic productPrice productNum payMoney payTime shopName expressNo",
        "OrderListBean=dataObject[DataObject]",
        "OrderListBean.DataObject=orderId productId headerPic title price marketPrice type orderType orderStatus orderStatusInt pingHuoPay hasOrderNum needOrderNum hasProductNum needProductNum",
        "ParameterBean=dataObject{DataObject}",
        "ParameterBean.DataObject=drawRate drawDay",
        "ProductDetailBean=dataObject{DataObject}",
        "ProductDetailBean.DataObject=productId type title name headerPic pic[] desc[] unit lowestNum price marketPrice pingDanPrice pingHuoPrice pingDeliveryCycle userStatus allTogetherOrderNum pingDanPersonNum pingHuoPersonNum pingDanNum pingHuoNum ifCollect service[] seller{Seller} pinLun[PinLun] pingDan[PingDan] pingHuo[PingHuo] productGood[ProductGood]",
        "ProductDetailBean.Seller=sellerId shopName productNum hasSaleNum",
        "ProductDetailBean.PinLun=userName avatar content createdTime",
        "ProductDetailBean.PingDan=petOderId userName avator need createdTime",
        "ProductDetailBean.PingHuo=petOderId userName avator need createdTime",
        "ProductDetailBean.ProductGood=id name pName price price2 productGoodList[ProductGoodList]",
        "ProductDetailBean.ProductGoodList=id name pName price price2",
        "ProductDiscussListBean=dataObject[DataObject]",
        "ProductDiscussListBean.DataObject=userName avatar content productGood picsList[]",
        "ProductLableBean=dataObject[DataObject]",
        "ProductLableBean.DataObject=name pic type",
        "ProductListBean=dataObject[DataObject]",
        "ProductListBean.DataObject=productId headerPic title price userStatus porderUser[PorderUser]",
        "ProductListBean.PorderUser=avator",
        "ProductRecomendBean=dataObject[DataObject]",
        "ProductRecomendBean.DataObject=productId headerPic title price userStatus togetherBuyNum togetherGoodNum porderUser[PorderUser]",
        "ProductRecomendBean.PorderUser=avator",
        "QiNiuBean=dataObject{DataObject}",
        "QiNiuBean.DataObject=access_KEY secret_KEY domain bucket",
        "QiNiuTokenBean=uptoken",
        "QuestionListBean=dataObject[DataObject]",
        "QuestionListBean.DataObject=question answer createdTime",
        "RuleInfoBean=dataObject{DataObject}",
        "RuleInfoBean.DataObject=remark",
        "SearchResultBean=dataObject[NewProduct]",
        "SearchResultBean.NewProduct=productId headerPic title price userStatus porderUser[PorderUser]",
        "SearchResultBean.PorderUser=avator",
        "SellerCollectListBean=dataObject[DataObject]",
        "SellerCollectListBean.DataObject=collectId sellerId logo shopName hasSaleNum check?",
        "SellerInfoBean=dataObject{DataObject}",
        "SellerInfoBean.DataObject=sellerName sellerLogo sellerDes saleNum productNum ifCollect",
        "SellerShopBean=dataObject[DataObject]",
        "SellerShopBean.DataObject=productId headerPic title price togetherBuyNum togetherGoodNum porderUser[PorderUser]",
        "SellerShopBean.PorderUser=avator",
        "ShowExpressBean=dataObject{DataObject}",
        "ShowExpressBean.DataObject=expressName expressNo traces[Trace]",
        "ShowExpressBean.Trace=time content",
        "SpreadrankBean=dataObject[DataObject]",
        "SpreadrankBean.DataObject=avator userName inviteCount redMoney",
        "SystemConfigBean=dataObject{DataObject}",
        "SystemConfigBean.DataObject=id incomeRate drawRate sellerSureMoney drawDay pingDanTime pingHuoTime finishedOrderTime redMoney",
        "UserBean=dataObject{DataObject}",
        "UserBean.DataObject=userId token username avatar inviteNo phoneNumber paypassword balance phoneIsRealCheck phoneRealNo sex age districtId address",
        "WithdrawalsByIdBean=dataObject[DataObject]",
        "WithdrawalsByIdBean.DataObject=bankName bankNum money addtime status",
        "WxPayBean=dataObject",
        "DtoList=cateId name",
        "IndexCateBean=dataObject[DataObject]",
        "IndexCateBean.DataObject=cateId name dtoList[DtoList]",
        "RecommendBean=dataObject[DataObject]",
        "RecommendBean.DataObject=productId headerPic title price userStatus togetherBuyNum togetherGoodNum porderUser[PorderUser]",
        "RecommendBean.PorderUser=avator",
        "SearchCateBean=dataObject[DataObject]",
        "SearchCateBean.DataObject=cateId name img dtoList[DtoList]",
    };
    private static final Map<String, String[]> SPEC = new HashMap<>();

    static {
        for (String line : BEANS) {
            int eq = line.indexOf('=');
            SPEC.put(line.substring(0, eq), line.substring(eq + 1).trim().split(" +"));
        }
    }

    private final HttpServer http;
    private final Shop shop = new Shop();

    private ShopServer(HttpServer http) {
        this.http = http;
    }

    /** Binds 127.0.0.1 on the port (0 takes a free one) and starts serving. */
    public static ShopServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShopServer server = new ShopServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Shop server listening on http://127.0.0.1:" + server.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            upload(ex, type.substring(type.indexOf("boundary=") + 9));
            return;
        }
        Map<String, String> q = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), q);
        form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), q);
        Shop.Route route = shop.routes.get(ex.getRequestURI().getPath());
        int status = 200;
        JsonObject reply = new JsonObject();
        if (route == null) {
            status = 404;
            reply.addProperty("code", "404");
            reply.addProperty("errorDescription", "no such call: " + ex.getRequestURI().getPath());
            reply.add("dataObject", JsonNull.INSTANCE);
        } else {
            try {
                // the default executor runs one request at a time, so the state needs no locking
                Object data = route.fn.run(q);
                String bean = route.bean;
                if (data instanceof Shop.As) {
                    bean = ((Shop.As) data).bean;
                    data = ((Shop.As) data).data;
                }
                reply.addProperty("code", "0");
                reply.addProperty("errorDescription", "");
                JsonElement body = json(data);
                if (SPEC.containsKey(bean)) {
                    // the reply's fields come from dataObject; QiNiuTokenBean alone reads one beside
                    // it (uptoken), which the call's object supplies
                    JsonObject src = new JsonObject();
                    if (body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                            src.add(e.getKey(), e.getValue());
                        }
                    }
                    src.add("dataObject", body);
                    for (Map.Entry<String, JsonElement> e : project(src, bean, bean).entrySet()) {
                        reply.add(e.getKey(), e.getValue());
                    }
                } else {
                    reply.add("dataObject", JsonNull.INSTANCE);
                }
            } catch (Shop.Fail f) {
                reply = new JsonObject();
                reply.addProperty("code", "1");
                reply.addProperty("errorDescription", f.getMessage());
                reply.add("dataObject", JsonNull.INSTANCE);
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /**
     * The picture store's form upload, which the storage SDK posts (token, key, file) to the host
     * serving the token's bucket: replies {"key", "hash"} with a request id, or {"error"} and 401.
     */
    private void upload(HttpExchange ex, String boundary) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("name=\"([^\"]*)\"[^\r]*\r\n(?:[^\r]+\r\n)*\r\n").matcher(part);
            if (m.find()) {
                parts.put(m.group(1), part.substring(m.end(), part.length() - 2));
            }
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            String file = parts.getOrDefault("file", "");
            reply.addProperty("key", shop.store(parts.getOrDefault("token", ""), parts.getOrDefault("key", ""), file.length()));
            // The storage service's upload reply gives a hash computed from the file's content,
            // but this stub gives only the hex of the Java hashCode of the file part read as
            // ISO-8859-1 text, so equal files get equal values here yet the value matches no
            // content digest the service would return.
            reply.addProperty("hash", Integer.toHexString(file.hashCode()));
        } catch (Shop.Fail f) {
            status = 401;
            reply.addProperty("error", f.getMessage());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", Integer.toHexString(System.identityHashCode(ex)));
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static JsonElement json(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        if (data instanceof String) {
            return new JsonPrimitive((String) data);
        }
        JsonArray a = new JsonArray();
        for (Object o : (List<?>) data) {
            a.add(json(o));
        }
        return a;
    }

    /** Copies from src exactly the fields of bean class cls (looked up inside bean first). */
    private static JsonObject project(JsonElement src, String cls, String bean) {
        String[] fields = SPEC.containsKey(bean + "." + cls) ? SPEC.get(bean + "." + cls) : SPEC.get(cls);
        JsonObject in = src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (f.isEmpty()) {
                continue;
            }
            char mark = f.charAt(f.length() - 1);
            int open = Math.max(f.indexOf('['), f.indexOf('{'));
            String name = open > 0 ? f.substring(0, open) : "?#~".indexOf(mark) >= 0 ? f.substring(0, f.length() - 1) : f;
            JsonElement v = in.get(name);
            boolean none = v == null || v.isJsonNull();
            if (mark == '}') {
                out.add(name, project(v, f.substring(open + 1, f.length() - 1), bean));
            } else if (mark == ']') {
                String type = f.substring(open + 1, f.length() - 1);
                JsonArray list = new JsonArray();
                if (!none && v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        list.add(type.isEmpty() ? new JsonPrimitive(e.getAsString()) : project(e, type, bean));
                    }
                }
                out.add(name, list);
            } else if (mark == '?') {
                out.addProperty(name, !none && v.getAsBoolean());
            } else if (mark == '#') {
                out.addProperty(name, none ? 0 : (int) Double.parseDouble(v.getAsString()));
            } else if (mark == '~') {
                out.addProperty(name, none ? 0 : Double.parseDouble(v.getAsString()));
            } else {
                out.addProperty(name, none ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return out;
    }

    private static void form(String s, Map<String, String> q) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
