// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker settings, ended by forResult. The system picker does the picking, so only the
 * media kind, the selection mode, maxSelectNum and the enter animation take effect; the theme,
 * preselection, image engine and crop settings are kept but the system picker cannot use them.
 */
public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";

    private final PictureSelector selector;
    private final int chooseMode;
    private int themeId;
    private PictureWindowAnimationStyle windowAnimationStyle;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean singleDirectReturn;
    private int maxSelectNum = 9;
    private List<LocalMedia> selectionData = new ArrayList<>();
    private ImageEngine imageEngine;
    private boolean enableCrop;
    private boolean showCropGrid;
    private boolean freeStyleCropEnabled;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        singleDirectReturn = directReturn;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        selectionData = selected != null ? selected : new ArrayList<>();
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        showCropGrid = show;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        freeStyleCropEnabled = enabled;
        return this;
    }

    /** Opens the picker; the picks arrive in the caller's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = buildIntent();
        try {
            if (selector.fragment != null) {
                selector.fragment.startActivityForResult(intent, requestCode);
            } else {
                selector.activity.startActivityForResult(intent, requestCode);
            }
            onOpened();
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picker app is installed", e);
        }
    }

    /**
     * Opens the picker and reports the picks to listener. This needs a FragmentActivity (or a
     * Fragment) to receive the result; without one, or when no picker app exists, onCancel is
     * called at once.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        FragmentManager manager = null;
        if (selector.fragment != null) {
            manager = selector.fragment.getChildFragmentManager();
        } else if (selector.activity instanceof FragmentActivity) {
            manager = ((FragmentActivity) selector.activity).getSupportFragmentManager();
        }
        if (manager == null || manager.isStateSaved()) {
            listener.onCancel();
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, TAG).commitNow();
        try {
            fragment.startActivityForResult(buildIntent(), ResultFragment.REQUEST_CODE);
            onOpened();
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picker app is installed", e);
            fragment.finish();
            listener.onCancel();
        }
    }

    /** The number of items the picker may return. */
    private int effectiveMax() {
        return selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
    }

    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, effectiveMax() > 1);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return intent;
    }

    private void onOpened() {
        PictureSelector.onPickerOpened(effectiveMax());
        Activity host = selector.activity != null ? selector.activity : selector.fragment.getActivity();
        if (host != null && windowAnimationStyle != null && windowAnimationStyle.enterAnimation != 0) {
            host.overridePendingTransition(windowAnimationStyle.enterAnimation, 0);
        }
    }

    /**
     * Invisible fragment that receives the picker's result for forResult(listener) and removes
     * itself afterwards. After the process is recreated the listener is gone, so the result is
     * dropped.
     */
    public static final class ResultFragment extends Fragment {

        static final int REQUEST_CODE = 0x5e1;

        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            OnResultCallbackListener<LocalMedia> target = listener;
            finish();
            if (target == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                target.onResult(PictureSelector.obtainMultipleResult(data));
            } else {
                target.onCancel();
            }
        }

        void finish() {
            listener = null;
            FragmentManager manager = getParentFragmentManager();
            if (!manager.isStateSaved()) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
