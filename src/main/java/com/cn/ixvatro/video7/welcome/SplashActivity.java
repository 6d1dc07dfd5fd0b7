/*
 * Runs a one-second handler loop: each tick lowers the view model's count, and when the count
 * reaches zero the main screen opens and this one finishes. The view model is bound to the layout
 * and starts its count at 3, so the main screen opens about three seconds after onCreate.
 */
package com.cn.ixvatro.video7.welcome;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MainActivity;
import com.cn.ixvatro.video7.databinding.SplashActivityBinding;
import com.cn.ixvatro.video7.welcome.viewmodel.SplashViewModel;

/**
 * A splash screen that counts down three seconds, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private SplashViewModel viewModel;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (viewModel.tick()) {
                handler.postDelayed(this, 1000);
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing keeps the splash screen out of the back stack.
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_activity_databinding);
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        // The first tick waits one second; the count then runs 2, 1, 0.
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops it from opening the main screen after this one is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
