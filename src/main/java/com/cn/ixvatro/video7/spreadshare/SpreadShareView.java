package com.cn.ixvatro.video7.spreadshare;

/**
 * Screen side of the share feature, called from the presenter's observers.
 */
public interface SpreadShareView {
    // will generate qr
    void showQrCode(String url);

    // friend invite message
    void setInviteText(String inviteText);
}
