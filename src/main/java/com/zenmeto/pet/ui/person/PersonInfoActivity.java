/*
 * Shows the signed-in user's profile and sends edits to the avatar, nickname, sex, age, region and
 * address. onCreate loads the profile by the stored "id", and onApiSuccess caches the "byUserId"
 * response and fills the views from it. For the avatar, a tap sets isHead and calls takePhoto;
 * outputBitmap saves the image path and requests an upload token. The "token" response runs
 * uploadPic, whose completion handler sends updateUser, and the "updateUser" response reloads the
 * profile while isHead is still set. The other fields open editor screens with request code 106,
 * and a RESULT_OK return reloads the profile.
 */
package com.zenmeto.pet.ui.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BasePicActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.QiNiuTokenBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.wheel.CityPicker;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class PersonInfoActivity extends BasePicActivity {


    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.image_civ)
    ImageView image_civ;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.name_ll)
    LinearLayout name_ll;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.sex_ll)
    LinearLayout sex_ll;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.age_ll)
    LinearLayout age_ll;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.area_ll)
    LinearLayout area_ll;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    @BindView(R.id.address_tv)
    TextView address_tv;

    private Bitmap bitmap;
    /**
     * Local path of the last picked image, kept so the later "token" response can upload it.
     */
    private String path;
    /**
     * True from an avatar tap until the following "updateUser" response, so only avatar updates
     * trigger a reload; region updates leave it false.
     */
    private boolean isHead;
    private String token;
    /**
     * Last region chosen in the picker, as its three parts joined by spaces.
     */
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("编辑资料")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        loadData();
    }

    private void loadData() {
        // Requests the profile for the stored "id"; the result arrives in onApiSuccess with tag
        // "byUserId".
        ac.api.byUserId(this, ac.getProperty("id"));
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Closes the wait dialog that onApiStart opens for every request, whatever the tag.
        hideWaitDialog();
        // A "token" response comes from outputBitmap's request. A successful one starts the upload
        // of the image path saved there; a failed one is reported below.
        if ("token".equals(tag) && res.isOK()) {

            QiNiuTokenBean tokenBean = (QiNiuTokenBean) res;
            token = tokenBean.getUptoken();
            KLog.a("返回tokenBean");
            uploadPic(path, token);
        }
        if (res.isOK()) {
            if ("byUserId".equals(tag)) {
                UserBean bean = (UserBean) res;
                // Caches the fetched user before the views are filled.
                ac.saveUserInfo(bean);

                if (bean.getDataObject() != null) {
                    //头像
                    if (TextUtils.isEmpty(bean.getDataObject().getAvatar())) {
                        image_civ.setImageResource(R.mipmap.icon_mr);
                    } else {
                        ac.setImage(image_civ, bean.getDataObject().getAvatar());
                    }
                    code_tv.setText(bean.getDataObject().getInviteNo());
                    name_tv.setText(bean.getDataObject().getUsername());
                    // Only "0" shows the first label; any other value, empty or unknown, shows the
                    // second.
                    if ("0".equals(bean.getDataObject().getSex())) {
                        sex_tv.setText("男");
                    } else {
                        sex_tv.setText("女");
                    }
                    age_tv.setText(bean.getDataObject().getAge());
                    // An empty district or address shows a placeholder instead of a blank field.
                    if (TextUtils.isEmpty(bean.getDataObject().getDistrictId())) {
                        city_tv.setText("暂未设置");
                    } else {
                        city_tv.setText(bean.getDataObject().getDistrictId());
                    }
                    if (TextUtils.isEmpty(bean.getDataObject().getAddress())) {
                        address_tv.setText("暂未设置");
                    } else {
                        address_tv.setText(bean.getDataObject().getAddress());
                    }
                }
            } else if ("updateUser".equals(tag)) {

                // A region update also ends here, but its text was already set by the picker
                // listener, so no reload is needed.
                if (isHead) {
                    loadData();
                    isHead = false;
                }
            }
        } else {
            // Failures for any tag, including "token", go to handleErrorCode.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    @OnClick({R.id.image_civ, R.id.name_ll, R.id.sex_ll, R.id.address_ll, R.id.age_ll, R.id.area_ll})
    public void click(View v) {
        // For EditInfoActivity, "name" holds the field label and "value" the current trimmed text
        // of that field.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.image_civ:
                takePhoto();
                isHead = true;
                break;
            case R.id.name_ll:
                //修改昵称
                bundle.putString("name", "昵称");
                bundle.putString("value", name_tv.getText().toString().trim());
                // The sex chooser and every editor use request code 106, which onActivityResult
                // handles the same way.
                UIHelper.jumpForResult(_activity, EditInfoActivity.class, bundle, 106);
                break;
            case R.id.sex_ll:
                //修改性别
                UIHelper.jumpForResult(_activity, ChooseSexActivity.class, 106);
                break;
            case R.id.age_ll:
                //修改年龄
                bundle.putString("name", "年龄");
                // Marks the age field so EditInfoActivity can tell it apart from the other text
                // fields.
                bundle.putBoolean("isAge",true);
                bundle.putString("value", age_tv.getText().toString().trim());
                UIHelper.jumpForResult(_activity, EditInfoActivity.class, bundle, 106);
                break;
            case R.id.area_ll:
                //区域
                selectAddress();

                break;
            case R.id.address_ll:
                //修改详情地址
                bundle.putString("name", "详情地址");
                bundle.putString("value", address_tv.getText().toString().trim());
                UIHelper.jumpForResult(_activity, EditInfoActivity.class, bundle, 106);
                break;
        }
    }

    @Override
    public void outputBitmap(Bitmap bitmap, String path) {
        super.outputBitmap(bitmap, path);
        this.bitmap = bitmap;
        this.path = path;

        // The token request comes back as tag "token", and that response starts the upload of the
        // path saved above.
        ac.api.token(this);
        KLog.a("图片返回="+path);
    }
    /**
     * 上传头像
     */
    public void uploadPic(String path, String token) {

        // The key is "icon_" plus a 14-digit timestamp with second resolution, so two uploads
        // within the same second get the same key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String keys = "icon_" + sdf.format(new Date());
        try {
            UploadManager uploadManager = new UploadManager();
            // The options argument is null; the handler runs when the upload finishes.
            uploadManager.put(path, keys, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // The avatar URL is the fixed host plus the key passed to the completion
                    // handler. updateUser is called only when info reports the upload stored.
                    String avatar = "http://images.example/" + key;

                    if (info.isOK()) {
                        // The avatar URL goes in the first argument and every other field is sent
                        // empty.
                        ac.api.updateUser(PersonInfoActivity.this, avatar, "", "", "", "", "");
                    }

                }

            }, null);
        } catch (Exception e) {
            // Exceptions thrown while starting the upload are only printed, so the avatar stays
            // unchanged.
            e.printStackTrace();
        }

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 106) {
                // Clears any pending avatar state, so a later region update does not cause a
                // second reload.
                isHead = false;
                loadData();
            }
        }
    }

    private void selectAddress() {
        // The picker opens preset to a fixed province and city, and only the province wheel loops.
        CityPicker cityPicker = new CityPicker.Builder(_activity)
                .textSize(20)
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .province("北京")
                .city("北京")
                .district("")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();

        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Expects three parts; for example, ["A", "B", "C"] becomes "A B C".
                city = citySelected[0] + " " + citySelected[1] + " " + citySelected[2];
                // Sends the region as the third argument and leaves the other fields empty.
                ac.api.updateUser(PersonInfoActivity.this, "", "", city, "", "", "");
                // Shows the new region right away, without waiting for the server's reply.
                city_tv.setText(city);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
