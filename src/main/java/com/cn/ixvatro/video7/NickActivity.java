/*
 * Nickname edit screen. The header click goes to FinishClickListener. The edit button's
 * NickSubmitClickListener builds a request from the typed name and passes it back to submitNick.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NickActivity extends BaseActivity {
    RelativeLayout headLayout;
    EditText nickEdit;
    TextView editButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nick);
        nickEdit = (EditText) findViewById(R.id.edit_nick);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        editButton = (TextView) findViewById(R.id.edit_iv);

        headLayout.setOnClickListener(new FinishClickListener(this));
        editButton.setOnClickListener(new NickSubmitClickListener(this));

    }

    /**
     * Sends the prepared parameters as a POST; the reply goes to NicknameUpdateCallback, which
     * receives this activity.
     */
    public void submitNick(RequestParams requestParams) {
        x.http().post(requestParams, new NicknameUpdateCallback(this));
    }
}
