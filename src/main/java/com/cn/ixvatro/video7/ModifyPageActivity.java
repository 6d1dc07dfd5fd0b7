/*
 * Lets the signed-in user change a password after confirming by SMS code. onCreate binds the form
 * views and reads the phone number, country prefix and user id from the "userinfo" preferences. It
 * then wires the listener classes, each built with this activity. sendSmsCode posts the stored
 * phone and prefix to the send-code endpoint, and ModifyPageCodeCallback handles the reply.
 * SendCodeTimer runs a 60-second cooldown on the send-code row, and onDestroy cancels it and
 * restores the row's label.
 */
package com.cn.ixvatro.video7;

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

public class ModifyPageActivity extends BaseActivity {

    TextView phoneText, sendCodeText, phoneInfoText, editIcon;
    EditText codeInput, oldPassInput, newPassInput, confirmPassInput, newPassInputAlt;
    EditText passInput;
    RelativeLayout sendCodeLayout, commitLayout, headLayout;
    SharedPreferences prefs;
    String newPassword = "";
    String verifyCode = "";
    String confirmPassword = "";
    String userId;
    /**
     * Filled from the "pre" preference in onCreate and sent unchanged as the "pre" parameter by
     * sendSmsCode, so sendSmsCode relies on onCreate having run first.
     */
    String countryCode= "";
    ImageView flagImage;
    CheckBox oldLookPassCheck, newLookPassCheck;
    /**
     * Created in onCreate but not started there; onDestroy cancels it whether or not it ever ran.
     */
    SendCodeTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_modify);

        phoneText = (TextView) findViewById(R.id.textphone);
        codeInput = (EditText) findViewById(R.id.code_et);
        passInput = (EditText) findViewById(R.id.pass_et);
        sendCodeText = (TextView) findViewById(R.id.sendcode_tv);
        phoneInfoText = (TextView) findViewById(R.id.textphoneinfo);

        commitLayout = (RelativeLayout) findViewById(R.id.commit);
        sendCodeLayout = (RelativeLayout) findViewById(R.id.rl_sendcode);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);

        editIcon = (TextView) findViewById(R.id.edit_iv);
        oldPassInput = (EditText) findViewById(R.id.oldpass_et);
        newPassInput = (EditText) findViewById(R.id.newpass_et1);
        confirmPassInput = (EditText) findViewById(R.id.newpass_et2);
        oldLookPassCheck = (CheckBox) findViewById(R.id.lookpass);
        newLookPassCheck = (CheckBox) findViewById(R.id.newlookpass);
        newPassInputAlt = (EditText) findViewById(R.id.newpass_et);
        flagImage = findViewById(R.id.imageview);

        oldLookPassCheck.setOnCheckedChangeListener(new ModifyPagePasswordToggleListener(this));
        newLookPassCheck.setOnCheckedChangeListener(new ModifyPageConfirmToggleListener(this));

        // A 60 * 1000 ms span with a 1000 ms interval gives about one onTick per second for a
        // minute, then onFinish.
        codeTimer = new SendCodeTimer(60 * 1000, 1000);
        prefs = getSharedPreferences("userinfo",MODE_PRIVATE);
        // Missing keys fall back to "0", here and for userid below, so with no saved login
        // maskPhoneNumber is handed "0".
        String username = prefs.getString("username", "0");
        String phone = maskPhoneNumber(username);
        countryCode = prefs.getString("pre", "");
        // This is a substring test, so "86", "+86" and "886" all show the flag, while an empty
        // prefix hides it.
        if (countryCode.contains("86")) {
            flagImage.setVisibility(View.VISIBLE);
        } else {
            flagImage.setVisibility(View.GONE);
        }

        phoneInfoText.setText(countryCode);
        phoneText.setText(phone);
        userId = prefs.getString("userid", "0");

        headLayout.setOnClickListener(new ModifyPageCloseListener(this));
        sendCodeLayout.setOnClickListener(new ModifyPageNextClickListener(this));
        editIcon.setOnClickListener(new ModifyPageClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls, which would otherwise keep writing to
        // this activity's views after it is gone.
        codeTimer.cancel();
        sendCodeText.setText("获取验证码");
        sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
    }

    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Puts back the original label and re-enables the row so another code can be
            // requested.
            ModifyPageActivity.this.sendCodeText.setText("获取验证码");
            ModifyPageActivity.this.sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
            sendCodeLayout.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42,500 ms remaining shows as "42 s".
            ModifyPageActivity.this.sendCodeText.setText(millisUntilFinished / 1000 + " s");
            ModifyPageActivity.this.sendCodeText.setTextColor(getResources().getColor(R.color.homeback));
            // The row is disabled again on every tick, so it cannot be tapped until onFinish
            // re-enables it.
            sendCodeLayout.setEnabled(false);
        }
    }

    public void sendSmsCode() {
        String url = ApiUrls.sendCodeUrl;
        RequestParams rp = new RequestParams(url);
        // The phone comes straight from preferences, falling back to "0", not from the masked text
        // shown on screen.
        rp.addParameter("phone", prefs.getString("username", "0"));
        rp.addParameter("pre", countryCode);
        Log.i("json", url + "AppSendCode");
        // The post is asynchronous: this method returns at once and the reply reaches
        // ModifyPageCodeCallback later.
        x.http().post(rp, new ModifyPageCodeCallback(this));
    }
}
