/*
 * Shows a dialog anchored to the bottom of the screen, in which the user picks one refund reason
 * from a list passed in the arguments under "reasonList". initEventBinder copies that parcelable
 * list into the view model's list, which the adapter wraps directly. A tap marks only that item as
 * selected, reports its index to the registered listener and dismisses the dialog. The view
 * model's closeEvent also dismisses it.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.BackPayReasonBinding;
import com.zenvabex.app.http.result.mine.ReasonListResult;
import com.chongmuniao.R;

import java.util.ArrayList;

public class BackPayReasonDialog extends AbstractDialogFragment<BackPayReasonBinding, BackPayReasonViewModel> {

    private BaseRecyclerAdapter reasonAdapter;
    /**
     * Optional; when it is null, a tap still updates the selection flags and closes the dialog.
     */
    private OnReasonSelectListener selectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_back_pay_reason;
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<ReasonListResult.DataBean.RefundReasonsBean> data = bundle.getParcelableArrayList("reasonList");
            // Cleared first so the list holds only the reasons passed in this time.
            viewModel.reasonList.get().clear();
            viewModel.reasonList.get().addAll(data);
        }
        // Built even without arguments, in which case it shows whatever the view model's list
        // already holds.
        reasonAdapter = new BaseRecyclerAdapter<>(getContext(), this, viewModel.reasonList.get(), R.layout.item_back_pay_reason);
        reasonAdapter.setOnItemClickListener(this::onReasonSelected);
        binding.recyclerView.setAdapter(reasonAdapter);
        viewModel.closeEvent.observe(this, this::onCloseRequested);
    }

    /**
     * Single selection: every flag is cleared and then index i is set, so with item 0 selected,
     * tapping item 2 leaves only item 2 selected.
     */
    private void onReasonSelected(int i, Object data) {
        for (ReasonListResult.DataBean.RefundReasonsBean reason : viewModel.reasonList.get()) {
            reason.selected = false;
        }
        viewModel.reasonList.get().get(i).selected = true;
        reasonAdapter.notifyDataSetChanged();
        if (null != selectListener) {
            selectListener.onItemSelected(i);
        }
        // The state-loss variant avoids an exception when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    private void onCloseRequested(Void data) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style only if it is set before onCreateDialog runs, which is
        // why it is set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    public void setSelectListener(OnReasonSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Receives the tapped index into the reason list that was passed in.
     */
    public interface OnReasonSelectListener {
        void onItemSelected(int position);
    }
}
