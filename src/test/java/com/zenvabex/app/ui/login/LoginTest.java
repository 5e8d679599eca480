package com.zenvabex.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.databinding.BindPhoneBinding2;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.databinding.ForgetPwdBinding;
import com.zenvabex.app.databinding.LoginBinding;
import com.zenvabex.app.databinding.SafeCheckBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.WxTokenResult;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.setting.SettingActivity;
import com.zenvabex.app.ui.mine.setting.SettingViewModel;
import com.zenvabex.app.ui.setting.ForgetPwdActivity;
import com.zenvabex.app.ui.setting.SafeCheckActivity;
import com.zenvabex.app.ui.setting.SafeCheckViewModel;
import com.zenvabex.app.util.Md5Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Jobs B1-B5 and B7: login by code, password and WeChat (+ bind phone), forgot password, logout. */
public class LoginTest extends AppTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        // View models stay registered on the shared EventBus until their screen is destroyed.
        for (ActivityController<?> c : started) c.destroy();
    }

    private <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private LoginActivity openLogin() {
        // As DetailViewModel/QiyuConfig start it: no extras.
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static <T extends androidx.lifecycle.ViewModel> T vm(FragmentActivity a, Class<T> cls) {
        return new ViewModelProvider(a).get(cls);
    }

    private static Intent nextFrom(Activity a) {
        Intent[] i = new Intent[1];
        waitFor("a screen started", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    private static String codeFor(String phone) {
        waitFor("code for " + phone, () -> server.state().lastCode(phone) != null);
        return server.state().lastCode(phone);
    }

    private static DialogMessageBinding dialog(FragmentActivity a) {
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("message_dialog") != null);
        return DataBindingUtil.getBinding(a.getSupportFragmentManager().findFragmentByTag("message_dialog").getView());
    }

    private static void assertLoggedInAs(String phone) {
        UserProfile u = UserManager.getInstance().getUser();
        assertTrue(u.isLoggedIn());
        assertEquals(server.state().user(phone).uid, u.userId);
        assertEquals(u.userId, server.state().userByToken(u.accessToken).uid);
    }

    @Test
    public void smsCodeLoginNeedsTheAgreementThenStoresTheSession() {
        LoginActivity a = openLogin();
        LoginBinding b = binding(a);
        LoginViewModel vm = vm(a, LoginViewModel.class);
        b.codeInput.setText("13900000000");           // the phone field of this binding
        vm.sendCode();                                 // the send-code button's action
        b.phoneInput.setText(codeFor("13900000000"));  // the code field
        b.registerText.performClick();                 // login, agreement not ticked
        waitFor("agreement hint", () -> "*请先阅读并同意用户协议".equals(b.agreementText.getText().toString()));
        vm.clearAgreement();                           // the agreement checkbox
        vm.login();
        waitFor("login screen closed", a::isFinishing);
        assertLoggedInAs("13900000000");
    }

    @Test
    public void passwordLoginShowsTheServersErrorThenLogsIn() {
        LoginActivity a = openLogin();
        LoginBinding b = binding(a);
        LoginViewModel vm = vm(a, LoginViewModel.class);
        vm.switchMode();
        vm.clearAgreement();
        b.codeInput.setText("13900000000");
        b.passwordInput.setText("wrong123");
        b.registerText.performClick();
        waitFor("error shown", () -> "账号或密码错误".equals(b.agreementText.getText().toString()));
        assertFalse(a.isFinishing());
        b.passwordInput.setText("abc12345");
        vm.login();
        waitFor("login screen closed", a::isFinishing);
        assertLoggedInAs("13900000000");
    }

    @Test
    public void uninvitedPhoneGetsTheInvitationDialog() {
        LoginActivity a = openLogin();
        ((LoginBinding) binding(a)).codeInput.setText("13500000000");
        vm(a, LoginViewModel.class).sendCode();
        assertEquals("很遗憾，您还未获得注册邀请，请联系平台商务专员", dialog(a).message.getText().toString());
        assertEquals(-1, (int) vm(a, LoginViewModel.class).countdown.get());
    }

    @Test
    public void weChatLoginWithoutPhoneBindsOneAndLogsIn() {
        LoginActivity a = openLogin();
        WxTokenResult wx = new WxTokenResult();
        wx.openid = "wx-openid-test";
        wx.access_token = "wx-access-token";
        // As WXEntryActivity posts it after the token exchange, from a pool thread.
        ThreadPool.ioPool.execute(() -> EventBus.getDefault().post(new ValueHolder<>(1007, wx)));
        Intent intent = nextFrom(a);
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());

        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        BindPhoneBinding2 bb = binding(bind);
        bb.phoneEdit.setText("13700000000");
        vm(bind, BindPhoneViewModel.class).sendCode();
        bb.codeEdit.setText(codeFor("13700000000"));
        bb.sendCodeText.performClick();                // bindPhone
        waitFor("bind screen closed", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("wx-openid-test", server.state().user("13700000000").wx);
        assertLoggedInAs("13700000000");
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordVerifiesThePhoneAndSetsANewPassword() {
        LoginActivity a = openLogin();
        vm(a, LoginViewModel.class).forgotPassword();
        Intent intent = nextFrom(a);
        assertEquals(1001, intent.getIntExtra("target", 0));

        SafeCheckActivity check = open(SafeCheckActivity.class, intent);
        SafeCheckBinding sb = binding(check);
        sb.phoneInput.setText("13800000000");
        vm(check, SafeCheckViewModel.class).sendCode();
        sb.passwordInput.setText(codeFor("13800000000"));
        sb.tipView.performClick();                     // requestTicket
        Intent pwd = nextFrom(check);
        assertEquals(ForgetPwdActivity.class.getName(), pwd.getComponent().getClassName());

        ForgetPwdActivity f = open(ForgetPwdActivity.class, pwd);
        ForgetPwdBinding fb = binding(f);
        fb.passwordEdit.setText("newpass99");
        fb.accountEdit.setText("newpass99");
        fb.getCodeText.performClick();                 // submitPassword
        String md5 = Md5Utils.md5OfString("newpass99");
        waitFor("password changed", () -> md5.equals(server.state().user("13800000000").password));
    }

    @Test
    public void logoutFromSettingsClearsTheSession() {
        signIn("13800000000");
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settle();                                      // its start-up session refresh (fastLogin, getProfile)
        SettingActivity s = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        vm(s, SettingViewModel.class).confirmLogout();
        dialog(s).secondaryButton.performClick();      // "确认"
        waitFor("logged out", () -> !UserManager.getInstance().getUser().isLoggedIn());
        assertEquals(0, UserManager.getInstance().getUser().userId);
    }
}
