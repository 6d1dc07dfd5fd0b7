/*
 * First registration screen. It collects a phone number, an optional invite code and a country
 * prefix, then opens PreRegisterActivity with them as the extras tel, invite_code and pre and
 * finishes itself. Tapping the country code opens CountryActivity for a result, and the returned
 * name and number replace the shown country and the prefix. One onClick serves the country, back
 * and login views, while the protocol text, protocol checkbox and invite row each get their own
 * listener object.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This prefix is used when no country is picked; a country result overwrites it.
     */
    String countryCode = "+86";
    EditText inviteCodeEdit;
    /**
     * Login is blocked with a toast while this is false; onCreate sets it to true again.
     */
    boolean agreedProtocol = true;
    int countryIndex;
    String inviteCode;
    TextView countryNameText;
    TextView countryCodeText;
    ImageView backImage;

    EditText phoneEdit;

    LinearLayout inviteLayout;

    RelativeLayout loginButton;

    RelativeLayout codeLayout;

    CheckBox protocolCheck;

    TextView protocolText;

    ImageView arrowView;
    int toggleCount;
    String phone;

    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        // Request code 12 matches the startActivityForResult call in onClick, and -1 is
        // Activity.RESULT_OK, so a cancelled pick leaves the country unchanged.
        if ((paramInt1 == 12) && (paramInt2 == -1)) {
            Bundle bundle = paramIntent.getExtras();
            String curentcountry = bundle.getString("countryName");
            String currentnumber = bundle.getString("countryNumber");
            countryNameText.setText(curentcountry);
            countryCodeText.setText(currentnumber);
            countryCode = currentnumber;
        }
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.usercountry_tv: {
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                startActivityForResult(intent, 12);
                break;
            }
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl_login_btn: {
                phone = phoneEdit.getText().toString().trim();
                inviteCode = inviteCodeEdit.getText().toString().trim();
                // Because the input is trimmed, one made only of spaces counts as empty and shows
                // the phone prompt toast.
                if ((phone == null) || (phone.length() == 0)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!agreedProtocol) {
                    Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("tel", phone);
                intent.putExtra("invite_code", inviteCode);
                intent.putExtra("pre", countryCode);
                intent.setClass(this, PreRegisterActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from
                // PreRegisterActivity does not return here.
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_preregiest);
        backImage = (ImageView) findViewById(R.id.back_iv);
        phoneEdit = (EditText) findViewById(R.id.userlogin_et);
        inviteCodeEdit = (EditText) findViewById(R.id.usercode_et);
        loginButton = (RelativeLayout) findViewById(R.id.rl_login_btn);
        inviteLayout = (LinearLayout) findViewById(R.id.relt_code);
        codeLayout = (RelativeLayout) findViewById(R.id.rl_code);
        arrowView = (ImageView) findViewById(R.id.imagejian);
        countryCodeText = (TextView) findViewById(R.id.usercountry_tv);
        countryNameText = (TextView) findViewById(R.id.textcountery);
        protocolCheck = (CheckBox) findViewById(R.id.noticecheck);
        protocolText = (TextView) findViewById(R.id.usernotice);

        countryCodeText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // Resets the selection state on every creation, whatever the field initializers held.
        countryIndex = 0;
        agreedProtocol = true;

        protocolText.setOnClickListener(new RegisterProtocolListener(this));
        protocolCheck.setOnCheckedChangeListener(new RegisterCheckListener(this));
        inviteLayout.setOnClickListener(new ToggleArrowListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
