/*
 * Builds the exit confirmation dialog and fills its container with a native ad delivered through
 * AdsManager's listener. Exit dismisses the dialog and then asks AdsManager to try the exit ad.
 * The callback of tryShowExit starts GoodLuckActivity from the activity captured before dismissal.
 */
package com.melnovio.mod.features.finish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melnovio.mod.R;
import com.melnovio.mod.ad.natip.AdsNativeView;

import unnamed.AdsManager;
import unnamed.NativeLoadListener;
import unnamed.ThreadHelper;

/**
 * "Are you sure you want to exit?" with the exit native ad. Exit shows the exit interstitial when
 * one is ready, then the good-luck screen, which closes the app.
 */
public class ExitDialogFragment extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exit_dialog_fragment, container, false);
        FrameLayout adsContainer = view.findViewById(R.id.exitAdsContainer);
        // A native ad is only requested when none is ready, and the exit key is set first so that
        // load uses it.
        if (!AdsManager.getInstance().isNativeReady()) {
            AdsManager.getInstance().setNativeExitKey(getString(R.string.key_max_native_exit));
            AdsManager.getInstance().loadNativeAd();
        }
        AdsManager.getInstance().setNativeListener(new NativeLoadListener() {
            @Override
            public void onNativeLoaded(AdsNativeView nativeView) {
                ThreadHelper.runOnMainThread(() -> {
                    // A view can have only one parent and addView throws otherwise, so the native
                    // view is detached from any earlier container before it is added here.
                    if (nativeView.getParent() != null) {
                        ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                    }
                    adsContainer.removeAllViews();
                    adsContainer.addView(nativeView);
                });
            }
        });
        view.findViewById(R.id.btnExit).setOnClickListener(v -> onExit());
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void onExit() {
        // Captured before dismiss, because the callback can run after the fragment is detached,
        // when requireActivity would throw.
        Activity activity = requireActivity();
        dismiss();
        // GoodLuckActivity is started on the main thread whatever adShown says, so Exit leads
        // there whether or not the ad was shown.
        AdsManager.getInstance().tryShowExit(adShown -> ThreadHelper.runOnMainThread(() ->
                activity.startActivity(new Intent(activity, GoodLuckActivity.class))));
    }
}
