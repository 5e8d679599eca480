/*
 * Shows a no-title dialog built from the dialog_loading layout. It inflates the binding once and
 * hands the same root view back each time the fragment builds its view.
 */
package com.zenvabex.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.databinding.AbstractSimpleTextBinding;
import com.chongmuniao.R;

public class LoadingDialog extends GuardedDialogFragment {

    private AbstractSimpleTextBinding binding;
    /**
     * Read in onCreate, which runs before the dialog is created, as setStyle requires.
     */
    private int theme = R.style.AppDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached in a field, so later view creations reuse the same views instead of inflating
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false);
        }
        // the cached root may still be attached to a previous parent
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        // A View can have only one parent; handing back a still-attached root would make adding it
        // to the new container throw.
        if(parent != null) parent.removeView(binding.getRoot());
        return binding.getRoot();
    }

}
