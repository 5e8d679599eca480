/*
 * Drives the login, bind-phone, safe-check, password and alert screens through their bindings and
 * view models, and checks outcomes on the test server's state and in UserManager. Most flows read
 * the SMS code the server issued through codeFor. Each successful login is then verified both in
 * the local session and by mapping that session's token back to the same user on the server.
 * Screen hops are checked by taking the next started Intent from the current activity's shadow and
 * opening the target with that same Intent, so extras such as target arrive as the app sets them.
 */
package com.zenvabex.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.zenvabex.app.ui.main.alert.AlertActivity;
import com.zenvabex.app.ui.main.alert.AlertState;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.ui.setting.ForgetPwdActivity;
import com.zenvabex.app.ui.setting.SafeCheckActivity;
import com.zenvabex.app.ui.setting.SafeCheckViewModel;
import com.zenvabex.app.util.Md5Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/**
 * Login by code, password and WeChat (+ bind phone), forgot password, set a first password;
 * the server's prompt over any screen. (Logout: MineTest + LaunchTest.)
 */
public class LoginTest extends ScreenTestBase {

    private LoginActivity openLogin() {
        return open(LoginActivity.class, intent(LoginActivity.class)); // as DetailViewModel/QiyuConfig/MainActivity start it
    }

    /**
     * A ViewModelProvider on the same activity returns the instance the screen already holds, so
     * calls act on the live screen's state.
     */
    private static <T extends ViewModel> T vm(FragmentActivity a, Class<T> cls) {
        return new ViewModelProvider(a).get(cls);
    }

    private static Intent nextFrom(Activity a) {
        // The one-slot array lets the lambda keep the Intent it polled; getNextStartedActivity
        // consumes each intent it returns, so it is captured on the call that finds it.
        Intent[] i = new Intent[1];
        waitFor("a screen started", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /**
     * Checks the session two ways: the stored user id matches the server's record for the phone,
     * and the stored access token resolves on the server to that same id, so a stale or foreign
     * token fails.
     */
    private static void assertLoggedInAs(String phone) {
        UserProfile u = UserManager.getInstance().getUser();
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
        tap(b.registerText);                           // login, agreement not ticked
        // The first tap does not log in because the agreement is unticked; the hint appears in
        // agreementText instead.
        waitFor("agreement hint", () -> "*请先阅读并同意用户协议".equals(b.agreementText.getText().toString()));
        vm.clearAgreement();                           // the agreement checkbox
        tap(b.registerText);
        waitFor("login screen closed", a::isFinishing);
        assertLoggedInAs("13900000000");
    }

    @Test
    public void passwordLoginShowsTheServersErrorThenLogsIn() {
        LoginActivity a = openLogin();
        LoginBinding b = binding(a);
        LoginViewModel vm = vm(a, LoginViewModel.class);
        // Switches to password mode and ticks the agreement before any input, so the first tap
        // reaches the server.
        vm.switchMode();
        vm.clearAgreement();
        b.codeInput.setText("13900000000");
        b.passwordInput.setText("wrong123");
        tap(b.registerText);
        // The server's wrong-password msg shows in the same text view as the agreement hint, and
        // the screen stays open.
        waitFor("error shown", () -> "账号或密码错误".equals(b.agreementText.getText().toString()));
        assertFalse(a.isFinishing());
        b.passwordInput.setText("abc12345");
        tap(b.registerText);
        waitFor("login screen closed", a::isFinishing);
        assertLoggedInAs("13900000000");
    }

    @Test
    public void uninvitedPhoneGetsTheInvitationDialog() {
        LoginActivity a = openLogin();
        ((LoginBinding) binding(a)).codeInput.setText("13500000000");
        vm(a, LoginViewModel.class).sendCode();
        // This phone has no invitation on the server, so sendCode shows the server's refusal in a
        // dialog.
        assertEquals("很遗憾，您还未获得注册邀请，请联系平台商务专员", dialog(a).message.getText().toString());
        // A refused send leaves the countdown at -1 instead of starting it.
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
        // Event 1007 carrying the WeChat token, for an openid with no phone on the server, leads
        // to the bind-phone screen.
        Intent intent = nextFrom(a);
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());

        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        BindPhoneBinding2 bb = binding(bind);
        bb.phoneEdit.setText("13700000000");
        // Idles the main looper so the phone field's change has updated the button's enabled state
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bb.sendCodeText.isEnabled());         // a full number enables binding
        vm(bind, BindPhoneViewModel.class).sendCode();
        bb.codeEdit.setText(codeFor("13700000000"));
        tap(bb.sendCodeText);                          // bindPhone
        waitFor("bind screen closed", bind::isFinishing);
        // The bind screen finishes with RESULT_OK, which is then handed to the login screen below.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("wx-openid-test", server.state().user("13700000000").wx);
        assertLoggedInAs("13700000000");
        // Hands the bind screen's result to the login screen, which finishes on RESULT_OK.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordVerifiesThePhoneAndSetsANewPassword() {
        LoginActivity a = openLogin();
        vm(a, LoginViewModel.class).forgotPassword();
        Intent intent = nextFrom(a);
        // The forgot-password path carries target 1001; the set-password path further down carries
        // 1002.
        assertEquals(1001, intent.getIntExtra("target", 0));

        SafeCheckActivity check = open(SafeCheckActivity.class, intent);
        SafeCheckBinding sb = binding(check);
        // The phone is typed here, unlike the set-password path where it arrives prefilled.
        sb.phoneInput.setText("13800000000");
        setsPassword(check, "newpass99");
    }

    /** Sends a code to the phone shown, verifies it, and sets password on the password screen it opens. */
    private void setsPassword(SafeCheckActivity check, String password) {
        SafeCheckBinding sb = binding(check);
        vm(check, SafeCheckViewModel.class).sendCode();
        // On this screen passwordInput holds the SMS code; the phone is fixed to 13800000000, so
        // this helper only works for that account.
        sb.passwordInput.setText(codeFor("13800000000"));
        Intent pwd = opens(check, sb.tipView);         // requestTicket
        assertEquals(ForgetPwdActivity.class.getName(), pwd.getComponent().getClassName());

        ForgetPwdBinding fb = binding(open(ForgetPwdActivity.class, pwd));
        fb.passwordEdit.setText(password);
        // Both edit fields receive the same value, so any match check between them passes.
        fb.accountEdit.setText(password);
        tap(fb.getCodeText);                           // submitPassword
        // The server stores the MD5 of the password, so the wait compares against Md5Utils of the
        // plain text.
        String md5 = Md5Utils.md5OfString(password);
        waitFor("password changed", () -> md5.equals(server.state().user("13800000000").password));
    }

    @Test
    public void setPasswordFromTheLoginScreenStartsWithThePhonePrefilled() throws Exception {
        // A signed-in account is needed so the safe-check screen can prefill the phone.
        signIn("13800000000");
        LoginActivity a = openLogin();
        // The view is reached by reflection as a declared field of the binding class; the target
        // of the Intent it starts shows which action it is bound to.
        java.lang.reflect.Field f = binding(a).getClass().getDeclaredField("policyCheckIcon");   // bound to openSafeCheck
        f.setAccessible(true);
        Intent intent = opens(a, (android.view.View) f.get(binding(a)));
        assertEquals(1002, intent.getIntExtra("target", 0));

        SafeCheckActivity check = open(SafeCheckActivity.class, intent);
        SafeCheckBinding sb = binding(check);
        // With target 1002 the safe-check screen carries the set-password title.
        assertEquals("设置密码", sb.includedBar.textView.getText().toString());
        assertEquals("13800000000", sb.phoneInput.getText().toString());
        setsPassword(check, "first1234");
    }

    @Test
    public void aStaleSessionGetsTheServersPromptAndConfirmingItEndsTheSession() {
        UserProfile user = signIn("13800000000");
        // Saves an unknown token to prefs so the main screen starts with a session the server
        // refuses.
        user.accessToken = "expired";
        user.saveToPrefs(org.robolectric.RuntimeEnvironment.getApplication());
        // Resets the static AlertState flag so a value left by an earlier test does not carry
        // over.
        AlertState.showing = false;
        open(MainActivity.class, intent(MainActivity.class));   // fastLogin on start is refused
        Intent[] alert = new Intent[1];
        // Other screens may start first, so it keeps consuming intents until one for AlertActivity
        // appears.
        waitFor("alert screen", () -> {
            Intent i = nextStarted();
            if (i != null && AlertActivity.class.getName().equals(i.getComponent().getClassName())) alert[0] = i;
            return alert[0] != null;
        });
        DialogMessageBinding d = dialog(open(AlertActivity.class, alert[0]));
        assertEquals("登录已失效，请重新登录", d.message.getText().toString());
        // Registers the event recorder before confirming so it sees the 1005 event the confirm
        // posts.
        EventBus.getDefault().register(events);
        tap(d.secondaryButton);
        assertTrue(events.find(1005) != null);   // main screens log out and open the login screen
        // Confirming also clears the stored session.
        assertFalse(UserManager.getInstance().getUser().isLoggedIn());
    }
}
