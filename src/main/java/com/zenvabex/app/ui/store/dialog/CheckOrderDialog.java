/*
 * Shows a dialog where a refusal reason is entered and up to three images are attached. The image
 * grid is backed by the view model's images list. A trailing null entry in that list is the add
 * slot, which opens the gallery. Gallery results are compared by path with images already
 * uploaded, and only new picks go to the view model for upload. On submit, the reason and the
 * uploaded URLs, as a JSON array, go to the callback.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.CheckOrderBinding;
import com.zenvabex.app.databinding.UploadBinding;
import com.zenvabex.app.model.UploadModel;
import com.zenvabex.app.support.ImageEngineProvider;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckOrderDialog extends AbstractDialogFragment<CheckOrderBinding, CheckOrderViewModel> {

    private BaseRecyclerAdapter<UploadModel, UploadBinding> imageAdapter;
    /**
     * Mirrors the gallery's current selection so it can be preselected the next time the gallery
     * opens. It is replaced on each gallery result and trimmed when an image is removed.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private CheckOrderCallback callback;

    /**
     * Keeps at most three cells, with a null add slot while there is room. Four entries (three
     * images plus the null) lose their last entry, so the add slot goes away. Two images with no
     * null gain one. An empty list also gets the null slot.
     */
    private void onImagesUpdated(List<UploadModel> models) {
        // add or delete image length
        boolean containNull = false;
        if (models.size() > 3) {
            models.remove(models.size() - 1);
            viewModel.images.notifyChanged();
        } else if (models.size() < 3) {
            for (UploadModel uploadModel : models) {
                if (uploadModel == null) {
                    containNull = true;
                    break;
                }
            }
            if (!containNull) {
                models.add(null);
                viewModel.images.notifyChanged();
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void onSubmitClick(View view) {
        // A reason is required, but images are optional.
        if (TextUtils.isEmpty(viewModel.reason.get())) {
            ToastHelper.show(activity, "请填写拒绝原因");
            return;
        }

        if (callback != null) {
            List<UploadModel> uploadModels = viewModel.images.get();
            List<String> imageList = new ArrayList<>();
            for (UploadModel uploadModel : uploadModels) {
                if (uploadModel != null) {
                    imageList.add(uploadModel.url);
                }
            }
            // Stays null when no image was uploaded, so the callback gets null rather than "[]".
            // Two uploads give ["u1","u2"].
            String urls = null;
            if (!imageList.isEmpty()) {
                urls = new GsonBuilder().create().toJson(imageList);
            }
            // The dialog is not dismissed here; it passes itself so the callback can close it.
            callback.onConfirm(viewModel.reason.get(), urls, this);
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.images.observe(this, this::onImagesUpdated);
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();

        binding.confirmText.setOnClickListener(this::onSubmitClick);
        imageAdapter = new BaseRecyclerAdapter<UploadModel, UploadBinding>(
                activity, this, viewModel.images.get(), R.layout.item_store_check_order_image) {
            @Override
            public void bindItem(UploadBinding uploadBinding, UploadModel uploadModel, int i, int i1) {
                super.bindItem(uploadBinding, uploadModel, i, i1);
                uploadBinding.secondImage.setOnClickListener(view -> {
                    // Removes the cell at the adapter position that was bound for this item.
                    removeImage(i, view);
                });
                uploadBinding.firstImage.setOnClickListener(view -> {
                    pickImage(uploadModel, view);
                });
            }

            private void removeImage(int position, View view) {
                UploadModel uploadModel = viewModel.images.get().get(position);
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    // A media item counts as the same image if either its Android Q path or its
                    // plain path matches the stored path, the same test onActivityResult uses.
                    if (TextUtils.equals(localMedia.getAndroidQToPath(), uploadModel.path)
                            || TextUtils.equals(localMedia.getPath(), uploadModel.path)) {
                        iterator.remove();
                    }
                }
                viewModel.images.get().remove(position);
                viewModel.images.notifyChanged();
            }

            private void pickImage(UploadModel uploadModel, View view) {
                // Only the null add slot opens the gallery; tapping an uploaded image does
                // nothing.
                if (uploadModel == null) {
                    // Preselects selectedMedia with a limit of 3, so the result holds old and new
                    // picks together. Request code 1000 is matched in onActivityResult.
                    PictureSelector.create(CheckOrderDialog.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_bangbang_style)
                            .selectionMode(2)
                            .maxSelectNum(3)
                            .selectionData(selectedMedia)
                            .imageEngine(ImageEngineProvider.getInstance())
                            .forResult(1000);
                }
            }
        };
        binding.itemList.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The result replaces the whole selection, including images that were already
            // uploaded.
            selectedMedia = PictureSelector.obtainMultipleResult(data);

            List<LocalMedia> newSelected = new ArrayList<>();
            for (LocalMedia localMedia : selectedMedia) {
                boolean contains = false;

                for (UploadModel uploadModel : viewModel.images.get()) {
                    if (uploadModel == null) {
                        continue;
                    }
                    if (TextUtils.equals(localMedia.getAndroidQToPath(), uploadModel.path)
                            || TextUtils.equals(localMedia.getPath(), uploadModel.path)) {
                        contains = true;
                        break;
                    }
                }
                // Only picks that are not yet in images are uploaded. For example, if A is
                // uploaded and the gallery returns A and B, only B is sent.
                if (!contains) {
                    newSelected.add(localMedia);
                }
            }
            viewModel.uploadMedias(newSelected);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    public void setCallback(CheckOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_check_order;
    }

    public interface CheckOrderCallback {
        void onConfirm(String reason, String images, CheckOrderDialog dialog);
    }
}
