/*
 * Serves three submit forms chosen by the type string in _Bundle: "1" is a product comment for
 * orderId, "2" is feedback and "3" is a refund request, each with its own title and hint. On start
 * it asks ac.api.token for an upload token. Each photo from takePhoto arrives in outputBitmap and
 * is uploaded with that token; on success its URL joins selectPics and its preview joins the flow
 * layout. click() joins the uploaded URLs with commas and sends them with the text to the request
 * for the current type. onApiSuccess either stores the token or closes the screen after a
 * successful submit.
 */
package com.zenmeto.pet.ui.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BasePicActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.QiNiuTokenBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.FlowLayoutForPulish;
import com.zenmeto.pet.widget.TopBarView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe:意见反馈等页面
 */

public class FeedBackActivity extends BasePicActivity {
    private String type;
    private String orderId;

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.content_tv)
    EditText content_tv;
    @BindView(R.id.pics)
    FlowLayoutForPulish flowLayoutForPulish;
/**
 * Reused buffer for the comma-separated URL list. click() empties it first so that a repeated
 * submit does not append to an earlier list.
 */
StringBuilder pics=new StringBuilder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        this.setTranslucentStatus(true);
        ButterKnife.bind(this);
        type = _Bundle.getString("type");
        orderId = _Bundle.getString("orderId");
        if ("1".equals(type)) {//评价
            topbar.recovery()
                    .setTitle("评论")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            flowLayoutForPulish.setVisibility(View.VISIBLE);
            content_tv.setHint("请输入商品评论内容");
        } else if ("2".equals(type)) {//意见反馈
            flowLayoutForPulish.setVisibility(View.VISIBLE);
            topbar.recovery()
                    .setTitle("意见反馈")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            content_tv.setHint("请输入反馈内容");
        } else if ("3".equals(type)) {//退款
            topbar.recovery()
                    .setTitle("退款")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            // INVISIBLE, unlike GONE, hides the photo strip but keeps its space in the layout.
            flowLayoutForPulish.setVisibility(View.INVISIBLE);
            content_tv.setHint("请输入退款理由");
        }
        initFlowLayoutForPulishListener();
        ac.api.token(this);
    }

    @OnClick(R.id.submit_tv)
    public void click() {
        String content = content_tv.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            AppContext.showToast("请输入内容");
        } else {
            pics.setLength(0);
            // Each URL gets a leading comma, and the first comma is then dropped. Two URLs a and b
            // become "a,b", and no uploads give an empty string.
            for(int i=0;i<selectPics.size();i++){
                pics.append(","+selectPics.get(i));
            }
            if (pics.length()>0) pics.deleteCharAt(0);
            if ("1".equals(type)) {//评价
                ac.api.productDiscuss(this, orderId, content, pics.toString());
            } else if ("2".equals(type)) {//意见反馈
                ac.api.suggestAdd(this, content, pics.toString());
            } else if ("3".equals(type)) {//退款
                String remark="";
                ac.api.orderBack(this, content, orderId, pics.toString(),remark);
            }
        }

    }


    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // The token reply is handled before isOK() is checked, so it is cast to QiNiuTokenBean and
        // stored whatever its status.
        if ("token".equals(tag)) {
           QiNiuTokenBean tokenBean=(QiNiuTokenBean)res;
            token=tokenBean.getUptoken();
            KLog.a("返回tokenBean");
        } else if (res.isOK()) {
            if ("orderCompaint".equals(tag)) {
                AppContext.showToast("提交成功");
            }else if ("suggestAdd".equals(tag)) {
                AppContext.showToast("提交成功");
            }else if ("orderBack".equals(tag)) {
                AppContext.showToast("提交成功");
            }else if ("productDiscuss".equals(tag)) {
                AppContext.showToast("评论成功");
            }
            // Every successful submit closes the screen, including tags that show no toast.
            finish();
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * Holds the upload token from the token reply; it is passed to each uploadPic call.
     */
    private String token;

    @Override
    public void outputBitmap(Bitmap bitmap, String path) {
        super.outputBitmap(bitmap, path);
        uploadPic(path, token);
    }

    private List<String> selectPics = new ArrayList<>();
    /**
     * Next preview slot in the flow layout. It only advances when an upload succeeds, so a failed
     * upload leaves no gap.
     */
    private int index=0;
    /**
     * 上传图片
     */
    public void uploadPic(final String path, String token) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The object key is icon_ followed by the current time to the second, in the form
        // yyyyMMddHHmmss.
        String keys = "icon_" + sdf.format(new Date());
        UploadManager uploadManager;
        try {
            uploadManager = new UploadManager();
            uploadManager.put(path, keys, token,new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // The wait dialog shown in add() is hidden here when the upload completes,
                    // whether or not it succeeded.
                    _activity.hideWaitDialog();
                    String imageUrl = "http://cdn.pet-app.example/" + key;
                    KLog.a("图片位置="+index);
                    if (info.isOK()) {
                        selectPics.add(imageUrl);
                        flowLayoutForPulish.addLocationPic(index, path);
                        index++;
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initFlowLayoutForPulishListener(){
        flowLayoutForPulish.setonFlowLayoutForPulishListener(new FlowLayoutForPulish.OnFlowLayoutForPulishListener() {
            @Override
            public void add() {
                // Adding is refused once selectPics holds three uploaded URLs.
                if(selectPics.size()>=3){
                    AppContext.showToast("最多不能超过3张图片");
                    return;
                }
                _activity. showWaitDialog();
                takePhoto();
            }

            @Override
            public void delete(FlowLayoutForPulish.Item item) {
                // Only non-video items have an entry in selectPics to remove, at the item's index.
                if (!item.isVideo) {
                    selectPics.remove(item.index);
                }
            }

            @Override
            public void onClick(FlowLayoutForPulish.Item item) {
                List<String> list = new ArrayList<>();
                list.add(ac.getFileUrl(item.path));
            }
        });
    }
}
