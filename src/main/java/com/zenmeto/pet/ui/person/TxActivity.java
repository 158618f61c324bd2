/*
 * Runs a withdrawal screen that shows the available balance, lets the user pick a card, and
 * submits an amount. onCreate first seeds the balance from the cached "balance" property, then
 * requests the fresh balance and the user record; onApiSuccess handles every response by its tag.
 * Submitting takes two steps: click checks the card, the amount and the balance, then requests
 * "parameter". That response opens a ConfirmDialog with the fee rate and arrival day, and only the
 * dialog's button sends "withdrawals", after which the screen closes.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.zenmeto.pet.bean.BankCardBean;
import com.zenmeto.pet.bean.GetUserBalanceBean;
import com.zenmeto.pet.bean.ParameterBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.utils.StringUtils;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.TopBarView;

public class TxActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.card_tv)
    TextView card_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.money_tv)
    EditText money_tv;
    @BindView(R.id.bank_ll)
    LinearLayout bank_ll;
    private String bank;
    /**
     * Amount to withdraw, set by the "all" button or parsed at submit, and read again when the
     * confirm dialog's button is pressed.
     */
    private Double money;
    private ConfirmDialog dialog;

    /**
     * Limits the typed amount to three digits after the dot by deleting the fourth one; the
     * deletion edits the text again, so this callback runs once more on the result.
     */
    TextWatcher textChangeListener=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString();

            // 小数点后最多保留三位
            int posDot = temp.indexOf(".");
            // -1 means there is no dot and 0 means the dot comes first; in both cases no trimming
            // is done.
            if (posDot <= 0)
                 return;
            // Example: "12.3456" has its dot at 2, and 7-2-1 = 4 > 3, so delete(6,7) drops the "6"
            // and leaves "12.345".
            if (temp.length() - posDot - 1 > 3) {
                s.delete(posDot + 4, posDot + 5);
            }
        }
    };
    View.OnClickListener rightListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
             UIHelper.jump(_activity,TxjlActivity.class);
        }
    };
    private String card;
    private double allBalance;
    /**
     * Upper limit for a withdrawal; it is replaced by the server's value when the getUserBalance
     * response arrives.
     */
    private double balance = 0.0;
    /**
     * Stays null until a card comes back from TxCardActivity, and submit is refused while it is
     * null.
     */
    BankCardBean.DataObject bankbean;//提现银行卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        // The right-hand text opens the withdrawal records list (TxjlActivity).
        topbar.recovery().setTitle("提现").setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity)).setRightText("提现记录",rightListener);
        // Shows the last cached balance until the request below returns.
        balance=Double.parseDouble(ac.getProperty("balance"));
        money_tv.addTextChangedListener(textChangeListener);
        getBalance();
        ac.api.byUserId(this,ac.getProperty("id"));
    }

    //获取余额
    private void getBalance() {
        ac.api.getUserBalance(this);
    }


    //点击事件
        @OnClick({R.id.bank_ll,R.id.all_tv,R.id.submit_tv})
        public void click(View v){
            switch (v.getId()){
                case R.id.bank_ll:
                    // Request code 101 is matched in onActivityResult to read the chosen card.
                    UIHelper.jumpForResult(_activity,TxCardActivity.class,101);
                    break;
                case R.id.all_tv:
                      // Fills in the whole balance; the text watcher still trims the digits after
                      // the dot.
                      money=balance;
                      money_tv.setText(""+money);
                    break;
                case R.id.submit_tv:
                    if(bankbean==null){
                        AppContext.showToast("请选择提现银行卡");
                        return;
                    }
                    // A lone "." is rejected here because Double.valueOf cannot parse it.
                    if(TextUtils.isEmpty(money_tv.getText().toString().trim())||".".equals(money_tv.getText().toString().trim())){
                        AppContext.showToast("请输入提现金额");
                        return;
                    }
                    money=Double.valueOf(money_tv.getText().toString().trim());
                    // Example: with a balance of 50.0, an input of 50.01 is refused and an input
                    // of 50 passes.
                    if(money>balance){
                        AppContext.showToast("可提现余额不足");
                        return;
                    }
                    // No withdrawal is sent yet; the fee settings are fetched first and shown for
                    // confirmation.
                    ac.api.parameter(this);
                    break;
                default:
                    break;
            }
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://选择提现卡
                    // Expects the result intent to carry a Serializable extra under the key
                    // "bankbean".
                    bankbean = (BankCardBean.DataObject) data.getExtras().getSerializable("bankbean");
                    name_tv.setText(bankbean.getBankName());
                    card_tv.setVisibility(View.VISIBLE);
                    // The label is built from the card number through StringUtils.getBankCard.
                    card_tv.setText("尾号"+StringUtils.getBankCard(bankbean.getCardNo())+"  储蓄卡");
                    break;
            }
        }
    }
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Every request shows the wait dialog in onApiStart, so each response hides it here,
        // whatever its tag or outcome.
        hideWaitDialog();
        if (res.isOK()) {
            if("parameter".equals(tag)){//参数设置
                ParameterBean bean= (ParameterBean) res;
                String drawDay = bean.getDataObject().getDrawDay();
                String drawRate = bean.getDataObject().getDrawRate();
                dialog = new ConfirmDialog(_activity);
                dialog.config("提现说明","提现费用为："+drawRate+" %\n到账日期："+drawDay, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the amount and card as they are at the moment of confirmation,
                        // together with the stored token.
                        ac.api.withdrawals(TxActivity.this,String.valueOf(money),bankbean.getBankName(),bankbean.getCardNo(),bankbean.getUsername(),ac.getProperty("token"));
                    }
                });
                dialog.show();
            }else if("withdrawals".equals(tag)){//提现申请
                getBalance();
                AppContext.showToast("提现申请提交成功");
                finish();
            }else if("getUserBalance".equals(tag)){//获取用户余额
                GetUserBalanceBean bean = (GetUserBalanceBean) res;
                balance_tv.setText("可用余额："+bean.getDataObject()+"元");
                // Caching the value lets the next opening of this screen seed balance at onCreate.
                ac.setProperty("balance",bean.getDataObject());
                balance=Double.parseDouble(bean.getDataObject());
            }else if("byUserId".equals(tag)){
                UserBean userBean= (UserBean) res;
                ac.saveUserInfo(userBean);
            }
        }else {
            ac.handleErrorCode(_activity, res.errorDescription);
            if("getBandCard".equals(tag)){
                finish();
            }
        }

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

}
