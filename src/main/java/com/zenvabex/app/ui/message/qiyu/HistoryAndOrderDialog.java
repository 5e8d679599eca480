package com.zenvabex.app.ui.message.qiyu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.FragmentListPagerAdapter;
import com.zenvabex.app.databinding.HistoryAndOrderServiceBinding;
import com.zenvabex.app.model.message.ServiceOrder;
import com.zenvabex.app.model.message.ServiceShop;
import com.chongmuniao.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HistoryAndOrderDialog extends AbstractDialogFragment<HistoryAndOrderServiceBinding, HistoryAndOrderServiceViewModel> {

    private ArrayList<Fragment> childs = new ArrayList<>(2);
    private ArrayList<String> titles = new ArrayList<>(2);
    private int tabIndex = 0;

    private void dismissOnEvent(Void result) {
        dismissAllowingStateLoss();
    }


    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("position");
        }
        childs.add(new ServiceOrderFragment());
        childs.add(new HistoryShopsFragment());
        titles.add("我的订单");
        titles.add("我浏览的商品");
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), childs);
        binding.tabPager.setAdapter(adapter);
        binding.tabPager.setOffscreenPageLimit(childs.size());

        CommonNavigator navigator = new CommonNavigator(getContext());

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            private void onTitleClicked(int pos, View view) {
                binding.tabPager.setCurrentItem(pos);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#F01B1B"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(dpToPx(20.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F01B1B"));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(view -> onTitleClicked(index, view));

                return colorTransitionPagerTitleView;
            }

        });


        binding.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.tabIndicator, binding.tabPager);
        binding.tabPager.setCurrentItem(tabIndex);
        viewModel.dismissEvent.observe(this, this::dismissOnEvent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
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

    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private OnSelectListener listener;

    public OnSelectListener getListener() {
        return listener;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_history_and_order_service;
    }

    public interface OnSelectListener {
        void onSelected(ServiceShop shop, ServiceOrder order);
    }

}
