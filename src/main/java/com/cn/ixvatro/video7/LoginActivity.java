/*
 * Drives one screen that switches between phone login and registration by toggling view
 * visibility, button labels and the isLoginMode flag. onCreate binds the views and listeners and
 * picks the mode from a "regist" extra. A link whose query carries a code fills the invite field
 * and switches to registration. The submit button reads every field, validates, and posts either
 * login or registration parameters through xUtils to ApiUrls endpoints, each with its own callback
 * object that receives this activity. countryCode is shared state: it starts at "+86", is replaced
 * by the country picker's result, and is sent as "pre" with login, send-code and registration
 * requests. A loading overlay with a frame animation is shown before registration and user-info
 * requests.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The activity is its own click listener, so one onClick switch serves the country picker, back,
 * submit, forget-password, register link and both mode tabs, while the other widgets get dedicated
 * listener objects.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout loadingLayout;
    private ImageView loadingImg;
    private AnimationDrawable animationDrawable;
    ImageView backIv;

    EditText userNameEdit;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    RelativeLayout loginButton;
    TextView forgetTv, registerTv;
    String phone, password, confirmPassword;
    TextView centerTitleTv;
    CheckBox showPasswordCheck , showConfirmPasswordCheck;
    ImageView loginBgIv;
    TextView countryNameTv, countryCodeTv;
    /**
     * Dialing prefix sent as "pre" with login, send-code and register requests and stored for the
     * forget-password screen; it stays at this default until the country picker returns another
     * value.
     */
    String countryCode = "+86";
    ImageView arrowIv;
    TextView noticeTv;
    ImageView countryArrowIv;
    RelativeLayout loginBottomLayout, inviteCodeRow,codeLayout,inviteCodeLayout;
    LinearLayout loginView, registView, loginLayout, registLayout, noticeLayout;
    TextView buttonTv;
    EditText codeEdit;
    EditText inviteCodeEdit;
    TextView sendCodeTv;
    RelativeLayout sendCodeLayout;
    SendCodeTimer sendCodeTimer;
    CheckBox noticeCheck;
    int pageMode;
    String verifyCode = "", inviteCode = "";
    LinearLayout codeContainer;
    private RelativeLayout secondPassLayout;
    /**
     * Read only when submitting a registration, which is refused while it is false; it starts true
     * to match the notice checkbox, which is checked whenever register mode opens.
     */
    boolean agreeChecked = true;
    String extraText = "";
    //是否是登录模式
    private boolean isLoginMode = true;

    /**
     * Posts phone, password and the current countryCode to the login endpoint with LoginCallback;
     * unlike registration, no loading overlay is shown here.
     */
    final void login(String username, String userpassword) {
        String loginUrl = ApiUrls.loginUrl;
        RequestParams loginParams = new RequestParams(loginUrl);
        loginParams.addParameter("user_name", username);
        loginParams.addParameter("user_pwd", userpassword);
        loginParams.addParameter("pre", countryCode);
        x.http().post(loginParams, new LoginCallback(this));
    }

    //初始化加载动画
    public void initLoadingAnimation() {
        // The frame animation must be set as the background before getBackground() can be cast to
        // AnimationDrawable; showLoading and hideLoading null-check the result.
        loadingImg.setBackgroundResource(R.drawable.loadinganim);
        animationDrawable = (AnimationDrawable) loadingImg.getBackground();
        loadingLayout.setOnTouchListener(new LoginTouchListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the country picker result, started with request code 12 in onClick and returned
        // with RESULT_OK, is handled; its extras are then read without a null check.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String usercountery = bundle.getString("countryName");
            String userCountryCode = bundle.getString("countryNumber");
            countryNameTv.setText(usercountery);
            countryCodeTv.setText(userCountryCode);
            // The picked code replaces countryCode, so every later request sends it as "pre".
            countryCode = userCountryCode;
            // The arrow stays visible only for "+86"; any other code, e.g. "+1", hides it.
            if (countryCode.equals("+86")) {
                countryArrowIv.setVisibility(ImageView.VISIBLE);
            } else {
                countryArrowIv.setVisibility(ImageView.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the phone field value, not the EditText, so phone must already have been set from the
     * input before this is called.
     */
    public void sendVerifyCode() {
        String codeUrl = ApiUrls.sendCodeUrl;
        RequestParams paramsCode = new RequestParams(codeUrl);
        paramsCode.addParameter("phone", phone);
        paramsCode.addParameter("pre", countryCode);
        String baseUrl = ApiUrls.sendCodeUrl;
        Log.i("json", baseUrl + "AppSendCode");
        x.http().post(paramsCode, new GetCodeCallback(this));
    }

    public void loadUserInfo(String uid) {
        // user_id travels twice, in the query string and as a POST parameter; e.g. uid "42" gives
        // userInfoDetailUrl + "?user_id=42".
        String userinfodetailUrl = ApiUrls.userInfoDetailUrl + "?user_id=" + uid;
        RequestParams userinfodetailParams = new RequestParams(userinfodetailUrl);
        userinfodetailParams.addParameter("user_id", uid);
        showLoading();
        x.http().post(userinfodetailParams, new LoginCallback2(this));
    }

    public void loadUserDetail(String uid) {
        // An empty uid skips the request entirely, so OpenNumberCallback never runs for it.
        if (uid.length() != 0) {
            String openNumberUrl = ApiUrls.openCountNumberUrl;
            RequestParams openNumberParams = new RequestParams(openNumberUrl);
            openNumberParams.addParameter("uid", uid);
            x.http().post(openNumberParams, new OpenNumberCallback(this));
        }
    }

    /**
     * The animation is started only if it is not already running, so repeated calls don't restart
     * it.
     */
    private void showLoading() {
        loadingLayout.setVisibility(RelativeLayout.VISIBLE);
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * Package-visible, unlike showLoading; the animation is stopped only if it is running, so a
     * second call just keeps the overlay hidden.
     */
    final void hideLoading() {
        loadingLayout.setVisibility(RelativeLayout.GONE);
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Runs only in register mode, before the shared checks in onClick; it shows the first failing
     * rule as a long toast and returns false.
     */
    private boolean validateRegister() {

        if (phone == null || phone.length() == 0) {
            Toast.makeText(this, getString(R.string.plz_input_phone), Toast.LENGTH_LONG).show();
            return false;
        }
        //验证密码
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            Toast.makeText(this, getString(R.string.plz_input_pw), Toast.LENGTH_LONG).show();
            return false;
        }
        // Both passwords must be 6 to 12 characters after trimming: "12345" fails at length 5,
        // "1234567890123" at length 13, while "123456" passes.
        if (password.length() < 6 || confirmPassword.length() < 6 || password.length() > 12 || confirmPassword.length() > 12) {
            Toast.makeText(this, getString(R.string.plz_input_pw_6_12), Toast.LENGTH_LONG).show();
            return false;
        }

        // Equality is checked last, so a mismatch is reported only once both lengths are valid.
        if (!TextUtils.equals(password, confirmPassword)) {
            Toast.makeText(this, getString(R.string.pw_register_check_error), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        backIv = findViewById(R.id.back_iv);
        passwordEdit = findViewById(R.id.first_userpass_et);
        confirmPasswordEdit = findViewById(R.id.second_userpass_et);
        userNameEdit = findViewById(R.id.userlogin_et);
        loginButton = findViewById(R.id.rl_login_btn);
        sendCodeLayout = findViewById(R.id.rl_sendcode);
        forgetTv = findViewById(R.id.rl_forget_tv);
        registerTv = findViewById(R.id.rl_register_tv);
        centerTitleTv = findViewById(R.id.tv_center);
        showPasswordCheck = findViewById(R.id.first_lookpass);
        showConfirmPasswordCheck = findViewById(R.id.second_lookpass);
        loginBgIv = findViewById(R.id.login_bg);
        countryNameTv = findViewById(R.id.textcountery);
        countryCodeTv = findViewById(R.id.usercountry_tv);
        arrowIv = findViewById(R.id.imagejian);
        noticeTv = findViewById(R.id.usernotice);
        countryArrowIv = findViewById(R.id.imageview);
        loginBottomLayout = findViewById(R.id.rl_login_buttom);
        inviteCodeRow = findViewById(R.id.rl_invitecode);
        codeLayout = findViewById(R.id.rl_code);
        noticeLayout = findViewById(R.id.li_notice);
        buttonTv = findViewById(R.id.rl_login_tv);
        registView = findViewById(R.id.li_rigstview);
        loginView = findViewById(R.id.li_loginview);
        loginLayout = findViewById(R.id.li_login);
        registLayout = findViewById(R.id.li_regist);
        codeEdit = findViewById(R.id.code_et);
        inviteCodeEdit = findViewById(R.id.invitecode_et);
        sendCodeTv = findViewById(R.id.sendcode_tv);
        noticeCheck = findViewById(R.id.noticecheck);
        codeContainer = findViewById(R.id.relt_code);
        inviteCodeLayout = findViewById(R.id.rl_incode);

        // The overlay views are looked up before initLoadingAnimation, which dereferences
        // loadingImg and loadingLayout.
        loadingImg = (ImageView) findViewById(R.id.imagegif);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        secondPassLayout = (RelativeLayout) findViewById(R.id.rl_second_type_pass_layout);
        loginLayout.setOnClickListener(this);
        registLayout.setOnClickListener(this);
        initLoadingAnimation();
        //获得intent的值
        if (getIntent().hasExtra("regist")) {
            // Any "regist" extra, whatever its value, opens register mode with the same visibility
            // settings as the li_regist tab case in onClick.
            pageMode = 0;
            isLoginMode = false;
            buttonTv.setText("注册");
            centerTitleTv.setText("注册");
            noticeLayout.setVisibility(View.VISIBLE);
            inviteCodeLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            loginBottomLayout.setVisibility(View.GONE);
            registView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
            secondPassLayout.setVisibility(View.VISIBLE);
            noticeCheck.setChecked(true);
        } else {
            // The default login mode mirrors the li_login tab case in onClick.
            isLoginMode = true;
            buttonTv.setText("登录");
            centerTitleTv.setText("登录");
            noticeLayout.setVisibility(View.GONE);
            inviteCodeLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            loginBottomLayout.setVisibility(View.VISIBLE);
            registView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            secondPassLayout.setVisibility(View.GONE);
        }
        countryCodeTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        forgetTv.setOnClickListener(this);
        showPasswordCheck.setOnCheckedChangeListener(new PasswordToggleListener(this));
        showConfirmPasswordCheck.setOnCheckedChangeListener(new PasswordToggleListener2(this));
        showPasswordCheck.setOnLongClickListener(new LoginLongClickListener(this));
        noticeTv.setOnClickListener(new LoginProtocolClickListener(this));
        sendCodeLayout.setOnClickListener(new LoginSendCodeClickListener(this));
        noticeCheck.setOnCheckedChangeListener(new LoginCheckChangeListener(this));
        codeContainer.setOnClickListener(new LoginArrowToggleListener(this));

        //从链接中读取邀请码并切换到注册页面
        Uri data = getIntent().getData();
        if (data != null) {
            // A missing code parameter yields null, which the EditText shows as empty.
            String code = data.getQueryParameter("code");
            inviteCodeEdit.setText(code);
            // performClick runs onClick's li_regist case after the field is filled, so the link
            // takes the same path as a tab tap.
            registLayout.performClick();
        }
    }

    /*倒计时*/
    class SendCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            // The timer is an inner class so its callbacks can update the activity's sendCodeTv
            // and sendCodeLayout directly.
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows whole seconds left by integer division, e.g. 59400 ms shows "59 s", and keeps the
         * send-code layout disabled on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {

            //设置倒计时时间
            sendCodeTv.setText((millisUntilFinished / 1000) + " s");
            sendCodeTv.setTextColor(getResources().getColor(R.color.homeback));
            //设置按钮不可点击
            sendCodeLayout.setEnabled(false);
        }

        /**
         * Restores the label and re-enables sending; the text color is the same one used during
         * ticks.
         */
        @Override
        public void onFinish() {
            //超时完成
            sendCodeTv.setText("获取验证码");
            sendCodeTv.setTextColor(getResources().getColor(R.color.homeback));
            //设置可点击
            sendCodeLayout.setEnabled(true);
        }

    }

    @Override
    public void onClick(View v) {
        // One Intent is created per click and used only by the cases that navigate.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.usercountry_tv:
                intent.setClass(this, CountryActivity.class);
                // Request code 12 must match the check in onActivityResult, or the picked country
                // is ignored.
                startActivityForResult(intent, 12);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl_login_btn:
                // Every field is read and trimmed on each submit in both modes, so fields hidden
                // in login mode are still read.
                phone = userNameEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                confirmPassword = confirmPasswordEdit.getText().toString().trim();
                verifyCode = codeEdit.getText().toString().trim();
                inviteCode = inviteCodeEdit.getText().toString().trim();
                // Register mode validates first; login mode goes straight to the phone and
                // password checks below, which a valid registration has already passed.
                if (!isLoginMode) {
                    if (!validateRegister()) {
                        return;
                    }
                }
                if (phone == null || phone.length() == 0) {
                    Toast.makeText(this, getString(R.string.plz_input_phone), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, getString(R.string.plz_input_pw), Toast.LENGTH_LONG).show();
                    return;
                }
                // The branch is chosen by the button label, not by isLoginMode; onCreate and the
                // tab cases set both together, so changing the label text alone would send a login
                // as a registration.
                if (buttonTv.getText().toString().trim().equalsIgnoreCase("登录")) {
                    login(phone, password);
                } else {
                    // A verification code is required only for registration.
                    if (verifyCode == null || verifyCode.length() == 0) {
                        Toast.makeText(this, getString(R.string.plz_input_verification_code), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!agreeChecked) {
                        Toast.makeText(this, getString(R.string.plz_agree_user_greement), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String userdev;
                    // Build.SERIAL is used when the SDK is 9 or higher and the serial isn't
                    // Build.UNKNOWN; otherwise getAndroidId() supplies the value, which is sent as
                    // user_dev.
                    if (android.os.Build.VERSION.SDK_INT >= 9 && !android.os.Build.UNKNOWN.equals(android.os.Build.SERIAL)) {
                        userdev = android.os.Build.SERIAL;
                    } else {
                        userdev = getAndroidId();
                    }
                    String registerUrl = ApiUrls.registerUrl;
                    RequestParams registParams = new RequestParams(registerUrl);
                    registParams.addParameter("user_name", phone);
                    registParams.addParameter("user_pwd", password);
                    registParams.addParameter("invite_code", inviteCode);
                    registParams.addParameter("verify", verifyCode);
                    registParams.addParameter("pre", countryCode);
                    registParams.addParameter("user_dev", userdev);
                    // The overlay is shown before posting, and RegisterCallback receives this
                    // activity.
                    showLoading();
                    x.http().post(registParams, new RegisterCallback(this));
                }
                break;
            case R.id.rl_register_tv:
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                // finish() removes this screen after starting RegisterActivity, so back doesn't
                // return here.
                finish();
                break;
            case R.id.rl_forget_tv:
                // The forget path doesn't go through submit, so the phone is read and checked
                // again here.
                phone = userNameEdit.getText().toString().trim();
                if (phone == null || phone.length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                //实例化SharedPreferences对象（参数1：存储文件名称，参数2：操作模式）
                SharedPreferences mySharePreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
                //实例化SharedPreferences.Editor对象
                SharedPreferences.Editor editor = mySharePreferences.edit();
                //用putString的方法保存数据
                editor.putString("username", phone);
                // commit() writes synchronously, so "username" and "pre" are stored in the
                // "userinfo" preferences before ForgetPageActivity starts.
                editor.putString("pre", countryCode);
                //提交当前数据
                editor.commit();
                intent.setClass(this, ForgetPageActivity.class);
                startActivity(intent);
                break;
            case R.id.li_login:
                // Tab cases only toggle labels and visibility; text already typed into the fields
                // is kept.
                isLoginMode = true;
                //修改显示内容
                buttonTv.setText("登录");
                centerTitleTv.setText("登录");
                noticeLayout.setVisibility(View.GONE);
                inviteCodeLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.GONE);
                loginBottomLayout.setVisibility(View.VISIBLE);
                registView.setVisibility(View.GONE);
                loginView.setVisibility(View.VISIBLE);
                secondPassLayout.setVisibility(View.GONE);
                break;
            case R.id.li_regist:
                isLoginMode = false;
                //修改显示内容
                pageMode = 0;
                // The notice box is re-checked each time register mode opens, even if it was
                // unchecked before.
                noticeCheck.setChecked(true);
                buttonTv.setText("注册");
                centerTitleTv.setText("注册");
                noticeLayout.setVisibility(View.VISIBLE);
                inviteCodeLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.VISIBLE);
                loginBottomLayout.setVisibility(View.GONE);
                registView.setVisibility(View.VISIBLE);
                loginView.setVisibility(View.GONE);
                secondPassLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls once the screen is gone; sendCodeTimer stays null
        // if no countdown was ever created.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        sendCodeTv.setText("获取验证码");
        sendCodeTv.setTextColor(getResources().getColor(R.color.homeback));
    }
}
