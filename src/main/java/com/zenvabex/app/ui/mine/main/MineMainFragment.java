/*
 * Shows the user's profile page and keeps it in step with MineViewModel. On binding, it subscribes
 * to the view model's address and audit events, and on each resume it reloads the profile summary
 * if the user is logged in. A refusal reason stored in preferences is pushed into the view model
 * at bind time and again on every audit event. The address event hands off to
 * ServiceMessageSender.startServiceChat.
 */
package com.zenvabex.app.ui.mine.main;

import android.text.TextUtils;
import android.view.View;

import com.zenvabex.app.base.RepeatClickFragment;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.databinding.MineBinding;
import com.zenvabex.app.util.PrefsUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

public class MineMainFragment extends RepeatClickFragment<MineBinding, MineViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_main;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The refusal reason is read between the two subscriptions, so a stored value is shown at
        // start even before any audit event arrives.
        viewModel.addressEvent.observe(this, this::onAddressEvent);
        showRefusedReason();
        viewModel.auditEvent.observe(this, this::onAuditEvent);
    }

    private void onAuditEvent(Void aVoid) {
        showRefusedReason();
    }

    private void onAddressEvent(Void aVoid) {
        openAddressPage();
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Lets ImmersionBar offset these three views by the status-bar height so they are not
        // drawn under it.
        ImmersionBar.setTitleBar(this, new View[]{binding.badgeContainer, binding.pointsTv, binding.couponIv});
        // BR.headerDefault holds the default header image
        binding.setVariable(BR.headerDefault, R.drawable.ic_header_default);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out this is skipped, and the page keeps whatever Mine it last held, which is
        // an empty Mine at first.
        if (appConfig.isLoggedIn()) {
            viewModel.loadMine();
        }
    }

    public void openAddressPage() {
        ServiceMessageSender.startServiceChat(getActivity());
    }

    public void showRefusedReason() {
        String reason = PrefsUtils.getString(getActivity(), "anchor_refused_reason");
        // An empty or missing reason leaves refusedReason as it is rather than clearing it, so an
        // earlier reason stays until a new non-empty one is stored.
        if (!TextUtils.isEmpty(reason)) {
            viewModel.refusedReason.setValue(reason);
        }
    }
}
