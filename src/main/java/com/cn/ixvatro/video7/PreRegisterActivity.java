/*
 * Second registration screen. It reads the phone number, invite code and country prefix from its
 * Intent, shows the prefix next to the number passed through maskPhoneNumber, and wires the code,
 * password and password-visibility widgets to their listener objects. Network calls are xUtils
 * POST requests built from ApiUrls, each reporting to its own callback object. A 60-second
 * SendCodeTimer drives the send-code control, showing the remaining seconds and disabling it while
 * running, then restoring it when done.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PreRegisterActivity extends BaseActivity {

    EditText oldPassEdit;
    EditText newPassEdit1;
    EditText newPassEdit2;
    /**
     * inviteCode, phone and countryCode start empty, but onCreate replaces them with the Intent
     * extras invite_code, tel and pre, which are null if the caller left them out.
     */
    String inviteCode = "";
    String phone = "";
    RelativeLayout sendCodeLayout;
    RelativeLayout headLayout;
    RelativeLayout commitLayout;
    TextView editIconView;
    TextView phoneText;
    CheckBox lookPassCheck;
    EditText codeEdit;
    EditText passEdit;
    TextView sendCodeText;
    /**
     * Created in onCreate and cancelled in onDestroy; onCreate itself does not start it.
     */
    PreRegisterActivity.SendCodeTimer countDownTimer;
    String countryCode = "";
    String password = "";
    String verifyCode = "";

    // Queries user details from the API by user ID
    public void fetchUserInfo(String userId) {

        // user_id is sent twice, once in the query string and once as a POST parameter;
        // RegisterUserInfoCallback handles the reply.
        String url = ApiUrls.userInfoDetailUrl + "?user_id=" + userId;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addParameter("user_id", userId);
        x.http().post(requestParams, new RegisterUserInfoCallback(this));
    }

    // Requests a verification code for the phone number and country code
    public void sendVerifyCode() {
        // Reads the phone and countryCode fields filled in onCreate, so it must run after
        // onCreate; VerifyCodeCallback handles the reply.
        String url1 = ApiUrls.sendCodeUrl;
        RequestParams requestParams = new RequestParams(url1);
        requestParams.addParameter("phone", phone);
        requestParams.addParameter("pre", countryCode);
        Log.i("json", url1 + "--->AppSendCode");
        x.http().post(requestParams, new VerifyCodeCallback(this));
    }

    /**
     * Its callbacks write to the activity's views, so it must be cancelled before those views go
     * away, as onDestroy does.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            sendCodeText.setText("获取验证码");
            sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
            sendCodeLayout.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining shows as "59 s".
            sendCodeText.setText((millisUntilFinished / 1000) + " s");
            sendCodeText.setTextColor(getResources().getColor(R.color.alltextcolor));
            // Disabling on every tick keeps the control off for the whole countdown; only onFinish
            // enables it again.
            sendCodeLayout.setEnabled(false);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_register);

        phoneText = (TextView) findViewById(R.id.textphone);
        codeEdit = (EditText) findViewById(R.id.code_et);
        passEdit = (EditText) findViewById(R.id.pass_et);
        sendCodeText = (TextView) findViewById(R.id.sendcode_tv);
        commitLayout = (RelativeLayout) findViewById(R.id.commit);
        sendCodeLayout = (RelativeLayout) findViewById(R.id.rl_sendcode);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        editIconView=(TextView)findViewById(R.id.edit_iv);
        oldPassEdit=(EditText)findViewById(R.id.oldpass_et);
        newPassEdit1=(EditText)findViewById(R.id.newpass_et1);
        newPassEdit2=(EditText)findViewById(R.id.newpass_et2);
        lookPassCheck=(CheckBox)findViewById(R.id.lookpass);
        lookPassCheck.setOnCheckedChangeListener(new PreRegisterPasswordToggleListener(this));


        Intent intent = getIntent();
        // 60,000 ms in total with a tick every 1,000 ms, so the label steps down one second at a
        // time.
        countDownTimer = new SendCodeTimer(60000, 1000);
        phone = intent.getStringExtra("tel");
        inviteCode = intent.getStringExtra("invite_code");
        countryCode = intent.getStringExtra("pre");
        // Only the displayed text goes through maskPhoneNumber; the phone field keeps the value
        // exactly as received.
        String str = maskPhoneNumber(phone);
        phoneText.setText(countryCode + "    " + str);

        headLayout.setOnClickListener(new PreRegisterCloseListener(this));
        codeEdit.addTextChangedListener(new PreRegisterTextWatcher(this));
        passEdit.addTextChangedListener(new PreRegisterTextWatcher2(this));
        sendCodeLayout.setOnClickListener(new PreRegisterClickListener(this));
        commitLayout.setOnClickListener(new RegisterSubmitListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would otherwise update views of
        // a destroyed activity. The label is reset here by hand because onFinish will not run
        // after cancel.
        countDownTimer.cancel();
        sendCodeText.setText("获取验证码");
        sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
    }

    /**
     * Posts user_name, user_pwd and countryCode as pre to ApiUrls.loginUrl, and
     * LoginResultCallback handles the reply. The name and password come from the caller, not from
     * the fields.
     */
    final void registerAccount(String userName,String userPwd){
        String pageUrl = ApiUrls.loginUrl;
        RequestParams params = new RequestParams(pageUrl);
        params.addParameter("user_name", userName);
        params.addParameter("user_pwd", userPwd);
        params.addParameter("pre",countryCode);
        x.http().post(params, new LoginResultCallback(this));
    }

}
