/*
 * Submits either a complaint with a title, text and up to three pictures (type "1") or a reply
 * text to an existing item given by id (type "2"). onCreate sets up the form by type and asks
 * ac.api for an upload token. Each photo passed to outputBitmap is uploaded with that token, and
 * each successful upload adds its URL to selectPics and a preview to the flow layout. click joins
 * those URLs with commas and calls toComplain or toComplainRe. onApiSuccess either stores the
 * token or closes the screen with RESULT_OK.
 */
package com.zenmeto.pet.ui.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class AnswerActivity extends BasePicActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.pics)
    FlowLayoutForPulish flowLayoutForPulish;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.hint_type_tv)
    TextView hint_type_tv;

    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.content_tv)
    EditText content_tv;

    @BindView(R.id.pitem_ll)
    LinearLayout pitem_ll;
    /**
     * Read once from the bundle. Any value other than "1" or "2" leaves the default form, and
     * click then sends nothing.
     */
    private String type;
    private String id;
    /**
     * Upload token, which stays null until the "token" reply arrives in onApiSuccess.
     */
    private String token;

    StringBuilder pics = new StringBuilder();


    private int index = 0;
    /**
     * URLs of uploads that completed successfully, in completion order. click joins them and
     * delete removes from them.
     */
    private List<String> selectPics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        type = _Bundle.getString("type");
        if("1".equals(type)){//提交投诉
            topbar.recovery().setTitle("提交投诉")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            pitem_ll.setVisibility(View.VISIBLE);
            hint_type_tv.setText("提问内容");
            title_et.setHint("请输入问题主题");
            content_tv.setHint("请输入您要提问的具体内容");
        }else if("2".equals(type)){
            topbar.recovery().setTitle("咨询回复")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            pitem_ll.setVisibility(View.GONE);
            hint_type_tv.setText("回复内容");
            content_tv.setHint("请输入您要回复的具体内容");
            // id is read only for replies and names the item that toComplainRe answers.
            id=_Bundle.getString("id");

        }
        initFlowLayoutForPulishListener();
        // The token is requested at once. Any upload that starts before the reply arrives uses a
        // null token.
        ac.api.token(this);

    }

    @OnClick(R.id.submit_tv)
    public void click() {
        String title = title_et.getText().toString().trim();
        String content = content_tv.getText().toString().trim();
        // pics is reused across clicks, so it is cleared first. For example, URLs a and b build
        // ",a,b" and the leading comma is removed to give "a,b"; with no pictures it stays empty.
        pics.setLength(0);
        for (int i = 0; i < selectPics.size(); i++) {
            pics.append("," + selectPics.get(i));
        }
        if (pics.length() > 0) {
            pics.deleteCharAt(0);
        }
        if("1".equals(type)){
            if (TextUtils.isEmpty(title)) {
                AppContext.showToast("请输入问题主题");
            } else if (TextUtils.isEmpty(content)) {
                AppContext.showToast("请输入回复内容");
            } else {
                ac.api.toComplain(this,title,content,pics.toString(),"1");
            }
        }else if("2".equals(type)){
            if (TextUtils.isEmpty(content)) {
                AppContext.showToast("请输入回复内容");
            }else{
                ac.api.toComplainRe(this,id,content,pics.toString());
            }
        }

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // The token reply is matched by tag before isOK is checked, so its result is stored
        // whatever its status.
        if ("token".equals(tag)) {
            QiNiuTokenBean tokenBean = (QiNiuTokenBean) res;
            token = tokenBean.getUptoken();
            KLog.a("返回tokenBean=" + tokenBean.getUptoken());
        } else if (res.isOK()) {
            if("1".equals(type)){
                AppContext.showToast("提交成功");
            }else{
                AppContext.showToast("回复成功");
            }
            setResult(RESULT_OK);
            finish();
        }else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }

    }

    /**
     * 将图片输出成bitmap后执行该函数
     */
    @Override
    public void outputBitmap(Bitmap bitmap, String path) {
        super.outputBitmap(bitmap, path);
        // Uploads at once with whatever token is held at this moment.
        uploadPic(path, token);

    }

    public void uploadPic(final String path, String token) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The object key is "icon_" plus the current time to the second, which gives "icon_"
        // followed by 14 digits.
        final String keys = "icon_" + sdf.format(new Date());

        try {
            UploadManager uploadManager = new UploadManager();
            // put runs in the background. complete is called later with the stored key and status,
            // and a failed upload adds nothing and shows no message.
            uploadManager.put(path, keys, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info,
                                             JSONObject response) {
                            // The public URL is built from the key that the upload returns.
                            String imageUrl = "http://images.example/" + key;
                            KLog.a("图片位置=" + index);
                            if (info.isOK()) {
                                selectPics.add(imageUrl);
                                // index is the slot for the next picture. It grows only when an
                                // upload is stored.
                                flowLayoutForPulish.addLocationPic(index, path);
                                index++;
                            }
                        }

                    },

                    null
            );
        } catch (Exception e) {
            // Only errors thrown while starting the upload arrive here. They are printed, and the
            // photo is not added.
            e.printStackTrace();
        }
    }

    private void initFlowLayoutForPulishListener() {
        flowLayoutForPulish.setonFlowLayoutForPulishListener(new FlowLayoutForPulish.OnFlowLayoutForPulishListener() {
            @Override
            public void add() {
                // The limit of 3 counts only uploads that were stored.
                if (selectPics.size() >= 3) {
                    AppContext.showToast("最多不能超过3张图片");
                } else {
                    takePhoto();
                }
            }

            @Override
            public void delete(FlowLayoutForPulish.Item item) {
                if (!item.isVideo) {
                    // Videos never enter selectPics, so only pictures are removed. The entry at
                    // item.index is taken out so the next submit leaves it out.
                    selectPics.remove(item.index);
                }
            }

            @Override
            public void onClick(FlowLayoutForPulish.Item item) {
                List<String> list = new ArrayList<>();
                list.add( ac.getFileUrl(item.path));
            }
        });
    }
}
