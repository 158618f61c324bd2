/*
 * Builds form parameters for each shop server endpoint and sends them through one shared
 * FinalHttp, turning each response body into a bean. Methods that take an ApiCallback return at
 * once. They report start, progress, success, parse error or failure to that callback, and every
 * event is tagged with the calling method's name, which getMethodName reads from the stack.
 * Methods without a callback block until the body arrives, then return the parsed bean or throw.
 * Every response is parsed by reflectively calling a static parse(String) on the class the method
 * names. Many methods also read the "id" or "token" property of the AppContext that getApi keeps
 * in a process-wide singleton.
 */
package com.zenmeto.pet.api;

import android.text.TextUtils;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.base.IndexCateBean;
import com.zenmeto.pet.base.RecommendBean;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.base.SearchCateBean;
import com.zenmeto.pet.bean.AgreementBean;
import com.zenmeto.pet.bean.AlipayBean;
import com.zenmeto.pet.bean.BankCardBean;
import com.zenmeto.pet.bean.BannerBean;
import com.zenmeto.pet.bean.CollectListBean;
import com.zenmeto.pet.bean.DisCountProductBean;
import com.zenmeto.pet.bean.FeeBean;
import com.zenmeto.pet.bean.FootListBean;
import com.zenmeto.pet.bean.GetBankLableBean;
import com.zenmeto.pet.bean.GetMyCashDetialBean;
import com.zenmeto.pet.bean.GetStartProductOrderBean;
import com.zenmeto.pet.bean.GetUserBalanceBean;
import com.zenmeto.pet.bean.GetVersionBean;
import com.zenmeto.pet.bean.HelpFreeBean;
import com.zenmeto.pet.bean.HotProductBean;
import com.zenmeto.pet.bean.HotSearchBean;
import com.zenmeto.pet.bean.JoinOrderBuyBean;
import com.zenmeto.pet.bean.JoinOrderBuyIndexBean;
import com.zenmeto.pet.bean.JoinUserHelpBean;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.bean.MyComplainDetialBean;
import com.zenmeto.pet.bean.MyComplainListBean;
import com.zenmeto.pet.bean.MyHelpFreeBean;
import com.zenmeto.pet.bean.MyHelpUserOrderBean;
import com.zenmeto.pet.bean.MySpreadBean;
import com.zenmeto.pet.bean.MyincomeBean;
import com.zenmeto.pet.bean.MypingDetailBean;
import com.zenmeto.pet.bean.MypingdanBean;
import com.zenmeto.pet.bean.NewProductBean;
import com.zenmeto.pet.bean.OrderBackListBean;
import com.zenmeto.pet.bean.OrderBean;
import com.zenmeto.pet.bean.OrderDetailBean;
import com.zenmeto.pet.bean.OrderListBean;
import com.zenmeto.pet.bean.ParameterBean;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.zenmeto.pet.bean.ProductDiscussListBean;
import com.zenmeto.pet.bean.ProductLableBean;
import com.zenmeto.pet.bean.ProductListBean;
import com.zenmeto.pet.bean.ProductRecomendBean;
import com.zenmeto.pet.bean.QiNiuBean;
import com.zenmeto.pet.bean.QiNiuTokenBean;
import com.zenmeto.pet.bean.QuestionListBean;
import com.zenmeto.pet.bean.RuleInfoBean;
import com.zenmeto.pet.bean.SearchResultBean;
import com.zenmeto.pet.bean.SellerCollectListBean;
import com.zenmeto.pet.bean.SellerInfoBean;
import com.zenmeto.pet.bean.SellerShopBean;
import com.zenmeto.pet.bean.ShowExpressBean;
import com.zenmeto.pet.bean.SpreadrankBean;
import com.zenmeto.pet.bean.SystemConfigBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.bean.WithdrawalsByIdBean;
import com.zenmeto.pet.bean.WxPayBean;
import com.zenmeto.pet.utils.Md5Utils;
import com.midian.fastdevelop.afinal.FinalHttp;
import com.midian.fastdevelop.afinal.http.AjaxCallBack;
import com.midian.fastdevelop.afinal.http.AjaxParams;
import com.socks.library.KLog;

/**
 * One instance normally serves the whole app through getApi. The public constructor still allows
 * separate instances, and each one then gets its own FinalHttp.
 */
public class ApiClient {

    /**
     * Set once by getApi and never cleared. The AppContext passed on that first call therefore
     * stays in use for the life of the process.
     */
    private static ApiClient instance = null;
    /**
     * Supplies the stored "id" and "token" properties while parameters are built. It is read again
     * on every request, so a changed stored id shows up in the next call without rebuilding the
     * client.
     */
    private AppContext ac = null;
    /**
     * Created with the instance and used for every request below. getHttpUtils hands out this same
     * object, so any setting changed through it applies to all later calls.
     */
    private FinalHttp httpUtils = new FinalHttp();

    public static String fileBaseUrl;
    /**
     * Log tag. The get sender and both sync senders also join it with the URL to label the JSON
     * dump of each response.
     */
    public static final String TAG = "ApiClient";


    /**
     * Only stores the context; no request is made here.
     */
    public ApiClient(AppContext ac) {
        this.ac = ac;
    }

    /**
     * Double-checked creation. The unlocked null test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each building a
     * client. The ac argument matters only on the call that creates the instance; later calls
     * return the existing client and ignore it.
     */
    public static ApiClient getApi(AppContext ac) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(ac);
                }
            }
        }

        return instance;
    }

    /**
     * Blocking GET. The FinalHttp result is cast to String and logged, then handed to clazz's
     * static parse(String) through reflection. Any reflection failure, such as clazz lacking a
     * public parse(String), propagates to the caller as an Exception.
     */
    private Result getSync(String url, AjaxParams params, Class clazz) throws Exception {
        String t = (String) httpUtils.getSync(url, params);
        KLog.i(TAG, url);
        KLog.json(TAG + url, t);
        // Method.invoke ignores its first argument for a static method, so passing clazz there has
        // no effect. Example: with clazz = UserBean.class this runs UserBean.parse(t), and the
        // caller casts the returned Result to UserBean.
        return (Result) clazz.getMethod("parse", String.class).invoke(clazz, t);
    }

    /**
     * Non-blocking GET. The anonymous AjaxCallBack forwards each FinalHttp event to callback. It
     * swaps the library's own request tag for the tag given here, so one callback object can tell
     * which API method an event belongs to.
     */
    private void get(ApiCallback callback, String url, AjaxParams params, final Class clazz, final String tag) {
        KLog.i(TAG, url);
        httpUtils.get(url, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                // Fires before the response arrives, so callback sees onApiStart(tag) before any
                // success, parse-error or failure event for the same tag.
                callback.onApiStart(tag);
            }

            @Override
            public void onLoading(long count, long current) {
                // Progress counts are passed through unchanged as count and current.
                callback.onApiLoading(count, current, tag);
            }

            @Override
            public void onSuccess(String t, String requestTag) {
                // This URL log uses the fixed tag "api", while the dump below uses TAG joined with
                // the URL.
                KLog.i("api", url);
                KLog.json(TAG + url, t);
                Result res = null;

                // A parse failure goes to onParseError, and the method returns early. That
                // includes an exception thrown inside parse, which reflection wraps. So
                // onApiSuccess is called only with a successfully parsed object, never with null
                // from this path.
                try {
                    res = (Result) clazz.getMethod("parse", String.class).invoke(clazz, t);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onParseError(tag);
                    return;
                }

                callback.onApiSuccess(res, tag);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg, String requestTag) {
                // Network or HTTP failures pass the throwable, errorNo and strMsg through as
                // received; no parsing is attempted on this path.
                callback.onApiFailure(t, errorNo, strMsg, tag);
            }
        });
    }

    /**
     * Blocking POST, parsed the same reflective way as getSync. It returns only once the response
     * text is in hand. Every synchronous request method below goes through here and throws
     * whatever this throws, so each of them declares throws Exception.
     */
    private Result postSync(String url, AjaxParams params, Class clazz) throws Exception {
        String t = (String) httpUtils.postSync(url, params);
        KLog.i(TAG, url);
        // The dump is labelled TAG + "api" + url. For a URL u the log tag therefore reads
        // "ApiClientapi" followed by u.
        KLog.json(TAG + "api" + url, t);
        return (Result) clazz.getMethod("parse", String.class).invoke(clazz, t);
    }

    /**
     * Non-blocking POST, used by every callback method except parameter and orderDetial, which use
     * get. Event handling matches get: callback events carry tag, and parse failures route to
     * onParseError.
     */
    private void post(ApiCallback callback, String url, AjaxParams params, final Class clazz, final String tag) {
        KLog.i(TAG, url);
        httpUtils.post(url, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                callback.onApiStart(tag);
            }

            @Override
            public void onLoading(long count, long current) {
                callback.onApiLoading(count, current, tag);
            }

            @Override
            public void onSuccess(String t, String requestTag) {
                // These two logs use the requestTag reported by FinalHttp rather than TAG. The
                // callback below still receives this method's own tag.
                KLog.i(requestTag, url);
                KLog.json(requestTag + url, t);
                Result res = null;

                try {
                    // Same reflective parse(String) call as the other senders. The class comes
                    // from the request method, so choosing a different bean there changes what
                    // onApiSuccess receives.
                    res = (Result) clazz.getMethod("parse", String.class).invoke(clazz, t);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onParseError(tag);
                    return;
                }

                callback.onApiSuccess(res, tag);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg, String requestTag) {
                // Like get, this hands the failure straight to the caller's callback with the
                // method-name tag and no retry.
                callback.onApiFailure(t, errorNo, strMsg, tag);
            }
        }, "");
    }

    /**
     * Returns the shared FinalHttp field itself, the same object every request in this class uses.
     */
    public FinalHttp getHttpUtils() {
        return httpUtils;
    }

    /**
     * 从调用栈中取出调用方的方法名
     */
    public static String getMethodName(StackTraceElement[] ste) {
        // Scans for the frame named getStackTrace and returns the method name of the frame right
        // after it. Example: for frames [x, getStackTrace, login, onClick] the loop sets
        // callerIsNext at getStackTrace and returns "login" on the next pass. If no frame has that
        // name, or it is the last frame, the empty string is returned.
        String methodName = "";
        boolean callerIsNext = false;
        for (StackTraceElement s : ste) {
            if (callerIsNext) {
                methodName = s.getMethodName();
                break;
            }
            // Reassigned on every pass rather than only set to true, so only the frame immediately
            // after getStackTrace is taken.
            callerIsNext = s.getMethodName().equals("getStackTrace");
        }

        return methodName;
    }

    /**
     * Posts the phone number alone and parses the reply as the base Result type.
     */
    public void sendCode(String phoneNumber, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        // getStackTrace is called from inside sendCode, so the frame after it is sendCode and the
        // callback tag is "sendCode". Every callback method tags its events with its own name this
        // way. Renaming a method therefore changes the tag its callback receives, and two
        // overloads with one name share a tag.
        post(callback, "http://www.shop.example/api/users/sendMessage.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Takes (callback, phoneNumber), the reverse of sendCode's argument order, and posts to a
     * different endpoint.
     */
    public void validatePhone(ApiCallback callback, String phoneNumber) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        post(callback, "http://www.shop.example/api/users/verificationUser.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * phoneNumber, code and the digested password are always sent. The four optional fields are
     * added only when non-empty, and TextUtils.isEmpty treats null and "" alike. Example: invite
     * "" with shopName "A" sends shopName but no inviteNo.
     */
    public void signUp(ApiCallback callback, String phoneNumber, String code, String pwd, String invite, String shopCerfi, String shopName, String licensePic) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        params.put("code", code);
        // Only the Md5Utils.md5 result goes into params; the raw pwd string is never placed in the
        // request.
        params.put("password", Md5Utils.md5(pwd));
        if (!TextUtils.isEmpty(invite)) {
            params.put("inviteNo", invite);
        }
        if (!TextUtils.isEmpty(shopCerfi)) {
            params.put("shopCerfi", shopCerfi);
        }
        if (!TextUtils.isEmpty(shopName)) {
            params.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(licensePic)) {
            params.put("licensePic", licensePic);
        }

        post(callback, ApiUrl.SIGNUP, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * The new password goes through the same Md5Utils.md5 step that login applies, so a password
     * set here is submitted in the same form login later sends.
     */
    public void forgetpassword(ApiCallback callback, String phone, String code, String pwd) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phone);
        params.put("password", Md5Utils.md5(pwd));
        params.put("code", code);
        post(callback, ApiUrl.FORGETPASSWORD, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Parsed as UserBean rather than plain Result, so a successful parse hands the user object to
     * onApiSuccess under the tag "login".
     */
    public void login(ApiCallback callback, String phone, String pwd) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phone);
        params.put("password", Md5Utils.md5(pwd));
        post(callback, ApiUrl.SIGNIN, params, UserBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Looks up the user by the id argument rather than the stored "id" property. The reply is
     * parsed as UserBean, like login.
     */
    public void byUserId(ApiCallback callback, String userId) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        post(callback, "http://www.shop.example/api/users/byUserId.do", params, UserBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends no fields. indexcate below posts to the same URL with cateId and page and parses a
     * ProductListBean. The two names differ only by letter case, which also gives them different
     * callback tags.
     */
    public void indexCate(ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/index/indexCate.do", params, IndexCateBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * No parameters; the reply is parsed as BannerBean.
     */
    public void bannerList(ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/index/carouselList.do", params, BannerBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * zone is always sent. userId is attached only when the stored "id" is non-empty, so the same
     * call builds a valid request with or without a stored id.
     */
    public void hotProduct(ApiCallback callback, String page, String zone) {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("zone", zone);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        post(callback, "http://www.shop.example/api/index/hotProduct.do", params, HotProductBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Synchronous overload that sends page only, with no zone or userId. It returns the cast
     * HotProductBean or throws.
     */
    public HotProductBean hotProduct(String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        return (HotProductBean) postSync("http://www.shop.example/api/index/hotProduct.do", params, HotProductBean.class);
    }

    /**
     * page, zone and type are sent as given, and userId is added under the same non-empty check as
     * hotProduct.
     */
    public void newProduct(ApiCallback callback, String page, String zone, String type) {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("zone", zone);
        params.put("type", type);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        post(callback, "http://www.shop.example/api/index/newProduct.do", params, NewProductBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Builds exactly the same fields as the callback overload above; only delivery differs,
     * blocking and returning the bean or throwing.
     */
    public NewProductBean newProduct(String page, String zone, String type) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("zone", zone);
        params.put("type", type);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (NewProductBean) postSync("http://www.shop.example/api/index/newProduct.do", params, NewProductBean.class);
    }

    /**
     * The callback comes last here. userId is taken from the argument, not from the stored id.
     */
    public void productDetial(String userId, String productId, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("productId", productId);
        post(callback, "http://www.shop.example/api/product/productDetial.do", params, ProductDetailBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * userId is optional under the usual non-empty check on the stored id; the reply is parsed as
     * HelpFreeBean.
     */
    public HelpFreeBean helpFree(String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (HelpFreeBean) postSync("http://www.shop.example/api/index/helpFree.do", params, HelpFreeBean.class);
    }

    /**
     * Unlike helpFree, userId comes from the argument and is always sent.
     */
    public MyHelpFreeBean myHelpFree(String userId, String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("page", page);

        return (MyHelpFreeBean) postSync("http://www.shop.example/api/index/myHelpFree.do", params, MyHelpFreeBean.class);
    }

    /**
     * Callback-last signature. Sends the target phone number and order id and parses a plain
     * Result.
     */
    public void inviteUserHelp(String phoneNumber, String orderId, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        params.put("orderId", orderId);

        post(callback, "http://www.shop.example/api/index/inviteUserHelp.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Callback-last variant; it shares its endpoint and fields with the blocking overload below.
     */
    public void myAddressList(String userId, String page, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("page", page);

        post(callback, "http://www.shop.example/api/address/myAddressList.do", params, MyAddressListBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Same request as the callback overload above, returned synchronously.
     */
    public MyAddressListBean myAddressList(String userId, String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("page", page);
        return (MyAddressListBean) postSync("http://www.shop.example/api/address/myAddressList.do", params, MyAddressListBean.class);
    }

    /**
     * All three ids are sent as given, with no empty checks, and the reply is parsed as a plain
     * Result.
     */
    public void createHelpOrder(String userId, String productId, String addressId, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("productId", productId);
        params.put("addressId", addressId);
        post(callback, "http://www.shop.example/api/index/createHelpOrder.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * orderId and productGoods are left out when empty, while userId is always sent. This lets one
     * method serve both a fresh purchase and an existing order.
     */
    public void joinOrderBuyIndex(ApiCallback callback, String orderId, String userId, String productGoods) {
        AjaxParams params = new AjaxParams();

        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        params.put("userId", userId);

        if (!TextUtils.isEmpty(productGoods)) {
            params.put("productGoods", productGoods);
        }

        post(callback, "http://www.shop.example/api/productOrder/joinOrderBuyIndex.do", params, JoinOrderBuyIndexBean.class, getMethodName(Thread.currentThread().getStackTrace()));

    }

    /**
     * Of the six fields, orderId, productGoods and productGoodIds are omitted when empty; userId,
     * orderType and productId always go. The reply is parsed as JoinOrderBuyBean.
     */
    public void joinOrderBuy(ApiCallback callback, String orderId, String userId, String orderType, String productId, String productGoods, String productGoodIds) {
        AjaxParams params = new AjaxParams();

        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }

        params.put("userId", userId);
        params.put("orderType", orderType);
        params.put("productId", productId);

        if (!TextUtils.isEmpty(productGoods)) {
            params.put("productGoods", productGoods);
        }

        if (!TextUtils.isEmpty(productGoodIds)) {
            params.put("productGoodIds", productGoodIds);
        }

        post(callback, "http://www.shop.example/api/productOrder/joinOrderBuyV1.do", params, JoinOrderBuyBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * Only zipCode is optional. The reply is parsed as MyAddressListBean, the same bean
     * myAddressList returns.
     */
    public void addAddress(ApiCallback callback, String userId, String name, String phone, String province, String city, String allAddress, String zipCode, String state) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("allAddress", allAddress);
        if (!TextUtils.isEmpty(zipCode)) {
            params.put("zipCode", zipCode);
        }
        params.put("state", state);

        post(callback, "http://www.shop.example/api/address/addAddress.do", params, MyAddressListBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * userId comes from the stored "id" property here, unlike addAddress and delAddress, which
     * take it as an argument. zipCode is again optional.
     */
    public void editAddress(ApiCallback callback, String addressId, String name, String phone, String province, String city, String allAddress, String zipCode, String state) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("addressId", addressId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("allAddress", allAddress);
        if (!TextUtils.isEmpty(zipCode)) {
            params.put("zipCode", zipCode);
        }
        params.put("state", state);

        post(callback, "http://www.shop.example/api/address/editAddress.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Both ids come from the arguments; nothing is read from the stored properties.
     */
    public void delAddress(ApiCallback callback, String userId, String addressId) {
        AjaxParams params = new AjaxParams();


        params.put("userId", userId);
        params.put("addressId", addressId);

        post(callback, "http://www.shop.example/api/address/delAddress.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * orderId is optional; userId, orderType, productId, orderMoney, productNum and addressId are
     * always sent as given. The reply is parsed as OrderBean.
     */
    public void createOrder(ApiCallback callback, String orderId, String userId, String orderType, String productId, String orderMoney, String productNum, String addressId, String productGoods, String productGoodIds) {
        AjaxParams params = new AjaxParams();
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        params.put("userId", userId);
        params.put("orderType", orderType);
        params.put("productId", productId);
        params.put("orderMoney", orderMoney);
        params.put("productNum", productNum);
        params.put("addressId", addressId);

        if (!TextUtils.isEmpty(productGoods)) {

        }

        // productGoods and productGoodIds are put unconditionally, whatever their value.
        // joinOrderBuy, by contrast, omits them when empty.
        params.put("productGoods", productGoods);
        params.put("productGoodIds", productGoodIds);
        post(callback, "http://www.shop.example/api/productOrder/createOrderV1.do", params, OrderBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * All five fields pass through as given, including the token argument. The reply is a plain
     * Result.
     */
    public void balancePay(ApiCallback callback, String userId, String amount, String orderSn, String token, String payType) {
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        params.put("amount", amount);
        params.put("orderSn", orderSn);
        params.put("token", token);
        params.put("payType", payType);

        post(callback, "http://www.shop.example/api/balance/gotopay.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends cateId and page, plus userId when the stored id is non-empty. Its blocking overload
     * further down omits userId.
     */
    public void cateProductList(ApiCallback callback, String cateId, String page) {
        AjaxParams params = new AjaxParams();
        params.put("cateId", cateId);
        params.put("page", page);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        post(callback, "http://www.shop.example/api/productCate/cateProductList.do", params, ProductListBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Same URL and bean as cateProductList but never sends userId. Its blocking overload below,
     * however, does add it.
     */
    public void otherCateProductList(ApiCallback callback, String cateId, String page) {
        AjaxParams params = new AjaxParams();
        params.put("cateId", cateId);
        params.put("page", page);
        post(callback, "http://www.shop.example/api/productCate/cateProductList.do", params, ProductListBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking form that adds userId under the non-empty check, so it matches the callback form of
     * cateProductList rather than its own namesake.
     */
    public ProductListBean otherCateProductList(String cateId, String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("cateId", cateId);
        params.put("page", page);


        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (ProductListBean) postSync("http://www.shop.example/api/productCate/cateProductList.do", params, ProductListBean.class);
    }

    /**
     * Blocking form with cateId and page only.
     */
    public ProductListBean cateProductList(String cateId, String page) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("cateId", cateId);
        params.put("page", page);
        return (ProductListBean) postSync("http://www.shop.example/api/productCate/cateProductList.do", params, ProductListBean.class);
    }

    /**
     * Posts cateId and page to the same URL indexCate uses, but parses a ProductListBean.
     */
    public void indexcate(ApiCallback callback, String cateId, String page) {
        AjaxParams params = new AjaxParams();
        params.put("cateId", cateId);
        params.put("page", page);

        post(callback, "http://www.shop.example/api/index/indexCate.do", params, ProductListBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * page plus optional userId. recommendProduct below posts to the same URL and also sends zone.
     */
    public void recommend(ApiCallback callback, String page) {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }

        post(callback, "http://www.shop.example/api/search/recommend.do", params, RecommendBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking counterpart of recommend that also sends zone. The reply is parsed as
     * RecommendBean.
     */
    public RecommendBean recommendProduct(String page, String zone) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("zone", zone);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (RecommendBean) postSync("http://www.shop.example/api/search/recommend.do", params, RecommendBean.class);
    }

    /**
     * The page is fixed to "1", so this only ever asks for the first page.
     */
    public void hotSearch(ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("page", "1");
        post(callback, "http://www.shop.example/api/search/hotSearch.do", params, HotSearchBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * page, keyWord and sortType are always sent, and userId only when the stored id is non-empty.
     */
    public SearchResultBean keyWordSearch(String page, String keyWord, String sortType) throws Exception {
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("keyWord", keyWord);
        params.put("sortType", sortType);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (SearchResultBean) postSync("http://www.shop.example/api/search/keyWordSearch.do", params, SearchResultBean.class);
    }

    /**
     * 我的订单列表
     *
     * @return
     * @throws Exception
     */
    public OrderListBean orderList(String page, String type) throws Exception {
        // userId is always the stored id, with no empty check; page and type are passed as given.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        params.put("type", type);

        return (OrderListBean) postSync("http://www.shop.example/api/productOrder/orderList.do", params, OrderListBean.class);
    }

    /**
     * 我的收藏列表
     *
     * @param page
     * @return
     */
    public CollectListBean productCollectList(String page) throws Exception {
        // Uses the stored id as userId and returns collected products for the given page.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (CollectListBean) postSync("http://www.shop.example/api/productCollect/productCollectList.do", params, CollectListBean.class);
    }

    /**
     * 我的收藏之 店铺收藏
     *
     * @param page
     * @return
     */
    public SellerCollectListBean sellerCollectList(String page) throws Exception {
        // Same shape as productCollectList but against the seller collection endpoint, parsed as
        // SellerCollectListBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (SellerCollectListBean) postSync("http://www.shop.example/api/productCollect/sellerCollectList.do", params, SellerCollectListBean.class);
    }

    public FootListBean productFootList(String page) throws Exception {
        // Stored id and page only; the reply is parsed as FootListBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (FootListBean) postSync("http://www.shop.example/api/productFoot/productFootList.do", params, FootListBean.class);
    }

    public MySpreadBean mySpread(String page) throws Exception {
        // Blocking list by page. personMySpread posts to the same URL with a type and a fixed page
        // of "1".
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (MySpreadBean) postSync("http://www.shop.example/api/person/mySpread.do", params, MySpreadBean.class);
    }

    public MyincomeBean myIncome(String page) throws Exception {
        // Stored id and page only; the reply is parsed as MyincomeBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (MyincomeBean) postSync("http://www.shop.example/api/person/myIncome.do", params, MyincomeBean.class);
    }

    public MypingdanBean myPingDan(String page) throws Exception {
        // Parses MypingdanBean, the same bean myPingHuo returns from a different endpoint.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (MypingdanBean) postSync("http://www.shop.example/api/productOrder/myPingDan.do", params, MypingdanBean.class);
    }

    public MypingdanBean myPingHuo(String page, String type) throws Exception {
        // Like myPingDan but also sends type.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        params.put("type", type);
        return (MypingdanBean) postSync("http://www.shop.example/api/productOrder/myPingHuo.do", params, MypingdanBean.class);
    }

    public MyHelpUserOrderBean myHelpUserOrder(String page) throws Exception {
        // Stored id and page only; the reply is parsed as MyHelpUserOrderBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (MyHelpUserOrderBean) postSync("http://www.shop.example/api/index/myHelpUserOrder.do", params, MyHelpUserOrderBean.class);
    }

    /**
     * 获取我的银行卡
     *
     * @return
     * @throws Exception
     */
    public BankCardBean getBandCard() throws Exception {
        // The bank endpoints name the user field "id" rather than "userId", so the stored id goes
        // under "id" here.
        AjaxParams params = new AjaxParams();
        params.put("id", ac.getProperty("id"));
        return (BankCardBean) postSync("http://www.shop.example/api/users/banks/getbindCard.do", params, BankCardBean.class);
    }

    /**
     * 提现
     */
    public void withdrawals(ApiCallback callback, String money, String bankName, String bankNum, String bankRealname, String token) {
        // Card details and money are sent as plain strings exactly as given, with the user under
        // "id" as in the other bank calls.
        AjaxParams params = new AjaxParams();
        params.put("id", ac.getProperty("id"));
        params.put("money", money);
        params.put("bankName", bankName);
        params.put("bankNum", bankNum);
        params.put("bankRealname", bankRealname);
        params.put("token", ac.getProperty("token"));
        post(callback, "http://www.shop.example/api/users/banks/withdrawals.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 绑定提现银行卡

     */
    public void bindCard(ApiCallback callback, String username, String idcard, String bankName, String cardNo, String phone, String bankId) {
        // All six card fields are sent as given, plus the stored id under "id"; none are optional.
        AjaxParams params = new AjaxParams();
        params.put("id", ac.getProperty("id"));
        params.put("username", username);
        params.put("idcard", idcard);
        params.put("bankName", bankName);
        params.put("cardNo", cardNo);
        params.put("phone", phone);
        params.put("bankId", bankId);
        post(callback, "http://www.shop.example/api/users/banks/bindCard.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    public WithdrawalsByIdBean withdrawalsById(String page, String startTime, String endTime) throws Exception {
        // startTime and endTime are always sent, even when empty. getMyCashDetial, by contrast,
        // omits them when empty.
        AjaxParams params = new AjaxParams();
        params.put("id", ac.getProperty("id"));
        params.put("page", page);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return (WithdrawalsByIdBean) postSync("http://www.shop.example/api/users/banks/withdrawalsById.do", params, WithdrawalsByIdBean.class);
    }

    /**
     * 删除收藏
     */
    public void delCollectList(ApiCallback callback, String collectId) {
        // Removes one collected entry by collectId for the stored user; the reply is a plain
        // Result.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("collectId", collectId);

        post(callback, "http://www.shop.example/api/productCollect/delCollectList.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 收藏/取消收藏

     */
    public void addCollect(ApiCallback callback, String productId) {
        // Sends only the stored id and productId. sellerAddCollect below is the shop counterpart
        // and uses sellerId.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));

        params.put("productId", productId);

        post(callback, "http://www.shop.example/api/productCollect/addCollect.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Shop counterpart of addCollect, keyed by sellerId.
     */
    public void sellerAddCollect(ApiCallback callback, String sellerId) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));

        params.put("sellerId", sellerId);

        post(callback, "http://www.shop.example/api/productCollect/sellerAddCollect.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 产品评价

     */
    public ProductDiscussListBean productDiscussList(String productId, String page) throws Exception {
        // Needs no stored id; only productId and page are sent.
        AjaxParams params = new AjaxParams();

        params.put("productId", productId);

        params.put("page", page);

        return (ProductDiscussListBean) postSync("http://www.shop.example/api/product/productDiscussList.do", params, ProductDiscussListBean.class);

    }

    /**
     * 获取我的提现明细

     */
    public GetMyCashDetialBean getMyCashDetial(String page, String startTime, String endTime) throws Exception {
        // startTime and endTime are added only when non-empty. Passing "" for both sends just id
        // and page.
        AjaxParams params = new AjaxParams();
        params.put("id", ac.getProperty("id"));
        params.put("page", page);
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        return (GetMyCashDetialBean) postSync("http://www.shop.example/api/users/banks/getMyCashDetial.do", params, GetMyCashDetialBean.class);
    }

    /**
     * Sends the stored id with the phone number and code; the reply is a plain Result.
     */
    public void phoneApply(String phone, String code, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("phoneNumber", phone);
        params.put("code", code);
        post(callback, "http://www.shop.example/api/certification/apply.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public MyComplainListBean myComplainList(String page) throws Exception {
        // Stored id and page; the reply is parsed as MyComplainListBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (MyComplainListBean) postSync("http://www.shop.example/api/consult/myComplainList.do", params, MyComplainListBean.class);
    }

    public MyComplainDetialBean myComplainDetial(String complainId) throws Exception {
        // Fetches one complaint by complainId for the stored user.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("complainId", complainId);
        return (MyComplainDetialBean) postSync("http://www.shop.example/api/consult/myComplainDetial.do", params, MyComplainDetialBean.class);
    }

    /**
     * title, context, images and type are all sent as given, with no empty checks.
     */
    public void toComplain(ApiCallback callback, String title, String context, String images, String type) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("title", title);
        params.put("context", context);
        params.put("images", images);
        params.put("type", type);
        post(callback, "http://www.shop.example/api/consult/toComplain.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Reply to an existing complaint. context and images are always sent.
     */
    public void toComplainRe(ApiCallback callback, String complainId, String context, String images) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("complainId", complainId);
        params.put("context", context);
        params.put("images", images);
        post(callback, "http://www.shop.example/api/consult/toComplainRe.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void editPassword(ApiCallback callback, String newPassword, String phoneNumber, String code) {
        // The digest goes under "password". editPayPassword sends its digest under "newPassword"
        // instead, so the two are not interchangeable.
        AjaxParams params = new AjaxParams();
        params.put("password", Md5Utils.md5(newPassword));
        params.put("phoneNumber", phoneNumber);
        params.put("code", code);
        params.put("userId", ac.getProperty("id"));
        post(callback, ApiUrl.EDITPASSWORD, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void editPayPassword(ApiCallback callback, String phoneNumber, String newPassword, String code) {
        // The argument order is (phoneNumber, newPassword, code), unlike editPassword's
        // (newPassword, phoneNumber, code).
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        params.put("newPassword", Md5Utils.md5(newPassword));
        params.put("userId", ac.getProperty("id"));
        params.put("code", code);
        post(callback, ApiUrl.EDITPAYPASSWORD, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void payPassword(ApiCallback callback, String password, String phoneNumber, String code) {
        // Sets the pay password. The digest goes under "password", with phone and code alongside.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("password", Md5Utils.md5(password));
        params.put("phoneNumber", phoneNumber);
        params.put("code", code);
        post(callback, ApiUrl.PAYPASSWORD, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public QuestionListBean questionList(String page) throws Exception {
        // Only page is sent; no user field.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        return (QuestionListBean) postSync("http://www.shop.example/api/question/questionList.do", params, QuestionListBean.class);
    }

    public void agreement(ApiCallback callback) {
        // No parameters; the reply is parsed as AgreementBean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/baseset/agreement.do", params, AgreementBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * pics is optional and omitted when empty; content is always sent.
     */
    public void suggestAdd(ApiCallback callback, String content, String pics) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("content", content);
        if (!TextUtils.isEmpty(pics)) {
            params.put("pics", pics);
        }
        post(callback, "http://www.shop.example/api/suggest/suggestAdd.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends no user field, only orderId and type.
     */
    public void myPingDetial(ApiCallback callback, String orderid, String type) {
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderid);
        params.put("type", type);
        post(callback, "http://www.shop.example/api/productOrder/myPingDetial.do", params, MypingDetailBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Stored id plus orderId; the reply is a plain Result.
     */
    public void cancelMyPing(ApiCallback callback, String orderid) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderid);
        post(callback, "http://www.shop.example/api/productOrder/cancelMyPing.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * Parsed as OrderBean, the same bean createOrder returns, so success handling for both can
     * read the same fields.
     */
    public void secondsOrderPay(ApiCallback callback, String orderId, String type) {
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderId);
        params.put("userId", ac.getProperty("id"));
        params.put("type", type);
        post(callback, "http://www.shop.example/api/productOrder/secondsOrderPay.do", params, OrderBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 投诉
     */
    public void orderCompaint(ApiCallback callback, String content, String orderId, String pics) {
        // The content argument is sent under the field name "reason", and pics is added only when
        // non-empty.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("reason", content);
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(pics)) {
            params.put("pics", pics);
        }
        post(callback, "http://www.shop.example/api/productOrder/orderCompaint.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 退换货
     */
    public void orderBack(ApiCallback callback, String reason, String orderId, String pics, String remark) {
        // Only orderId and the stored id are always sent; reason, pics and remark are each left
        // out when empty.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        params.put("orderId", orderId);

        if (!TextUtils.isEmpty(pics)) {
            params.put("pics", pics);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        post(callback, "http://www.shop.example/api/productOrder/orderBack.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 查看物流
     */

    public void showExpress(String orderId, ApiCallback callback) {
        // Callback-last signature; only orderId is sent.
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderId);
        post(callback, "http://www.shop.example/api/productOrder/showExpress.do", params, ShowExpressBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 完成订单(确认收货)
     */
    public void finshedOrder(ApiCallback callback, String orderId) {
        // Stored id plus orderId; the reply is a plain Result.
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderId);
        params.put("userId", ac.getProperty("id"));
        post(callback, "http://www.shop.example/api/productOrder/finshedOrder.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 搜索分类
     */

    public void searchCate(ApiCallback callback) {
        // No parameters; the reply is parsed as SearchCateBean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/productCate/searchCate.do", params, SearchCateBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 验证密码
     */
    public void verificationPassword(ApiCallback callback, String password) {
        // Digests the password with the same Md5Utils.md5 step login uses before sending it.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("password", Md5Utils.md5(password));
        post(callback, ApiUrl.VERIFICATIONPASSWORD, params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * @param type 为空时不传
     */
    public void getStartProductOrder(ApiCallback callback, String type, String productId) {
        // productId is always sent.
        AjaxParams params = new AjaxParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        params.put("productId", productId);
        post(callback, "http://www.shop.example/api/product/getStartProductOrder.do", params, GetStartProductOrderBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public SellerShopBean sellerShop(String sellerId, String page) throws Exception {
        // userId is optional under the non-empty check. sellerInfo below sends it unconditionally.
        AjaxParams params = new AjaxParams();
        params.put("sellerId", sellerId);
        params.put("page", page);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (SellerShopBean) postSync("http://www.shop.example/api/product/sellerShop.do", params, SellerShopBean.class);
    }

    /**
     * Callback-last signature; the stored id is put without an empty check.
     */
    public void sellerInfo(String sellerId, ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        params.put("sellerId", sellerId);
        params.put("userId", ac.getProperty("id"));
        post(callback, "http://www.shop.example/api/seller/sellerInfo.do", params, SellerInfoBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 删除足迹
     */
    public void delFootList(ApiCallback callback, String footId) {
        // Sends footId and the stored id.
        AjaxParams params = new AjaxParams();
        params.put("footId", footId);
        params.put("userId", ac.getProperty("id"));
        post(callback, "http://www.shop.example/api/productFoot/delFootList.do", params, SellerInfoBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 退货列表
     */
    public OrderBackListBean orderBackList(String page) throws Exception {
        // Stored id and page; the reply is parsed as OrderBackListBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("page", page);
        return (OrderBackListBean) postSync("http://www.shop.example/api/productOrder/orderBackList.do", params, OrderBackListBean.class);
    }

    /**
     * 修改用户
     */
    public void updateUser(ApiCallback callback, String avatar, String nickName, String districtName, String sex, String address, String age) {
        // Each profile field is added only when non-empty, so an empty argument leaves that field
        // out of the request instead of sending a blank. userId is always sent. Example: avatar ""
        // and nickName "N" send nickName and userId but no avatar.
        AjaxParams params = new AjaxParams();
        if (!TextUtils.isEmpty(avatar)) params.put("avatar", avatar);
        if (!TextUtils.isEmpty(nickName)) params.put("nickName", nickName);
        if (!TextUtils.isEmpty(districtName)) params.put("districtName", districtName);
        if (!TextUtils.isEmpty(sex)) params.put("sex", sex);
        if (!TextUtils.isEmpty(address)) params.put("address", address);
        params.put("userId", ac.getProperty("id"));
        if (!TextUtils.isEmpty(age)) params.put("age", age);
        post(callback, "http://www.shop.example/api/users/updateUser.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 我的团队
     */
    public void personMySpread(ApiCallback callback, String type) {
        // Posts to the same URL as mySpread with an added type and page fixed to "1", delivered
        // through the callback as MySpreadBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("type", type);
        params.put("page", "1");
        post(callback, "http://www.shop.example/api/person/mySpread.do", params, MySpreadBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 我的团队-排行

     */
    public void spreadrank(ApiCallback callback, String type) {
        // Same field set as personMySpread (stored id, type, page "1") against the rank endpoint,
        // parsed as SpreadrankBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("type", type);
        params.put("page", "1");
        post(callback, "http://www.shop.example/api/person/spreadRank.do", params, SpreadrankBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 获取银行列表
     */
    public GetBankLableBean getBankLable() throws Exception {
        // Blocking call with empty params; the reply is parsed as GetBankLableBean.
        AjaxParams params = new AjaxParams();
        return (GetBankLableBean) postSync("http://www.shop.example/api/index/getBankLable.do", params, GetBankLableBean.class);
    }

    /**
     * 获取版本号码
     */
    public void getVersion(ApiCallback callback) {
        // No parameters; the reply is parsed as GetVersionBean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/users/getVersion.do", params, GetVersionBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 支付宝支付
     */

    public void alipayGotopay(ApiCallback callback, String body, String subject, String amount, String payType, String orderNo) {
        // The user id and token are read from the stored properties; body, subject, amount,
        // payType and orderNo pass through as given. The reply is parsed as AlipayBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("body", body);
        params.put("subject", subject);
        params.put("amount", amount);
        params.put("payType", payType);
        params.put("orderNo", orderNo);
        params.put("token", ac.getProperty("token"));
        post(callback, "http://www.shop.example/api/alipay/gotopay.do", params, AlipayBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 获取优惠商品列表
     *
     * @param cateId
     * @param type
     * @return
     * @throws Exception
     */
    public DisCountProductBean disCountProduct(String page, String cateId, String type) throws Exception {
        // page, cateId and type are always sent; userId only when the stored id is non-empty.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("cateId", cateId);
        params.put("type", type);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        return (DisCountProductBean) postSync("http://www.shop.example/api/productCate/disCountProduct.do", params, DisCountProductBean.class);
    }

    /**
     * 邀请好友

     */

    public void toshare(ApiCallback callback, String phone) {
        // Stored id plus the phone number to invite; the reply is a plain Result.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("phoneNumber", phone);
        post(callback, "http://www.shop.example/api/index/toShare.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void getQiniu(ApiCallback callback) {
        // getQiniu and token below both send empty params and differ only in URL and result bean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/qiniu/getQiniu.do", params, QiNiuBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void token(ApiCallback callback) {
        // No parameters; the reply is parsed as QiNiuTokenBean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/qiniu/token.do", params, QiNiuTokenBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 获取用户信息

     *
     * @param keyId
     * @param type

     */
    public void getUserByImp(ApiCallback callback, String keyId, String type) {
        // keyId and type are always sent. The reply is parsed as UserBean, like login.
        AjaxParams params = new AjaxParams();
        params.put("keyId", keyId);
        params.put("type", type);
        post(callback, "http://www.shop.example/api/users/getUserByImp.do", params, UserBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 绑定手机

     *
     * @param openid
     * @param type
     * @param phoneNumber
     * @param code
     * @param licensePic
     * @param password
     * @param shopCerfi
     * @param shopName
     * @param inviteNo

     */
    public void bindPhone(ApiCallback callback, String openid, String type, String phoneNumber, String code, String licensePic, String password, String shopCerfi, String shopName, String inviteNo) {
        // openid is sent under "keyId", the same field getUserByImp and sureIfRegist use. password
        // is digested and sent only when non-empty, so an empty password produces no password
        // field at all. The reply is parsed as UserBean.
        AjaxParams params = new AjaxParams();
        params.put("keyId", openid);
        params.put("type", type);
        params.put("phoneNumber", phoneNumber);
        params.put("code", code);
        if (!TextUtils.isEmpty(licensePic)) {
            params.put("licensePic", licensePic);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", Md5Utils.md5(password));
        }
        if (!TextUtils.isEmpty(shopCerfi)) {
            params.put("shopCerfi", shopCerfi);
        }
        if (!TextUtils.isEmpty(shopName)) {
            params.put("shopName", shopName);
        }
        if (!TextUtils.isEmpty(inviteNo)) {
            params.put("inviteNo", inviteNo);
        }
        post(callback, ApiUrl.BINDPHONE, params, UserBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 确认是否是老用户

     *
     * @param openid
     * @param type
     * @param phoneNumber
     */
    public void sureIfRegist(ApiCallback callback, String openid, String type, String phoneNumber) {
        // Sends openid as keyId together with type and phone number, and parses a UserBean.
        AjaxParams params = new AjaxParams();
        params.put("keyId", openid);
        params.put("type", type);
        params.put("phoneNumber", phoneNumber);
        post(callback, "http://www.shop.example/api/users/sureIfRegist.do", params, UserBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 微信支付
     *
     * @param amount
     * @param body
     * @param subject
     * @param payType
     * @param orderNo
     */
    public void wxGotopay(ApiCallback callback, String amount, String body, String subject, String payType, String orderNo) {
        // Same field set as alipayGotopay, but the parameters arrive in another order (amount
        // before body). Positional arguments therefore cannot be reused between the two. The reply
        // is parsed as WxPayBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("amount", amount);
        params.put("token", ac.getProperty("token"));
        params.put("orderNo", orderNo);
        params.put("body", body);
        params.put("subject", subject);
        params.put("payType", payType);
        post(callback, "http://www.shop.example/api/weixin/gotopay.do", params, WxPayBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 产品评价

     *
     * @param orderId
     * @param content
     * @param pics
     */
    public void productDiscuss(ApiCallback callback, String orderId, String content, String pics) {
        // orderId, content and pics are all sent as given, plus the stored id.
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderId);
        params.put("userId", ac.getProperty("id"));
        params.put("content", content);
        params.put("pics", pics);
        post(callback, "http://www.shop.example/api/productOrder/productDiscuss.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void getUserBalance(ApiCallback callback) {
        // Stored id only; the reply is parsed as GetUserBalanceBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        post(callback, "http://www.shop.example/api/users/getUserBalance.do", params, GetUserBalanceBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void getRuleInfo(ApiCallback callback, String type) {
        // Only type is sent; the reply is parsed as RuleInfoBean.
        AjaxParams params = new AjaxParams();
        params.put("type", type);
        post(callback, "http://www.shop.example/api/users/getRuleInfo.do", params, RuleInfoBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }


    /**
     * 获取商品标签
     *
     * @param callback
     */
    public void productLable(ApiCallback callback) {
        // No parameters; the reply is parsed as ProductLableBean.
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/index/productLable.do", params, ProductLableBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 首页商品全部推荐商品

     *
     * @param callback
     */
    public void indexRecommend(ApiCallback callback, String page, String zone) {
        // Uses a different URL from recommend and parses ProductRecomendBean. zone is always sent,
        // userId only when the stored id is non-empty.
        AjaxParams params = new AjaxParams();
        params.put("page", page);
        params.put("zone", zone);
        if (!TextUtils.isEmpty(ac.getProperty("id"))) {
            params.put("userId", ac.getProperty("id"));
        }
        post(callback, "http://www.shop.example/api/index/recommend.do", params, ProductRecomendBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 发起寻求帮助

     *
     * @param callback
     */
    public void joinUserHelp(ApiCallback callback, String orderId) {
        // Stored id plus orderId, parsed as JoinUserHelpBean.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderId);
        post(callback, "http://www.shop.example/api/index/joinUserHelp.do", params, JoinUserHelpBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 进入仲裁

     *
     * @param callback
     * @param orderId
     */
    public void enterServicer(ApiCallback callback, String orderId) {
        // Stored id plus orderId; the reply is a plain Result.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderId);
        post(callback, "http://www.shop.example/api/productOrder/enterServicer.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * 取消退货
     *
     * @param callback
     * @param orderId
     */
    public void cancelOrderBack(ApiCallback callback, String orderId) {
        // Stored id plus orderId; the reply is a plain Result.
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderId);
        post(callback, "http://www.shop.example/api/productOrder/cancelOrderBack.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sent with get rather than post, with empty params; the reply is parsed as ParameterBean.
     */
    public void parameter(ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        get(callback, "http://www.shop.example/api/baseset/parameter.do", params, ParameterBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Also goes through get, so userId and orderId are carried by the GET request rather than
     * posted.
     */
    public void orderDetial(ApiCallback callback, String orderId) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderId);
        get(callback, "http://www.shop.example/api/productOrder/orderDetial.do", params, OrderDetailBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Stored id plus orderId, posted; the reply is a plain Result.
     */
    public void deleteOrder(ApiCallback callback, String orderId) {
        AjaxParams params = new AjaxParams();
        params.put("userId", ac.getProperty("id"));
        params.put("orderId", orderId);
        post(callback, "http://www.shop.example/api/productOrder/deleteOrder.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends only the phone number and never reads the stored id.
     */
    public void ifLocked(ApiCallback callback, String phoneNumber) {
        AjaxParams params = new AjaxParams();
        params.put("phoneNumber", phoneNumber);
        post(callback, "http://www.shop.example/api/users/ifLocked.do", params, Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * No parameters; the reply is parsed as SystemConfigBean.
     */
    public void systemConfig(ApiCallback callback) {
        AjaxParams params = new AjaxParams();
        post(callback, "http://www.shop.example/api/users/systemConfig.do", params, SystemConfigBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * The count argument is sent under "productNum", the same field name createOrder uses. The
     * reply is parsed as FeeBean.
     */
    public void getFee(ApiCallback callback, String productId, String count, String addressId) {
        AjaxParams params = new AjaxParams();
        params.put("productId", productId);
        params.put("productNum", count);
        params.put("addressId", addressId);
        post(callback, "http://www.shop.example/api/productOrder/getFee", params, FeeBean.class, getMethodName(Thread.currentThread().getStackTrace()));
    }



}
