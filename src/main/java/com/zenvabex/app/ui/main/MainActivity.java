/*
 * MainActivity is the app's main screen: a bottom tab bar tied to a pager of four fragments.
 * Icons, background and padding come from the server theme. Choosing any tab but home while logged
 * out snaps back and opens login. It listens on EventBus from initView until onDestroy for several
 * events: logout, profile refresh, tab switch, forced re-login after a password change, and
 * sharing newly listed goods. It also shows the unread message count on tab 2 and an upgrade
 * dialog whenever the view model reports a new version.
 */
package com.zenvabex.app.ui.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvabex.app.binding.FragmentListPagerAdapter;
import com.zenvabex.app.databinding.ActivityMainBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.launcher.LaunchIconSet;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.launcher.ThemeResources;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.base.AbstractShareStoreActivity;
import com.zenvabex.app.ui.login.LoginActivity;
import com.zenvabex.app.ui.main.dialog.UpgradeDialog;
import com.zenvabex.app.ui.main.home.HomeFragment;
import com.zenvabex.app.ui.main.message.MainMessageFragment;
import com.zenvabex.app.ui.main.store.StoreFragment;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.zenvabex.app.ui.mine.main.MineMainFragment;
import com.zenvabex.app.ui.shop.ShareDialogActivity;
import com.zenvabex.app.view.TabItemView;
import com.chongmuniao.R;

import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: four tabs (0 home, 1 my store, 2 messages, 3 mine) over a pager. Only the home tab
 * opens without login; the others send a logged-out user to the login screen.
 */
public class MainActivity extends AbstractShareStoreActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Built in initView and used by the tab listener and the event handlers. It is null before
     * initView.
     */
    private NavigationController navigationController;

    public MainViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Wraps one tab's icons and title in a TabItemView.
     */
    private TabItemView newTab(int icon, int checkedIcon, String title, int bigIcon) {
        TabItemView item = new TabItemView(this);
        // 0 means the theme has no big icon for this tab
        item.initialize(icon, checkedIcon, title, bigIcon == 0 ? -1 : bigIcon);
        return item;
    }

    private void onTabSelected(int index, int old) {
        // Example: a logged-out user on home taps messages (index 2, old 0). Selection returns to
        // 0 and LoginActivity opens. Tab 0 never triggers this.
        if (index != 0 && !appConfig.isLoggedIn()) {
            navigationController.setSelect(old);
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void showUpgradeDialog(VersionResult result) {
        UpgradeDialog.newInstance(result).show(getSupportFragmentManager(), "upgrade_dialog");
    }

    @Override
    protected void initView() {
        super.initView();
        // The server theme is stored under the name baseUrl
        String theme = ServerConfigManager.getInstance().getTheme();
        // The theme picks the icon set, the bar background and the pager's bottom padding. The
        // padding is a dimension resource, so the pages clear the tab bar.
        LaunchIconSet icons = ThemeResources.iconSet(theme);
        binding.bottomTabs.setBackgroundResource(ThemeResources.bottomTabBackground(theme));
        binding.viewPager.setPadding(0, 0, 0, getResources().getDimensionPixelSize(ThemeResources.bottomPadding(theme)));

        // The tab order here must match the fragment list below, since setupWithViewPager pairs
        // tabs with pages by index. Only home gets a big icon.
        navigationController = binding.bottomTabs.custom()
                .addItem(newTab(icons.getHome(), icons.getHomeChecked(), "首页", icons.getHomeBig()))
                .addItem(newTab(icons.getShop(), icons.getShopChecked(), "小店", 0))
                .addItem(newTab(icons.getMsg(), icons.getMsgChecked(), "消息", 0))
                .addItem(newTab(icons.getMy(), icons.getMyChecked(), "我的", 0))
                .build();

        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new StoreFragment(),
                new MainMessageFragment(), new MineMainFragment());
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // Links the bar and the pager, so swiping pages moves the selection and tapping a tab
        // moves the pager.
        navigationController.setupWithViewPager(binding.viewPager);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                onTabSelected(index, old);
            }

            @Override
            public void onRepeat(int index) {
            }
        });

        // The unread count goes on index 2, the messages tab. It updates while this activity is
        // started.
        MessageNumManager.getInstance().allNum.observe(this, number -> navigationController.setMessageNumber(2, number));
        // Each new version result from the view model shows the upgrade dialog under the tag
        // "upgrade_dialog".
        viewModel.versionResult.observe(this, this::showUpgradeDialog);
        // Registered last, after navigationController exists, because the handlers use it.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        switch (event.code) {
            case 1002:
                // signed out (settings, or an account closed by push)
                viewModel.logout();
                break;
            case 1004:
                // the profile changed (avatar, bound phone, anchor review): fetch it again
                if (appConfig.isLoggedIn()) {
                    viewModel.login();
                }
                break;
            case 1013:
                // The event value is the index of the tab to show. It must be an Integer, or the
                // cast fails.
                navigationController.setSelect((Integer) event.value);
                break;
            case 1005:
                // the password changed and the server wants a new login
                if (appConfig.isLoggedIn()) {
                    viewModel.logout();
                    navigationController.setSelect(0);
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 1009: {
                // goods just listed in the store: offer to share them
                Intent intent = new Intent(this, ShareDialogActivity.class);
                // The listed goods travel to ShareDialogActivity as the "shop" extra.
                intent.putExtra("shop", (Shop) event.value);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is off, so the main screen cannot be closed by swiping.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
