/*
 * Builds the avatar preview layout in code: a crop view fills the space above a row of four
 * buttons. The photo is loaded from the URI in the intent's data. Each button's listener receives
 * this activity, so the rotate and save handlers can work on its fields clipImageView,
 * sourceBitmap and degree and call rotateBitmap.
 */
package com.cn.ixvatro.video7;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cn.ixvatro.video7.view.ClipImageView;

import java.io.IOException;

/**
 * Shows the chosen photo to turn and crop for the avatar; the crop goes back as JPEG bytes.
 */
public class PreviewActivity extends BaseActivity {
    ClipImageView clipImageView;
    Bitmap sourceBitmap;
    int degree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        clipImageView = new ClipImageView(this);
        // A height of 0 with weight 1 lets the crop view take all the height the button row
        // leaves.
        root.addView(clipImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button("左转", new PreviewRotateLeftListener(this)));
        buttons.addView(button("右转", new PreviewRotateRightListener(this)));
        buttons.addView(button("取消", new PreviewCloseListener(this)));
        buttons.addView(button("保存", new PreviewSaveListener(this)));
        root.addView(buttons);
        setContentView(root);
        try {
            // The photo's URI must come as the intent's data. If loading throws, the error is
            // printed and the activity finishes instead of showing an empty crop view.
            sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), getIntent().getData());
            clipImageView.setImageBitmap(sourceBitmap);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * The bitmap turned by the angle, in degrees.
     */
    Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The true flag filters the rotated pixels. The result is sized to the turned bounds, so a
        // 400×300 bitmap turned by 90 degrees comes back as 300×400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
