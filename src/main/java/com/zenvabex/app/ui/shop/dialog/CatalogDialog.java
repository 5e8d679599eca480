/*
 * Non-cancellable dialog for entering a catalog name, optionally pre-filled from a catalog passed
 * as a Parcelable argument. initData copies that catalog and its name into the view model.
 * initEventBinder puts the name into the input with the cursor at the end, and switches the title
 * to an edit heading when the catalog has an id. The view model's save event closes the dialog and
 * hands the view model's catalog to the registered listener.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.CatalogDialogBinding;
import com.zenvabex.app.model.Catalog;
import com.chongmuniao.R;

public class CatalogDialog extends AbstractDialogFragment<CatalogDialogBinding, CatalogViewModel> {

    private CatalogListener listener;

    public interface CatalogListener {
        void onCatalogSaved(DialogFragment fragment, Catalog catalog);
    }

    /**
     * Creates a dialog with no arguments, so initData leaves the view model's catalog and name as
     * they are.
     */
    public static CatalogDialog newInstance() {
        return newInstanceFor(null);
    }

    public static CatalogDialog newInstanceFor(Catalog catalog) {
        CatalogDialog fragment = new CatalogDialog();
        if (catalog != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("catalog", catalog);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Dismisses first, then reports; the listener receives this fragment and whatever catalog the
     * view model holds at that moment.
     */
    private void onSaveClick(Void v) {
        dismiss();
        if (listener != null) {
            listener.onCatalogSaved(this, viewModel.catalog.get());
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.saveEvent.observe(this, this::onSaveClick);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            Catalog catalog = getArguments().getParcelable("catalog");
            if (catalog != null) {
                viewModel.catalogName.setValue(catalog.name);
                viewModel.catalog.setValue(catalog);
            }
        }
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        if (!TextUtils.isEmpty(viewModel.catalog.get().id)){
            binding.titleTv.setText("编辑分类名称");
        }
        binding.inputEt.setText(viewModel.catalogName.get());
        // Places the cursor after the last character, e.g. after the fourth for a four-character
        // name, so typing appends.
        binding.inputEt.setSelection(binding.inputEt.getText().length());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) means back press and outside touches don't close the dialog, so the
        // save event is the way out handled here.
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
        setCancelable(false);
    }

    public void setListener(CatalogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_catalog;
    }
}
