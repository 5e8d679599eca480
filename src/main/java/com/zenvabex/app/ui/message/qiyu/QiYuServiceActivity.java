package com.zenvabex.app.ui.message.qiyu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.QiYuServiceBinding;
import com.zenvabex.app.launcher.SoftInputAdjuster;
import com.chongmuniao.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import com.gyf.immersionbar.ImmersionBar;

public class QiYuServiceActivity extends AbstractActivity<QiYuServiceBinding, QiYuServiceViewModel> {


    private ConsultSource consultSource;
    private String title = "平台客服";


    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.setTitleBar(this,binding.infoLayout);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        binding.contentLayout.addView(linearLayout);
        ServiceMessageFragment fragment = Unicorn.newServiceFragment(title, consultSource, linearLayout);
        if (fragment == null){
            Toast.makeText(this,"暂时无法联系客服",Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.messageLinearLayout, fragment);
        try {
            ft.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initStatusBar();
        initView();
    }

    @Override
    protected void onReady() {
        super.onReady();
        SoftInputAdjuster.attach(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        Bundle args = getIntent().getExtras();
        if (args!=null){
            try {
                title = args.getString("title");
                consultSource = (ConsultSource) args.getSerializable("source");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(title)) {
            title = "平台客服";
        }
        if (consultSource == null){
            consultSource = new ConsultSource("", "七鱼客服首页", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiyu_service;
    }
}
