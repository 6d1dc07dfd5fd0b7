/*
 * Account screen showing the saved phone number, with its middle digits masked, and the saved
 * country prefix; both are read from the "userinfo" preferences. headImage is visible only when
 * the prefix contains "86". Clicks on the header and the password row go to listener classes that
 * receive this activity.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

public class AscActivity extends BaseActivity {

    TextView phoneText;
    TextView phoneInfoText;
    RelativeLayout passwordLayout;
    ImageView headImage;

    //给手机号中间3-6加*号
    @Override
    public String maskPhoneNumber(String phone) {
        // Replaces indexes 3 through 6 with '*' and keeps the rest. Null, empty or strings of 6
        // characters or fewer come back unchanged. Example: "13812345678" becomes "138****5678";
        // "1234567" becomes "123****".
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            StringBuilder phoneBuilder = new StringBuilder();

            for (int i = 0; i < phone.length(); ++i) {
                char likenessFactor = phone.charAt(i);
                if (i < 3 || i > 6) {
                    phoneBuilder.append(likenessFactor);
                } else {
                    phoneBuilder.append('*');
                }
            }

            phone = phoneBuilder.toString();
        }
        return phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_asc);
        phoneText = (TextView) findViewById(R.id.textphone);
        phoneInfoText = (TextView) findViewById(R.id.textphoneinfo);
        passwordLayout = (RelativeLayout) findViewById(R.id.rl_password);
        headImage = (ImageView) findViewById(R.id.imageview);

        RelativeLayout closeLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        closeLayout.setOnClickListener(new AscCloseClickListener(this));
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Both values default to "0" when nothing is saved, so the screen then shows "0" and hides
        // headImage.
        String username = sharedPreferences.getString("username", "0");
        String prestr = sharedPreferences.getString("pre", "0");
        // contains matches "86" anywhere, so "+86" and "886" both show the image.
        if (prestr.contains("86")) {
            headImage.setVisibility(View.VISIBLE);
        } else {
            headImage.setVisibility(View.GONE);
        }
        String maskPhone = maskPhoneNumber(username);
        phoneInfoText.setText(prestr);
        phoneText.setText(maskPhone);
        //修改密码
        passwordLayout.setOnClickListener(new AscToModifyClickListener(this));
    }
}
