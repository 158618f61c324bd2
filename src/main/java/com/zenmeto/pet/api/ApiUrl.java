/*
 * Gathers every server endpoint the app calls as public static final strings, each built by
 * appending an /api/... path to BASEURL. Because both operands are compile-time constants, each
 * concatenation is itself a constant that the compiler copies into every class that reads it. A
 * change to BASEURL or to a path therefore reaches a caller only once that caller is recompiled.
 * No code here adds query strings or request parameters. ServerConstant.HOST re-exports BASEURL,
 * so the two names always hold the same value.
 */
package com.zenmeto.pet.api;

/**
 * Holds only static constants; no code here creates instances or keeps state.
 */
public class ApiUrl {


    /**
     * Ends without a slash while every path below begins with one, so each concatenation puts
     * exactly one slash between host and path; a trailing slash here would double it in every URL.
     */
    public static final String BASEURL = "https://www.shop.example";


    /**
     * Constant names usually repeat the last path segment in upper case, as SIGNIN does for
     * /api/users/signIn.do, but the pattern does not hold throughout (ALIPAYPAY ends in
     * gotopay.do), so read the path rather than the name.
     */
    public static final String SIGNIN = BASEURL + "/api/users/signIn.do";//登陆接口
    public static final String SIGNUP = BASEURL + "/api/users/signUp.do";//注册接口
    public static final String SENDMESSAGE = BASEURL + "/api/users/sendMessage.do";//发送短信验证码
    public static final String PARAMETER = BASEURL + "/api/baseset/parameter.do";//获取系统配置
    public static final String AGREEMENT = BASEURL + "/api/baseset/agreement.do";//获取协议
    /**
     * These three share /api/productCollect/; the same directory also serves ADDCOLLECT and
     * SELLERADDCOLLECT further down.
     */
    public static final String PRODUCTCOLLECTLIST = BASEURL + "/api/productCollect/productCollectList.do";//商品收藏列表
    public static final String SELLERCOLLECTLIST = BASEURL + "/api/productCollect/sellerCollectList.do";//店铺收藏列表
    public static final String DELCOLLECTLIST = BASEURL + "/api/productCollect/delCollectList.do";//删除收藏
    public static final String PRODUCTFOOTLIST = BASEURL + "/api/productFoot/productFootList.do";//查询浏览记录
    public static final String DELFOOTLIST = BASEURL + "/api/productFoot/delFootList.do";//删除商品浏览记录
    public static final String ORDERLIST = BASEURL + "/api/productOrder/orderList.do";//全部拼单
    public static final String PRODUCTLABLE = BASEURL + "/api/index/productLable.do";//产品标签
    public static final String SEARCHCATE = BASEURL + "/api/productCate/searchCate.do";//首页标签搜索
    public static final String FORGETPASSWORD = BASEURL + "/api/users/forgetPassword.do";//找回密码
    public static final String MYADDRESSLIST = BASEURL + "/api/address/myAddressList.do";//地址管理
    public static final String ADDADDRESS = BASEURL + "/api/address/addAddress.do";//添加地址
    public static final String EDITADDRESS = BASEURL + "/api/address/editAddress.do";//修改地址
    public static final String DELADDRESS = BASEURL + "/api/address/delAddress.do";//删除地址
    /**
     * Points to /api/search/recommend.do, while indexRecommend near the end points to
     * /api/index/recommend.do; the two share a final segment but are distinct URLs.
     */
    public static final String RECOMMEND = BASEURL + "/api/search/recommend.do";
    /**
     * ALIPAYPAY, WXGOTOPAY and BALANCEPAY below all end in gotopay.do and differ only in their
     * directory: /api/alipay/, /api/weixin/ and /api/balance/.
     */
    public static final String ALIPAYPAY = BASEURL + "/api/alipay/gotopay.do";//支付宝支付接口
    public static final String WXGOTOPAY = BASEURL + "/api/weixin/gotopay.do";//微信支付接口
    public static final String SUREIFREGIST = BASEURL + "/api/users/sureIfRegist.do";//确认是否被注册
    public static final String QUESTIONLIST = BASEURL + "/api/question/questionList.do";//常见问题
    public static final String CAROUSELLIST = BASEURL + "/api/index/carouselList.do";//首页轮播图接口
    public static final String CATEPRODUCTLIST = BASEURL + "/api/productCate/cateProductList.do";//分类查询接口
    public static final String NEWPRODUCT = BASEURL + "/api/index/newProduct.do";//新品
    public static final String CANCELORDERBACK = BASEURL + "/api/productOrder/cancelOrderBack.do";
    public static final String HOTSEARCH = BASEURL + "/api/search/hotSearch.do"; //热门搜索
    public static final String UPDATEUSER = BASEURL + "/api/users/updateUser.do";// 更新个人信息
    public static final String VERIFICATIONPASSWORD = BASEURL + "/api/users/verificationpassword.do";//验证旧密码
    public static final String EDITPASSWORD = BASEURL + "/api/users/editPassword.do";// 修改密码
    public static final String GETRULEINFO = BASEURL + "/api/users/getRuleInfo.do";// 获去获取拼单拼货的规则信息
    /**
     * GETQINIU and TOKEN sit in the same /api/qiniu/ directory but are separate endpoints,
     * getQiniu.do and token.do.
     */
    public static final String GETQINIU = BASEURL + "/api/qiniu/getQiniu.do";// 获取七牛token和空间名
    public static final String TOKEN = BASEURL + "/api/qiniu/token.do";// 获取七牛Token
    /**
     * The path ends in V1 while the constant name does not, and CREATEORDER below does the same,
     * so a text search by name will not match the path.
     */
    public static final String JOINORDERBUY = BASEURL + "/api/productOrder/joinOrderBuyV1.do";// 商品拼单购买
    public static final String KEYWORDSEARCH = BASEURL + "/api/search/keyWordSearch.do";// 关键词搜索
    public static final String GETSTARTPRODUCTORDER = BASEURL + "/api/product/getStartProductOrder.do";// 商品拼单详情
    /**
     * From here to WITHDRAWALSBYID the constants carry no notes and are ordered alphabetically by
     * name; keeping that order makes a duplicate easy to spot.
     */
    public static final String ADDCOLLECT = BASEURL + "/api/productCollect/addCollect.do";
    public static final String APPLY = BASEURL + "/api/certification/apply.do";
    public static final String BALANCEPAY = BASEURL + "/api/balance/gotopay.do";
    public static final String BINDCARD = BASEURL + "/api/users/banks/bindCard.do";
    public static final String BINDPHONE = BASEURL + "/api/users/bindPhone.do";
    public static final String BYUSERID = BASEURL + "/api/users/byUserId.do";
    public static final String CANCELMYPING = BASEURL + "/api/productOrder/cancelMyPing.do";
    public static final String CREATEHELPORDER = BASEURL + "/api/index/createHelpOrder.do";
    public static final String CREATEORDER = BASEURL + "/api/productOrder/createOrderV1.do";
    public static final String DISCOUNTPRODUCT = BASEURL + "/api/productCate/disCountProduct.do";
    public static final String EDITPAYPASSWORD = BASEURL + "/api/users/editPayPassword.do";
    public static final String ENTERSERVICER = BASEURL + "/api/productOrder/enterServicer.do";
    public static final String FINSHEDORDER = BASEURL + "/api/productOrder/finshedOrder.do";
    public static final String GETBANKLABLE = BASEURL + "/api/index/getBankLable.do";
    public static final String GETBINDCARD = BASEURL + "/api/users/banks/getbindCard.do";
    public static final String GETMYCASHDETIAL = BASEURL + "/api/users/banks/getMyCashDetial.do";
    public static final String GETUSERBALANCE = BASEURL + "/api/users/getUserBalance.do";
    public static final String GETUSERBYIMP = BASEURL + "/api/users/getUserByImp.do";
    public static final String GETVERSION = BASEURL + "/api/users/getVersion.do";
    public static final String HELPFREE = BASEURL + "/api/index/helpFree.do";
    public static final String HOTPRODUCT = BASEURL + "/api/index/hotProduct.do";
    public static final String INDEXCATE = BASEURL + "/api/index/indexCate.do";
    public static final String INVITEUSERHELP = BASEURL + "/api/index/inviteUserHelp.do";
    /**
     * Lives under /api/productOrder/ even though its name mentions an index, unlike the
     * /api/index/ endpoints around it.
     */
    public static final String JOINORDERBUYINDEX = BASEURL + "/api/productOrder/joinOrderBuyIndex.do";
    public static final String JOINUSERHELP = BASEURL + "/api/index/joinUserHelp.do";
    public static final String MYCOMPLAINDETIAL = BASEURL + "/api/consult/myComplainDetial.do";
    public static final String MYCOMPLAINLIST = BASEURL + "/api/consult/myComplainList.do";
    public static final String MYHELPFREE = BASEURL + "/api/index/myHelpFree.do";
    public static final String MYHELPUSERORDER = BASEURL + "/api/index/myHelpUserOrder.do";
    public static final String MYINCOME = BASEURL + "/api/person/myIncome.do";
    public static final String MYPINGDAN = BASEURL + "/api/productOrder/myPingDan.do";
    public static final String MYPINGDETIAL = BASEURL + "/api/productOrder/myPingDetial.do";
    public static final String MYPINGHUO = BASEURL + "/api/productOrder/myPingHuo.do";
    public static final String MYSPREAD = BASEURL + "/api/person/mySpread.do";
    public static final String ORDERBACK = BASEURL + "/api/productOrder/orderBack.do";
    public static final String ORDERBACKLIST = BASEURL + "/api/productOrder/orderBackList.do";
    public static final String ORDERCOMPAINT = BASEURL + "/api/productOrder/orderCompaint.do";
    public static final String PAYPASSWORD = BASEURL + "/api/users/paypassword.do";
    public static final String PRODUCTDETIAL = BASEURL + "/api/product/productDetial.do";
    public static final String PRODUCTDISCUSS = BASEURL + "/api/productOrder/productDiscuss.do";
    public static final String PRODUCTDISCUSSLIST = BASEURL + "/api/product/productDiscussList.do";
    public static final String SECONDSORDERPAY = BASEURL + "/api/productOrder/secondsOrderPay.do";
    public static final String SELLERADDCOLLECT = BASEURL + "/api/productCollect/sellerAddCollect.do";
    public static final String SELLERINFO = BASEURL + "/api/seller/sellerInfo.do";
    public static final String SELLERSHOP = BASEURL + "/api/product/sellerShop.do";
    public static final String SHOWEXPRESS = BASEURL + "/api/productOrder/showExpress.do";
    public static final String SPREADRANK = BASEURL + "/api/person/spreadRank.do";
    public static final String SUGGESTADD = BASEURL + "/api/suggest/suggestAdd.do";
    public static final String TOCOMPLAIN = BASEURL + "/api/consult/toComplain.do";
    public static final String TOCOMPLAINRE = BASEURL + "/api/consult/toComplainRe.do";
    public static final String TOSHARE = BASEURL + "/api/index/toShare.do";
    public static final String VERIFICATIONUSER = BASEURL + "/api/users/verificationUser.do";
    public static final String WITHDRAWALS = BASEURL + "/api/users/banks/withdrawals.do";
    public static final String WITHDRAWALSBYID = BASEURL + "/api/users/banks/withdrawalsById.do";
    /**
     * The last five use camel-case names and are likewise in alphabetical order; callers must
     * reference them exactly as spelled.
     */
    public static final String deleteOrder = BASEURL + "/api/productOrder/deleteOrder.do";
    public static final String getFee = BASEURL + "/api/productOrder/getFee";
    public static final String ifLocked = BASEURL + "/api/users/ifLocked.do";
    public static final String indexRecommend = BASEURL + "/api/index/recommend.do";
    public static final String orderDetial = BASEURL + "/api/productOrder/orderDetial.do";

}
