/*
 * Runs the invite and share screen: it shows the user's invite code, a QR code for an invite URL,
 * and controls that copy invite text or share an image built by ShareQrUtil through an external
 * app. onCreate wires views, builds the share dialog and a SharePresenter, and requests the
 * share-text template. Each onResume re-reads visitor state from the "userinfo" preferences and
 * calls refreshInvite, which either encodes a fixed base URL at once or asks the presenter for the
 * user's URL. Results arrive on the main thread through the SpreadShareView methods, and
 * inviteCode, inviteTemplate and inviteText carry state between these steps.
 */
package com.cn.ixvatro.video7.spreadshare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.BaseActivity;
import com.cn.ixvatro.video7.MainActivity;
import com.cn.ixvatro.video7.amovie.view.ShareBottomDialog;
import com.cn.ixvatro.video7.amovie_old.ShareAdapter;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.ImageUtils;
import com.cn.ixvatro.video7.view.util.ShareQrUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SpreadSharePageActivity extends BaseActivity implements View.OnClickListener, 
        ShareAdapter.ShareCallback, SpreadShareView {

    RelativeLayout headLayout;
    ImageView qrImage;
    ImageView fullImage;
    TextView contentText;
    ImageView qrIcon;
    RelativeLayout titleLayout;
    RelativeLayout copyLayout;
    RelativeLayout wechatLayout;
    RelativeLayout friendZoneLayout;
    RelativeLayout linkLayout;

    private TextView titleText;
    private TextView infoText;
    private BarcodeEncoder barcodeEncoder;
    private SharePresenter presenter;

    private ShareBottomDialog shareDialog;
    private View dialogView;
    private RecyclerView shareList;

    String shareUrl = "";
    /**
     * The template with "{code}" filled in; copied by the copy actions and sent by
     * WeChatShareCallback as the share description.
     */
    String inviteText = "";
    // The share text as the server sends it, "{code}" and all.
    private String inviteTemplate = "";
    /**
     * Set to inviteCode in onResume and copied by the releativecopy button.
     */
    String copyText="";
    String shareCode = "";
    String shareMessage = "";
    String shareTitle = "";

    /**
     * The last string passed to generateQrCode.
     */
    private String inviteUrl = "";
    /**
     * Starts true and changes only in onResume when the "visitorid" key exists; refreshInvite uses
     * it to pick the QR source.
     */
    private boolean isVisitor = true;
    /**
     * Empty for visitors; otherwise the stored "invitecode" preference.
     */
    private String inviteCode = "";

    /**
     * Returns what ShareQrUtil.createQrContent gives, which the share methods pass to
     * ImageUtils.loadImage. The tab group and the listed views are hidden only for the duration of
     * that call; afterwards the title and info texts are set to their defaults, not to what they
     * showed before, and all four layouts are made visible whatever their earlier state.
     */
    private String prepareShareQr()
    {
        // controls are hidden while the share image is created
        titleText.setText(getResources().getString(R.string.visitorid_qr_share));
        infoText.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        wechatLayout.setVisibility(View.GONE);
        friendZoneLayout.setVisibility(View.GONE);
        linkLayout.setVisibility(View.GONE);

        MainActivity.hideTabGroup();
        String qrUrl = ShareQrUtil.createQrContent(this);
        MainActivity.showTabGroup();

        titleText.setText(getResources().getString(R.string.visitorid_qr_share_default));
        // Uses the same base-URL string that onResume puts in infoText.
        infoText.setText(getResources().getString(R.string.visitorid_qr_share_default2, App.getCacheManager().getBaseUrl()));
        titleLayout.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.VISIBLE);
        wechatLayout.setVisibility(View.VISIBLE);
        friendZoneLayout.setVisibility(View.VISIBLE);
        linkLayout.setVisibility(View.VISIBLE);

        return qrUrl;
    }

    @Override
    public void onShareSelected(int index, String type) {
        // index is the item's position in buildShareOptions: 0 and 1 share an image, 2 copies
        // inviteText; any other index does nothing but still closes the dialog.
        switch (index) {
            case 0:
                shareToWeChat();
                break;
            case 1:
                shareToFriendZone();
                break;
            case 2:
                copyInviteText();
                break;
        }
        shareDialog.dismiss();
    }

    @Override
    public void showQrCode(String url) {
        generateQrCode(url);
    }

    /**
     * Encodes qr into a 500 by 500 pixel bitmap with error-correction level H, the highest QR
     * level, then sets the image and qrIcon. inviteUrl is updated before encoding, so it holds the
     * new value even when WriterException is thrown, in which case the previous bitmap stays on
     * screen.
     */
    public void generateQrCode(String qr) {
        inviteUrl = qr;
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new EnumMap<EncodeHintType, ErrorCorrectionLevel>(EncodeHintType.class);
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            Bitmap bitmap = barcodeEncoder.encodeBitmap(qr, BarcodeFormat.QR_CODE, 500, 500, hintMap);
            qrImage.setImageBitmap(bitmap);
            qrIcon.setImageResource(R.drawable.mala_qr_small_icon);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the filled invite text, not the bare code, then confirms with a long toast.
     */
    public void copyInviteText() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(inviteText);
        Toast.makeText(getApplicationContext(), "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
    }

    /**
     * Both share methods first rebuild the share image through prepareShareQr and differ only in
     * the callback that receives the loaded image; WeChatShareCallback sends it to the timeline
     * share screen.
     */
    public void shareToWeChat() {
        String url = prepareShareQr();
        ImageUtils.loadImage(this, url, new WeChatFriendShareCallback(this));
    }

    public void shareToFriendZone() {
        String url = prepareShareQr();
        ImageUtils.loadImage(this, url, new WeChatShareCallback(this));
    }

    /**
     * Visitors get a QR for the base URL plus "/invite?code=" with nothing after it, encoded
     * immediately; others trigger loadInviteUrl, whose result reaches generateQrCode later through
     * showQrCode.
     */
    public void refreshInvite() {
        if (isVisitor) {
            String url = App.getCacheManager().getBaseUrl() + "/invite?code=";
            generateQrCode(url);
        } else {
            presenter.loadInviteUrl();
        }
    }

    /**
     * Returns three items in a fixed order, and onShareSelected maps by that position, so
     * reordering the list changes which action each icon runs.
     */
    public List<ShareAdapter.ShareItem> buildShareOptions() {
        List<ShareAdapter.ShareItem>list=new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND);

        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : apps) {
        }
        list.add(new ShareAdapter.ShareItem(R.drawable.ic_wechat, "朋友", "CallWechatShare"));
        list.add(new ShareAdapter.ShareItem(R.drawable.ic_friends_zone, "朋友圈", "CallWechatFriendZoneShare"));
        list.add(new ShareAdapter.ShareItem(R.drawable.ic_link, "複製連結", "CallCopyLinkShare"));
        return list;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager cmb;
        switch (view.getId()) {
            // spread_iv1 is wechatLayout: it runs prepareShareQr, discarding its result, then
            // posts the stored user id as "uid" to saveQrcodeAddUserNumberUrl; AddLikeCallback
            // shows the server's message.
            case R.id.spread_iv1:
            {
                prepareShareQr();
                SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                String userId = userinfo.getString("userid", "0");
                String josnUrlAddlike = ApiUrls.saveQrcodeAddUserNumberUrl;
                Log.i("json", "AddLikeInfo " + josnUrlAddlike);
                RequestParams paramsAddLike = new RequestParams(josnUrlAddlike);
                paramsAddLike.addQueryStringParameter("uid", userId);
                x.http().post(paramsAddLike, new AddLikeCallback(this));
            }
            break;
            // spread_iv2 is friendZoneLayout and copies inviteText, as copyInviteText does.
            case R.id.spread_iv2: {
                cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(inviteText);
                Toast.makeText(SpreadSharePageActivity.this, "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
            }
            break;
            // Opens the bottom sheet built in onCreate; a choice there comes back through
            // onShareSelected.
            case R.id.spread_iv3: {
                shareDialog.show();
            }
                break;
            // Copies copyText, which onResume sets to the bare invite code.
            case R.id.releativecopy:{
                cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(copyText);
                Toast.makeText(SpreadSharePageActivity.this, "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
            }
            break;
            // The header is visible only when the launching intent has the "spread" extra; tapping
            // it closes the screen.
            case R.id.rl_image_head:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_spread_share);
        // Views are looked up and listeners attached here, before onResume and any callback can
        // touch these fields.
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        qrImage = (ImageView) findViewById(R.id.rl_share_iv);
        fullImage = (ImageView) findViewById(R.id.rl_spread_full);
        contentText = (TextView) findViewById(R.id.rl_share_content);
        qrIcon = (ImageView) findViewById(R.id.rl_share_iv_icon);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        copyLayout = (RelativeLayout) findViewById(R.id.releativecopy);
        wechatLayout = (RelativeLayout) findViewById(R.id.spread_iv1);
        friendZoneLayout = (RelativeLayout) findViewById(R.id.spread_iv2);
        linkLayout = (RelativeLayout) findViewById(R.id.spread_iv3);
        titleText = (TextView) findViewById(R.id.rl_share_title);
        infoText = (TextView) findViewById(R.id.spread_info_tv);
        headLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        friendZoneLayout.setOnClickListener(this);
        linkLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);

        shareDialog = new ShareBottomDialog(this);
        dialogView = this.getLayoutInflater().inflate(R.layout.dialog_share_bottom_sheet, null);
        shareList = (RecyclerView) dialogView.findViewById(R.id.rl_share_list);

        shareDialog.setContentView(dialogView);
        // The share dialog shows buildShareOptions in a four-column grid, with this activity as
        // the ShareCallback.
        shareList.setLayoutManager(new GridLayoutManager(this, 4));
        shareList.setAdapter(new ShareAdapter(buildShareOptions(), this));

        // The presenter must exist before loadShareContent here and before onResume, which runs
        // after onCreate and calls into it.
        presenter = new SharePresenter(this);
        barcodeEncoder = new BarcodeEncoder();

        // The template is requested once per creation; setInviteText fills it with whatever
        // inviteCode holds when it arrives, and onResume refills it later.
        presenter.loadShareContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests so their observers stop calling into this finished
        // activity.
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences userinfo = getSharedPreferences("userinfo",MODE_PRIVATE);
        SharedPreferences userinfo_visitorid = getSharedPreferences("userinfo",MODE_PRIVATE);
        SharedPreferences welcome_visitorid = this.getSharedPreferences("welcome",MODE_PRIVATE);
        boolean username_visitorid = userinfo_visitorid.contains("visitorid");
        // A "visitorid" of "1" marks a visitor: the code views are hidden and inviteCode is
        // cleared; any other value shows them and loads the stored "invitecode". With no
        // "visitorid" key neither branch runs, and isVisitor and inviteCode keep their earlier
        // values, true and empty on the first resume.
        if (username_visitorid) {
            String visitorid = userinfo_visitorid.getString("visitorid","1");//没有该值时返回默认值1
            if (visitorid.equalsIgnoreCase("1")) {
                findViewById(R.id.rl_share_last).setVisibility(View.GONE);
                findViewById(R.id.rl_share_content).setVisibility(View.GONE);
                findViewById(R.id.releativecopy).setVisibility(View.GONE);
                titleText.setText(getResources().getString(R.string.visitorid_qr_share_default));
                isVisitor = true;
                inviteCode = "";
            } else {
                findViewById(R.id.rl_share_last).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_share_content).setVisibility(View.VISIBLE);
                findViewById(R.id.releativecopy).setVisibility(View.VISIBLE);
                inviteCode = userinfo.getString("invitecode", "");
                isVisitor = false;
            }
        }

        contentText.setText(inviteCode);
        copyText = inviteCode;
        // Refills the stored template with the code just read, so the text stays in step even if
        // the template arrived before the code changed; until the template arrives this yields an
        // empty string.
        setInviteText(inviteTemplate);

        // This request runs only for non-visitors, and refreshInvite below issues it again;
        // whichever QR result arrives last wins.
        if (!isVisitor) {
            presenter.loadInviteUrl();
        }

        Intent intent = getIntent();
        // Hidden first, then shown only for launches carrying the "spread" extra.
        headLayout.setVisibility(View.GONE);
        if (intent.hasExtra("spread")) {
            headLayout.setVisibility(View.VISIBLE);
        }
        infoText.setText(getResources().getString(R.string.visitorid_qr_share_default2, App.getCacheManager().getBaseUrl()));
        titleText.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.VISIBLE);

        refreshInvite();
    }

    @Override
    public void setInviteText(String template)
    {
        inviteTemplate = template;
        inviteText = template.replace("{code}", inviteCode);
    }
}
