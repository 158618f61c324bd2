/*
 * Collects a real name, ID number, chosen bank and card number, then sends them with the stored
 * phone number to bind a bank card. The bank row opens ChooseBankActivity with request code 201,
 * and onActivityResult fills bank_tv and bankId from its extras. click validates the fields and
 * calls ac.api.bindCard. Its reply arrives in onApiSuccess, which closes the screen with RESULT_OK
 * on success.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

public class AddBankcardActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.name_tv)
    EditText name_tv;
    @BindView(R.id.namecard_tv)
    EditText namecard_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.card_tv)
    EditText card_tv;
    @BindView(R.id.bank_ll)
    LinearLayout bank_ll;
    /**
     * Server id of the chosen bank, set only in onActivityResult. It stays null until a bank is
     * picked and is sent with bindCard.
     */
    private String bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("添加银行卡")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // The phone number is display-only here; click reads the same stored property again rather
        // than this view.
        phone_tv.setText(ac.getProperty("phoneNumber"));
    }

    @OnClick(R.id.bank_ll)
    public void bankclick() {
        UIHelper.jumpForResult(_activity, ChooseBankActivity.class, 201);
    }

    @OnClick(R.id.submit_tv)
    public void click() {
        String name = name_tv.getText().toString().trim();
        String namecard = namecard_tv.getText().toString().trim();
        String phone = ac.getProperty("phoneNumber");
        String bank = bank_tv.getText().toString().trim();
        String card = card_tv.getText().toString().trim();

        // Checks run in order and only the first failing field shows a toast, so nothing is sent
        // until all pass. For example, a card number "12345" has length 5 and fails the length
        // check.
        if (TextUtils.isEmpty(name)) {
            AppContext.showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(namecard)) {
            AppContext.showToast("请输入身份证号码");
        } else if (TextUtils.isEmpty(bank)) {
            AppContext.showToast("请选择开户银行");
        } else if (TextUtils.isEmpty(card)) {
            AppContext.showToast("请输入银行卡号");
        } else if (card.length() < 6) {
            AppContext.showToast("请输入正确的银行卡号");
        } else {
            ac.api.bindCard(this, name, namecard, bank, card, phone, bankId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank chooser's request code is handled, so a cancelled chooser leaves the
        // previous bank and bankId unchanged.
        if (resultCode == RESULT_OK && requestCode == 201) {
            // 取得选择的银行卡
            bank_tv.setText(data.getExtras().getString("name"));
            bankId=data.getExtras().getString("bankId");
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            AppContext.showToast("绑定成功");
            // RESULT_OK tells the launching screen that the card was bound before this one closes.
            setResult(RESULT_OK);
            finish();
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
