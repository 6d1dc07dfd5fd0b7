/*
 * Click handler that expands or collapses the invite-code row on the login screen and swaps the
 * arrow icon to match.
 */
package com.cn.ixvatro.video7;

import android.view.View;

import com.cn.ixvatro.mala.R;

class LoginArrowToggleListener implements View.OnClickListener{
    private  LoginActivity loginActivity;

    LoginArrowToggleListener(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }
    @Override
    public void onClick(View v) {

        loginActivity.pageMode++;
        // pageMode grows by one on each tap, so its parity is the state. For example, going from 1
        // to 2 hides the row and shows the down arrow, and going from 2 to 3 shows the row again.
        if (loginActivity.pageMode %2==0){
            loginActivity.arrowIv.setImageDrawable(loginActivity.getResources().getDrawable(R.drawable.bottomjian));
            loginActivity.inviteCodeRow.setVisibility(View.GONE);

        }else {
            loginActivity.inviteCodeRow.setVisibility(View.VISIBLE);
            loginActivity.arrowIv.setImageDrawable(loginActivity.getResources().getDrawable(R.drawable.topjian));
        }
    }
}
