/*
 * Runs the password reset screen tied to the saved account. onCreate binds the views, reads the
 * stored phone number, country code and user id from the "userinfo" preferences, and attaches
 * listeners for the password toggles, back, next and edit actions. sendVerificationCode posts the
 * saved phone and country code and reports to ForgetCodeCallback. The inner SendCodeTimer counts
 * down and disables the send-code layout while it runs.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ForgetPageActivity extends BaseActivity {
    //返回布局
    RelativeLayout backLayout;
    //EditText输入老密码
    EditText oldPassEdit;
    //EditText 输入新密码1
    EditText newPassEdit1;
    //EditText输入新密码2
    EditText newPassConfirmEdit;
    //CheckBox查看老密码（确认）
    CheckBox lookPassCheck;
    //CheckBox查看新密码
    CheckBox newLookPassCheck;
    //用户ID
    String userId;
    //待验证的新密码
    String newPassword = "";
    //再次输入的新密码
    String confirmPassword = "";
    //待验证的验证码
    String verifyCode = "";
    //获取验证码按钮
    RelativeLayout sendCodeLayout;
    //确认提交按钮
    RelativeLayout commitLayout;
    //输入手机号编辑栏
    TextView phoneText;
    /**
     * Flag icon beside the country code; onCreate shows it only when the saved code contains "86".
     */
    ImageView phoneFlagIcon;
    //输入验证码编辑栏
    EditText codeEdit;
    //输入手机号（修改图标）
    TextView editIcon;
    //输入密码
    EditText passEdit;
    //验证码计时器
    SendCodeTimer sendCodeTimer;
    //获取验证码
    TextView sendCodeText;
    //区号显示
    TextView phoneInfoText;
    /**
     * The "userinfo" preferences opened in onCreate; sendVerificationCode reads the phone from it,
     * so it must not run before onCreate.
     */
    SharedPreferences prefs;
    String countryCode = "";
    EditText newPassEdit;

    public void sendVerificationCode() {
        //发送验证短信
        String url = ApiUrls.sendCodeUrl;
        RequestParams params = new RequestParams(url);

        // The phone number is read from preferences each time, not from the on-screen text, which
        // holds the masked form; the default is "0" if none was saved.
        params.addParameter("phone", prefs.getString("username", "0"));
        params.addParameter("pre", countryCode);

        Log.i("json", url + "AppSendCode");
        x.http().post(params, new ForgetCodeCallback(ForgetPageActivity.this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_forget);
        phoneText = (TextView) findViewById(R.id.textphone);
        codeEdit = (EditText) findViewById(R.id.code_et);
        passEdit = (EditText) findViewById(R.id.pass_et);
        sendCodeText = (TextView) findViewById(R.id.sendcode_tv);
        phoneInfoText = (TextView) findViewById(R.id.textphoneinfo);
        commitLayout = (RelativeLayout) findViewById(R.id.commit);
        sendCodeLayout = (RelativeLayout) findViewById(R.id.rl_sendcode);
        backLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        editIcon = (TextView) findViewById(R.id.edit_iv);
        oldPassEdit = (EditText) findViewById(R.id.oldpass_et);
        newPassEdit1 = (EditText) findViewById(R.id.newpass_et1);
        newPassConfirmEdit = (EditText) findViewById(R.id.newpass_et2);
        lookPassCheck = (CheckBox) findViewById(R.id.lookpass);
        newLookPassCheck = (CheckBox) findViewById(R.id.newlookpass);
        newPassEdit = (EditText) findViewById(R.id.newpass_et);
        phoneFlagIcon = (ImageView) findViewById(R.id.imageview);
        lookPassCheck.setOnCheckedChangeListener(new ForgetPagePasswordToggle(this));
        newLookPassCheck.setOnCheckedChangeListener(new ForgetPageConfirmPasswordToggle(this));
        // 60000 ms total with 1000 ms ticks gives about sixty once-a-second label updates. It is
        // only built here, not started.
        sendCodeTimer = new SendCodeTimer(60000, 1000);


        prefs = getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        String hiddenPhoneNum = prefs.getString("username", "0");
        // The on-screen number is the masked result of maskPhoneNumber applied to the stored
        // username.
        String fullPhoneNum = maskPhoneNumber(hiddenPhoneNum);
        countryCode = prefs.getString("pre", "");
        // contains() matches any code holding "86", so "+86" and "886" both show the flag.
        if (countryCode.contains("86")) {
            phoneFlagIcon.setVisibility(View.VISIBLE);
        } else {
            phoneFlagIcon.setVisibility(View.GONE);
        }
        phoneInfoText.setText(countryCode);
        phoneText.setText(fullPhoneNum);
        userId = prefs.getString("userid", "0");

        backLayout.setOnClickListener(new ForgetPageCloseListener(this));
        sendCodeLayout.setOnClickListener(new ForgetPageNextClickListener(this));
        editIcon.setOnClickListener(new ForgetPageResetClickListener(this));
    }


    /**
     * Drives the send-code label: each tick shows the remaining whole seconds and keeps the layout
     * disabled, and finishing restores the prompt text and re-enables it.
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
            // Integer division drops the fraction, so 42500 ms remaining shows "42 s".
            sendCodeText.setText((millisUntilFinished / 1000) + " s");
            sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
            sendCodeLayout.setEnabled(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of this destroyed activity.
        sendCodeTimer.cancel();
        sendCodeText.setText("获取验证码");
        sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
    }

}
