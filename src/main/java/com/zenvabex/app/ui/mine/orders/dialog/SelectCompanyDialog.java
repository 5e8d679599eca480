/*
 * Shows a bottom sheet in which the user picks one express company. The constructor inflates the
 * layout and wires in a view model scoped to the host activity, so its company list and closeEvent
 * are shared with other users of that activity's SelectCompanyViewModel. setCompanies replaces the
 * list contents in place and notifies, and the observer then redraws the adapter. A tap marks a
 * single selection, reports its index and dismisses the sheet, and onCreate makes the sheet full
 * height with a peek of two-thirds of the screen.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.SelectCompanyBinding;
import com.zenvabex.app.http.result.mine.PathCompanyListResult;
import com.chongmuniao.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class SelectCompanyDialog extends BottomSheetDialog {

    private SelectCompanyViewModel viewModel;
    private SelectCompanyBinding binding;

    private BaseRecyclerAdapter companyAdapter;
    private OnCompanySelectListener selectListener;
    private AppCompatActivity activity;

    public SelectCompanyDialog(@NonNull AppCompatActivity activity, OnCompanySelectListener listener) {
        super(activity, R.style.BottomSheetDialog);
        selectListener = listener;
        this.activity = activity;
        setupView();
    }

    private void setupView() {
        // Scoped to the activity, so every dialog built on the same activity sees the same
        // instance and list.
        viewModel = new ViewModelProvider(activity).get(SelectCompanyViewModel.class);
        // Inflated without a parent because the root is attached through setContentView just
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_back_pay_company, null, false);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        // Wraps the view model's list instance directly, so changes made in place show after a
        // notify.
        companyAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.companyList.get(), R.layout.item_back_pay_company);
        companyAdapter.setOnItemClickListener(this::onCompanySelected);
        binding.companyList.setAdapter(companyAdapter);
        viewModel.closeEvent.observe(activity, this::onCloseRequested);
        viewModel.companyList.observe(activity, this::onCompanyListChanged);
    }

    /**
     * Single selection: all flags are cleared, then only index i is marked before the listener is
     * told.
     */
    private void onCompanySelected(int i, Object data) {
        for (PathCompanyListResult.DataBean.ExpressCompaniesBean company_data : viewModel.companyList.get()) {
            company_data.selected = false;
        }
        viewModel.companyList.get().get(i).selected = true;
        companyAdapter.notifyDataSetChanged();
        if (null != selectListener) {
            selectListener.onItemSelected(i);
        }
        dismiss();
    }

    private void onCloseRequested(Void data) {
        dismiss();
    }

    private void onCompanyListChanged(ArrayList<PathCompanyListResult.DataBean.ExpressCompaniesBean> listData) {
        companyAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing first keeps earlier companies from staying in the list, and notifyChange reaches
     * onCompanyListChanged to redraw.
     */
    public void setCompanies(ArrayList<PathCompanyListResult.DataBean.ExpressCompaniesBean> companies) {
        viewModel.companyList.get().clear();
        viewModel.companyList.get().addAll(companies);
        viewModel.companyList.notifyChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (null == window) {
            return;
        }
        // design_bottom_sheet is the Material container view that BottomSheetDialog wraps around
        // the content.
        View bottomSheetView = window.findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheetView.getLayoutParams();
        //获取DisplayMetrics
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        //获取metrics的高度参数
        int windowHeight = metrics.heightPixels;
        // Lets the sheet expand to the full height of the window.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        bottomSheetView.setLayoutParams(layoutParams);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetView);
        // The peek height is two-thirds of the screen height in integer math; for example, 2400 px
        // gives 1600 px.
        behavior.setPeekHeight((int) (windowHeight * 2 / 3));
        setCanceledOnTouchOutside(true);

    }

    /**
     * Receives the tapped index into the company list last set by setCompanies.
     */
    public interface OnCompanySelectListener {
        void onItemSelected(int position);
    }
}
