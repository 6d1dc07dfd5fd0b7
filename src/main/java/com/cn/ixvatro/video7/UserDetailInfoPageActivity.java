/*
 * Shows and edits the user's profile: avatar, nickname, sex, phone, cache size and app version,
 * read from the "userinfo" SharedPreferences in onCreate, with nickname and sex reloaded in
 * onResume. Changing the avatar chains activity results: the camera (request 1) or gallery
 * (request 0) result goes to openPreview, PreviewActivity returns an edited bitmap (request 2),
 * and handleCropResult saves it and hands it to uploadHeadImage. Missing runtime permissions are
 * requested with codes 100 and 101, and onRequestPermissionsResult resumes the same flow once
 * every one is granted. Upload callbacks become Messages for messageHandler, and a tap on the
 * version label sends a message to versionHandler.
 */
package com.cn.ixvatro.video7;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.photoutils.SDPathUtils;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.CacheUtils;
import com.cn.ixvatro.video7.view.util.PrefUtil;
import com.cn.ixvatro.video7.view.util.UploadHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UserDetailInfoPageActivity extends BaseActivity implements View.OnClickListener, UploadHelper.UploadCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    RelativeLayout headLayout, topLayout, cacheLayout, sexLayout, agreementLayout, clearCacheLayout, logoutLayout;
    ImageView headImage;
    TextView sexText, nickNameText, editText, latestVersionText;
    private TextView versionText, cacheSizeText, phoneText;
    AlertDialog sexDialog;
    RelativeLayout spareLayout;
    TextView spareTitleText;
    TextView spareInfoText;
    /**
     * userSex "0" is shown as 女 and any other value as 男; the field is sent as user_sex when
     * edit_iv is tapped.
     */
    String nickName, userId, userSex = "0", headerImageUrl, spareStringC = "", spareStringD = "", spareStringE = "";
    private View dialogView;
    private Dialog photoDialog;
    private TextView choosePhotoText, takePhotoText, cancelText;
    private Handler versionHandler = new UpdateDialogHandler(this);
    String packageName = "";
    private String photoFileName;
    /**
     * Starts false for each new instance and is set once a runtime permission prompt has been
     * shown; it decides whether a refused permission opens the app-settings dialog instead of
     * prompting again.
     */
    private boolean permissionRequested;
    String defaultZero = "0";
    /**
     * Receives the upload events as Messages: what 4 on start, 5 for progress, 2 on success.
     */
    private Handler messageHandler = new UserDetailInfoHandler(this);

    /**
     * Queues the given URI with the system DownloadManager, records the returned download id and
     * starts DownLoadService.
     */
    void downloadApk(Uri uri) {
        DownloadManager downloadManager=(DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // DownLoadService opens this file when the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "VOD.apk");
        request.setDescription("VOD7新版本下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        long Id = downloadManager.enqueue(request);
        //保存id到本地sharedpreference
        SharedPreferences sharedPreferences=getSharedPreferences("downloadapk", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the id is stored under "downloadapk"/"apk" before the
        // service below is started; a later download overwrites it.
        sharedPreferences.edit().putLong("apk",Id).commit();
        startService(new Intent(this, DownLoadService.class));
    }

    @Override
    public void onUploadProgress(int progress) {
        // Progress is forwarded as a pooled Message instead of touching views here; arg1 carries
        // the value as UploadHelper reported it.
        Message message = Message.obtain();
        message.what = 5;
        message.arg1 = progress;
        messageHandler.sendMessage(message);
    }

    /**
     * Builds a fresh bottom sheet on each call; its three option texts route back to this
     * activity's onClick, which is why the takePhoto, choosePhoto and cancel cases can rely on
     * photoDialog being set.
     */
    protected void showPhotoDialog() {
        photoDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = (LayoutInflater.from(this)).inflate(R.layout.dialog_layout, null);
        choosePhotoText = (TextView) dialogView.findViewById(R.id.choosePhoto);
        takePhotoText = (TextView) dialogView.findViewById(R.id.takePhoto);
        cancelText = (TextView) dialogView.findViewById(R.id.cancel);
        choosePhotoText.setOnClickListener(UserDetailInfoPageActivity.this);
        takePhotoText.setOnClickListener(UserDetailInfoPageActivity.this);
        cancelText.setOnClickListener(UserDetailInfoPageActivity.this);
        photoDialog.setContentView(dialogView);
        Window dialogWindow = photoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Lifts the sheet 20 pixels above the bottom edge chosen by Gravity.BOTTOM.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the camera, which wrote into temp.jpg in the cache path, so no data Intent
        // is needed; only RESULT_OK continues, and a cancelled shot stops here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //拍照
            File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
            openPreview(Uri.fromFile(outputImage));
        } else if (requestCode == 0) {
            //选择图片
            if (data != null) {
                // Request 0 is the gallery pick; a null data Intent is skipped, and otherwise the
                // picked URI goes on whatever the result code.
                Uri dataUri = data.getData();
                openPreview(dataUri);
            }
        } else if (requestCode == 2) {
            //显示裁剪的图片
            Log.i("json", "null info.....");
            // Request 2 is PreviewActivity's result; only a non-null Intent reaches
            // handleCropResult, whatever the result code.
            if (data != null) {
                handleCropResult(data);
            } else {
                Log.i("json", "null info");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // IDs come from the views wired in onCreate and from the photo dialog; rl_image_head has
        // its own BackClickListener instead.
        switch (v.getId()) {
            case R.id.edit_iv:
                // Sends the current userId, userSex and nickName fields, loaded from "userinfo" in
                // onCreate and onResume, as query parameters to changeUserInfoUrl.
                RequestParams params = new RequestParams(ApiUrls.changeUserInfoUrl);
                params.addQueryStringParameter("user_id", userId);
                params.addQueryStringParameter("user_sex", userSex);
                params.addQueryStringParameter("user_nick_name", nickName);
                postUserInfo(params);
                break;
            case R.id.rl_top:
                showPhotoDialog();
                break;
            case R.id.takePhoto:
                // Below API 23 permissions are granted at install, so only M and above checks them
                // at runtime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                        //权限许可
                        Log.i("json", "yunxuchuangjian");
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            //低于7.0
                            File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                            Uri uri = Uri.fromFile(outputImage);
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent1, 1);
                        } else {
                            //7.0及以上
                            File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                            // The authority is the package name plus
                            // ".camera_photos.fileprovider", e.g. "a.b" gives
                            // "a.b.camera_photos.fileprovider"; it must match a declared provider
                            // or getUriForFile throws, and packageName is only set in onCreate.
                            Uri uri = FileProvider.getUriForFile(UserDetailInfoPageActivity.this, packageName + ".camera_photos.fileprovider", outputImage);
                            // Grants the receiving camera app read access to the content URI.
                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent1, 1);
                        }
                    } else {
                        //权限拒绝，显示解释
                        Log.i("json", "jujue");
                        // Same three permissions as the check above, so the request covers
                        // everything this case tests for.
                        String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        int count = 0;
                        for (int i = 0; i < permissions.length; i++) {
                            // shouldShowRequestPermissionRationale is false both before the first
                            // prompt and after "don't ask again", so only once this screen has
                            // prompted does a false send the user to app settings.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                // A permission that is already granted also returns false, so it
                                // counts here as well.
                                count++;//判断权限
                            }
                        }
                        // Example: on the first tap permissionRequested is false, so the prompt is
                        // shown with code 100; if the user then picks don't-ask-again, at least
                        // one permission counts and the next tap opens the settings dialog
                        // instead.
                        if (count != 0 && permissionRequested) {
                            //拒绝后，下次不再提示
                            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                            builder.setTitle("申请权限");
                            builder.setRationale("该功能需要用到读写权限，请前往后台设置");
                            builder.build().show();
                        } else {
                            permissionRequested = true;
                            // Code 100 routes the answer to the camera branch of
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(this, permissions, 100);
                        }
                    }
                } else {
                    //小于23，版本不需要运行时获取权限
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //低于7.0
                        File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                        Uri uri = Uri.fromFile(outputImage);
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent1, 1);
                    } else {
                        //7.0及以上
                        File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                        Uri uri = FileProvider.getUriForFile(UserDetailInfoPageActivity.this, packageName + ".camera_photos.fileprovider", outputImage);
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent1, 1);
                    }
                }
                //关闭dialog
                photoDialog.dismiss();
                break;
            case R.id.choosePhoto:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                        //权限许可
                        //选择图片
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Code 0 returns the chosen image's URI to onActivityResult, which passes
                        // it on to openPreview.
                        startActivityForResult(intent, 0);
                    } else {
                        //权限拒绝，显示解释
                        String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        int count = 0;
                        for (int i = 0; i < permissions.length; i++) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                count++;//判断权限
                            }
                        }
                        // Same rule as the camera case with the same permissionRequested flag, so
                        // a prompt shown from either option counts for both.
                        if (count != 0 && permissionRequested) {
                            //拒绝后，下次不再提示
                            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                            builder.setTitle("申请权限");
                            builder.setRationale("该功能，需要用到读写权限，请前往后台设置");
                            builder.build().show();
                        } else {
                            permissionRequested = true;
                            // Code 101 routes the answer to the gallery branch of
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(this, permissions, 101);
                        }
                    }
                } else {
                    //小于23版本，不需要运行时获取权限
                    Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                    intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent1, 0);
                }
                photoDialog.dismiss();
                break;
            case R.id.cancel:
                photoDialog.dismiss();
                break;
            case R.id.rl_dqbb: //修改性别
                SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                // "visitorid" must be "0" (case ignored) to change sex; a missing key defaults to
                // "1" and sends the user to LoginActivity.
                String visitor = sharedPreferences.getString("visitorid", "1");
                if (!visitor.equalsIgnoreCase("0")) {
                    Intent intent = new Intent();
                    intent.setClass(UserDetailInfoPageActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder sexBuilder = new AlertDialog.Builder(this);
                    // Index 0 is 女 and 1 is 男, the same order as the "0"/other rule used to show
                    // userSex; the dialog passes the tapped index to UserSexDialogListener.
                    String sexls[] = new String[]{"女", "男"};
                    sexBuilder.setItems(sexls, new UserSexDialogListener(this));
                    sexBuilder.show();
                }
                break;
            case R.id.rl_qchc:  //修改昵称
                SharedPreferences st = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                // Same visitorid gate as the sex option; on return, onResume re-reads
                // "usernickname" into the nickname text.
                String username = st.getString("visitorid", "1");
                Intent intent2 = new Intent();
                if (!username.equalsIgnoreCase("0")) {
                    intent2.setClass(UserDetailInfoPageActivity.this, LoginActivity.class);
                    startActivity(intent2);
                } else {
                    intent2.setClass(UserDetailInfoPageActivity.this, NickActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.rl_yhxy:  //用户协议
                SharedPreferences md = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                // This gate reads "username", not "visitorid": any stored value other than "0"
                // opens AscActivity, and a missing key counts as "0" and opens LoginActivity.
                String musername = md.getString("username", "0");
                if (!musername.equalsIgnoreCase("0")) {
                        Intent dintent = new Intent();
                        dintent.setClass(this, AscActivity.class);
                        startActivity(dintent);
                } else {
                    Intent eintent = new Intent();
                    eintent.setClass(this, LoginActivity.class);
                    startActivity(eintent);
                }
                break;
            case R.id.rl_newqchc:
                try {
                    // After clearing, the size is measured again rather than assumed to be zero;
                    // any exception leaves the old label in place and is only printed.
                    CacheUtils.clearAllCache(getApplicationContext());
                    String tcachesize= CacheUtils.getTotalCacheSize(getApplicationContext());
                    cacheSizeText.setText("缓存大小：" + tcachesize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_ljtg:
                // Logout clears the whole "userinfo" file, so every key this screen reads falls
                // back to its default, e.g. "visitorid" then reads as "1".
                PrefUtil.putBoolean(this,"isLogin",false);
                SharedPreferences localSharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
                SharedPreferences.Editor mEditior = localSharedPreferences.edit();
                mEditior.clear();
                mEditior.commit(); //清空用户信息
                finish();
                break;
            case R.id.newdqbb_info_tv:
                // A label of "最新" means there is nothing to do; any other text sends message 0 to
                // versionHandler with no delay.
                if (latestVersionText.getText().toString().equalsIgnoreCase("最新")) {
                    break;
                } else {
                    versionHandler.sendEmptyMessageDelayed(0, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_detail);
        spareLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_updatedialog, null);
        sexDialog = new AlertDialog.Builder(this).create();
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        headImage = (CircleImageView) findViewById(R.id.xgtx_iv);
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        cacheLayout = (RelativeLayout) findViewById(R.id.rl_qchc);
        sexLayout = (RelativeLayout) findViewById(R.id.rl_dqbb);
        sexText = (TextView) findViewById(R.id.dqbb_info_tv);
        agreementLayout = (RelativeLayout) findViewById(R.id.rl_yhxy);
        nickNameText = (TextView) findViewById(R.id.qchc_info_tv);
        editText = (TextView) findViewById(R.id.edit_iv);
        latestVersionText = (TextView) findViewById(R.id.newdqbb_info_tv);
        versionText = (TextView) findViewById(R.id.newdqbb_tv);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.rl_newqchc);
        logoutLayout = (RelativeLayout) findViewById(R.id.rl_ljtg);
        cacheSizeText = (TextView) findViewById(R.id.newqchc_info_tv);
        phoneText = (TextView) findViewById(R.id.tel_info_tv);
        logoutLayout.setOnClickListener(this);
        topLayout.setOnClickListener(this);
        cacheLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        editText.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        latestVersionText.setOnClickListener(this);
        // Shows the integer versionCode, e.g. versionCode 12 gives "当前版本  V12"; if it cannot be
        // read, the text ends in a bare "V".
        versionText.setText("当前版本  V" + getVersionCode(getApplicationContext()));
        // Must be set before either camera path runs, since the FileProvider authority is built
        // from it.
        packageName = getPackageName();
        headLayout.setOnClickListener(new BackClickListener(this));

        try {
            // Measured once here; afterwards only the clear-cache tap refreshes the label.
            String csize = CacheUtils.getTotalCacheSize(getApplicationContext());
            cacheSizeText.setText("缓存大小：" + csize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userid", "0");
        nickName = sharedPreferences.getString("usernickname", "");
        headerImageUrl = sharedPreferences.getString("userheaderimg", "");
        String visitorId = sharedPreferences.getString("visitorid", "1");
        // Phone and nickname are filled only when "visitorid" holds something other than "1"; a
        // missing key counts as "1" and leaves both texts as laid out, though onResume still sets
        // the nickname.
        if (!visitorId.equalsIgnoreCase("1")) {
            String phoneNum = sharedPreferences.getString("username", "0");
            phoneText.setText(phoneNum);
            nickNameText.setText(nickName);
        }
        userSex = sharedPreferences.getString("usersex", "0");
        if (userSex.equalsIgnoreCase("0")) {
            sexText.setText("女");
        } else {
            sexText.setText("男");
        }
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                .setCircular(true)
                .setUseMemCache(true)
                .build();
        // Loads headerImageUrl into the circular view, showing wd_img1_with_bg while loading and
        // on failure.
        x.image().bind(headImage, headerImageUrl, imageOptions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults, as when the prompt is interrupted, does nothing.
            if (grantResults.length > 0) {
                int count = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so count is the number refused; the
                    // camera opens only when none was refused, and after a refusal nothing happens
                    // until the user taps again.
                    if (grantResults[i] != 0) {
                        count++;//判断权限
                    }
                }
                if (count == 0) {
                    //允许，可以拍照
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //低于7.0
                        File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                        Uri uri = Uri.fromFile(outputImage);
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent1, 1);
                    } else {
                        //7.0及以上
                        File outputImage = new File(SDPathUtils.getCachePath(), "temp.jpg");
                        Uri uri = FileProvider.getUriForFile(UserDetailInfoPageActivity.this, packageName + ".camera_photos.fileprovider", outputImage);
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent1, 1);
                    }
                }
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0) {
                int count = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        count++;//判断权限
                    }
                }
                // Same rule for code 101: every permission must be granted before the gallery
                // opens.
                if (count == 0) {
                    //允许，可以跳转选择图片
                    Intent intentTo = new Intent();
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 0);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, so values saved while another
        // screen was on top show up without recreating the activity; here the nickname is set
        // whatever visitorid holds.
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        nickName = sharedPreferences.getString("usernickname", "");
        nickNameText.setText(nickName);
        userSex = sharedPreferences.getString("usersex", "0");
        if (userSex.equalsIgnoreCase("0")) {
            sexText.setText("女");
        } else {
            sexText.setText("男");
        }
    }

    public static String getVersionCode(Context ctx) {
        String versionCode = "";
        try {
            // versionCode is the integer build number, not versionName; any lookup failure is
            // printed and "" is returned.
            versionCode = String.valueOf(ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //调用图片编辑器处理图片
    public void openPreview(Uri uri) {
        Intent intentTo = new Intent(this, PreviewActivity.class);
        intentTo.setDataAndType(uri, "image/*");
        startActivityForResult(intentTo, 2);
    }

    //处理图片编辑器操作的结果
    private void handleCropResult(Intent data) {
        Log.i("json", "111");
        // Reads the edited image as encoded bytes from the "bitmap" extra.
        byte[] baos = data.getByteArrayExtra("bitmap");
        Bitmap bitmap = BitmapFactory.decodeByteArray(baos, 0, baos.length);
        // A millisecond timestamp name, e.g. 1234 gives "1234.jpg", keeps each saved avatar in its
        // own file.
        photoFileName = System.currentTimeMillis() + ".jpg";
        // decodeByteArray returns null for bytes it cannot decode, and then nothing is saved or
        // uploaded.
        if (bitmap != null) {
            Log.i("json", "333");
            //保存文件
            SDPathUtils.saveBitmap(bitmap, photoFileName);
            Log.e("本地图片绑定", SDPathUtils.getCachePath() + photoFileName);
            // The path is the cache path joined directly to the file name, with no separator added
            // here; the drawable id is passed as the upload tag.
            uploadHeadImage(null, SDPathUtils.getCachePath() + photoFileName, R.drawable.wd_img1_with_bg);
            Log.e("本地图片绑定", "file:/" + SDPathUtils.getCachePath() + photoFileName);
        }
        Log.i("json", "222");
    }

    @Override
    public void onUploadStart(int tag) {
        Message message = Message.obtain();
        message.what = 4;
        message.arg1 = tag;
        messageHandler.sendMessage(message);
    }

    public void uploadHeadImage(ImageView imageView, String picUrl, int tag) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setCircular(true)
                .setFailureDrawableId(R.drawable.smallerror)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setUseMemCache(true)
                .build();
        // Binds headImage itself whatever imageView is passed, so the view shows the local file
        // rather than waiting for a server URL.
        x.image().bind(headImage, picUrl, imageOptions);//用户拍摄的照片放入视图
        String uploadUrl = ApiUrls.imgUpUrl;//确定上传路径
        UploadHelper uploadHelper = UploadHelper.getInstance();//上传类
        // The callback is set before uploadFile so onUploadStart, onUploadProgress and
        // onUploadSuccess reach this activity.
        uploadHelper.setUploadCallback(this);
        Map<String, String> map = new HashMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Re-reads the user id from "userinfo" instead of using the field; a missing key sends
        // "0".
        String userId = sharedPreferences.getString("userid", "0");
        map.put("uid", userId);
        map.put("type", "image/png");
        uploadHelper.uploadFile(picUrl, "file", uploadUrl, map);
    }

    public void postUserInfo(RequestParams params) {
        // xUtils runs the POST asynchronously and hands the result to UserSexUpdateCallback.
        x.http().post(params, new UserSexUpdateCallback(this));
    }

    @Override
    public void onUploadSuccess(int tag, String response) {
        // Passes the tag in arg1 and the raw response string in obj for messageHandler to read.
        Message message = Message.obtain();
        message.what = 2;
        message.arg1 = tag;
        message.obj = response;
        messageHandler.sendMessage(message);
    }
}
