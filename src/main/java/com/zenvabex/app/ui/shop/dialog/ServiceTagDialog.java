/*
 * Bottom-anchored dialog that lists a shop's service tags. The Shop comes in through newInstance's
 * arguments, initData reads it back, and onBindingReady turns each service name into a tag view
 * found in the server config's service map.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.ServiceBinding;
import com.zenvabex.app.databinding.ServiceTagBinding2;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.model.ServiceTag;
import com.zenvabex.app.model.Shop;
import com.chongmuniao.R;

public class ServiceTagDialog extends AbstractDialogFragment<ServiceBinding, ServiceViewModel> {
    private Shop shop;

    private void addServiceTag(ServiceTag serviceTag) {
        // Inflates with attachToRoot true, so each call appends one more tag view to the
        // container.
        ServiceTagBinding2 binding2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.widget_dialog_service_tag, binding.container, true);
        binding2.setServiceTag(serviceTag);
    }

    public static ServiceTagDialog newInstance(Shop shop) {
        ServiceTagDialog dialog = new ServiceTagDialog();

        Bundle args = new Bundle();
        // Stored under "shop" for initData to read; fragment arguments are kept when the system
        // re-creates the fragment.
        args.putParcelable("shop", shop);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();

        // Clears earlier tag views so a repeat call does not duplicate them; names missing from
        // the service map are skipped, so fewer views than serviceList entries may appear.
        binding.container.removeAllViews();
        for (String tagName : shop.serviceList) {
            ServiceTag serviceTag = (ServiceTag) ServerConfigManager.getInstance().getServiceMap().get(tagName);
            if (serviceTag == null) continue;
            addServiceTag(serviceTag);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            shop = getArguments().getParcelable("shop");
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_detail_service;
    }
}
