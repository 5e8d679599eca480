/*
 * Drives the account screens end to end under Robolectric, checking both what each screen shows
 * and what the in-process server state records through server.state(). Each test signs in with a
 * seeded phone and opens a screen with open(...). It follows the screen that screen starts, either
 * through nextForResult or through opens. It feeds pickers and results back by hand with
 * receiveResult, then polls with waitFor until the server or the UI changes. The tests change the
 * shared server records, and the phone-change test puts its phone back in a finally block so that
 * later tests still find the seeded account.
 */
package com.zenvabex.app.ui.mine.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.databinding.ActivityRealNameBinding;
import com.zenvabex.app.databinding.ActivitySetPwdBinding;
import com.zenvabex.app.databinding.AnchorInfoBinding;
import com.zenvabex.app.databinding.AnchorTypeBinding;
import com.zenvabex.app.databinding.BindPhoneBinding;
import com.zenvabex.app.databinding.ChangeNickNameBinding;
import com.zenvabex.app.databinding.ChangePhoneBinding;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.databinding.SafeAccountBinding;
import com.zenvabex.app.databinding.SetPwdSafeCheckBinding;
import com.zenvabex.app.databinding.UserInfoBinding;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.ui.mine.setting.password.SetPwdActivity;
import com.zenvabex.app.ui.mine.setting.password.SetPwdSafeCheckActivity;
import com.zenvabex.app.ui.mine.setting.password.SetPwdSafeCheckViewModel;
import com.zenvabex.app.ui.setting.AnchorInfoActivity;
import com.zenvabex.app.ui.setting.AnchorTypeActivity;
import com.zenvabex.app.util.Md5Utils;
import com.zenvabex.app.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import server.Model.User;

/** Anchor application, avatar, nickname, real name and account security. */
public class AccountTest extends ScreenTestBase {
    /**
     * Looks the record up again on every call, so an assertion sees what the server holds after
     * the screen acted rather than an earlier snapshot.
     */
    private static User user(String phone) {
        return server.state().user(phone);
    }

    /**
     * getNextStartedActivityForResult removes the entry it returns, so the one-element array keeps
     * the value caught by the successful poll. Calling it a second time would yield the following
     * request or null.
     */
    private static ShadowActivity.IntentForResult nextForResult(Activity a) {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        waitFor("a screen started for a result", () -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return r[0];
    }

    @Test
    public void nicknameChangeReachesTheServerAndShowsOnTheProfile() {
        signIn("13900000000");
        // As SettingViewModel.openUserInfo starts it: no extras.
        UserInfoActivity u = open(UserInfoActivity.class, intent(UserInfoActivity.class));
        UserInfoBinding ub = binding(u);
        tap(ub.infoLayout);
        ShadowActivity.IntentForResult request = nextForResult(u);
        assertEquals(UserInfoActivity.RC_CHANGE_NICK_NAME, request.requestCode);
        ChangeNickNameActivity c = open(ChangeNickNameActivity.class, request.intent);
        ChangeNickNameBinding cb = binding(c);
        // With the name field still empty, the done button must be refused with a toast and the
        // screen must stay open.
        tap(cb.titleBar.titleText); // the "完成" button with no name
        assertEquals("请输入昵称", lastToast());
        // Letting pending work run first means that a request sent by mistake would already have
        // changed the server before the next check.
        settle();
        assertEquals("李四", user("13900000000").nickname); // the seeded name, untouched
        assertFalse(c.isFinishing());
        cb.nickNameEdit.setText("新昵称");
        tap(cb.titleBar.titleText);
        waitFor("saved", c::isFinishing);
        assertEquals("新昵称", user("13900000000").nickname);
        // Robolectric does not hand a finished activity's result back to its caller, so the code
        // and intent that ChangeNickNameActivity set are passed to UserInfoActivity here.
        shadowOf(u).receiveResult(request.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // The result handler updates the name text on the main looper; nameText is only current
        // after it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新昵称", ub.nameText.getText().toString());
    }

    @Test
    public void avatarIsUploadedThenSavedOnTheServerAndTheProfileIsFetchedAgain() throws Exception {
        signIn("13900000000");
        open(MainActivity.class, intent(MainActivity.class)); // the main screen stays below the settings
        UserInfoActivity u = open(UserInfoActivity.class, intent(UserInfoActivity.class));
        tap(((UserInfoBinding) binding(u)).avatarImage);
        ShadowActivity.IntentForResult pick = nextForResult(u); // the picker stand-in: the system picker
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // RESULT_OK with a content URI stands for the user choosing an image, and this is what
        // starts the upload.
        shadowOf(u).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        // The avatar only holds an upload path once the upload has finished and the profile save
        // has sent that URL.
        waitFor("avatar saved", () -> user("13900000000").avatar.contains("/img/upload/"));
        assertArrayEquals(IMAGE, uploaded(user("13900000000").avatar));
        // The session user matching the server record shows that the profile was fetched again
        // after the save.
        waitFor("profile fetched again", () -> user("13900000000").avatar.equals(UserManager.getInstance().getUser().avatar));
    }

    @Test
    public void anchorApplicationUploadsTheScreenshotAndIsSubmitted() throws Exception {
        signIn("13900000000");
        // As MineViewModel.openAnchorType starts it.
        AnchorTypeActivity t = open(AnchorTypeActivity.class, intent(AnchorTypeActivity.class).putExtra("from", 2));
        tap(((AnchorTypeBinding) binding(t)).typeLayout1); // live anchor
        ShadowActivity.IntentForResult request = nextForResult(t);
        AnchorInfoActivity a = open(AnchorInfoActivity.class, request.intent);
        AnchorInfoBinding b = binding(a);
        // The stage list comes from the server, so the form is only usable once the adapter holds
        // both rows.
        waitFor("stages", () -> b.channelList.getAdapter().getItemCount() == 2); // "微博直播" comes preselected
        // Submitting before the experience choice is made is refused with a toast.
        tap(b.submitText);
        assertEquals("请选择您是否有带货经验", lastToast());
        tapRow(b.sourceList, 0); // "我有带货经验"
        b.nicknameEdit.setText("主播小李");
        tap(b.frontPhotoLayout); // slot 1: the profile screenshot
        ShadowActivity.IntentForResult pick = nextForResult(a);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        // The server keeps uploaded bytes in the "uploads" extension map. A non-empty map means
        // the screenshot upload has completed.
        waitFor("screenshot uploaded", () -> !server.state().<Map<String, byte[]>>ext("uploads", HashMap::new).isEmpty());
        tap(b.textView); // channel: official
        settle(); // the upload's URL reaches the form
        tap(b.submitText);
        // A vipState of 2 is what the server records once the application has been submitted.
        waitFor("submitted", () -> user("13900000000").vipState == 2);
        Map<String, String> sent = user("13900000000").vipInfo;
        // "1" is the anchor type sent for typeLayout1, the live-anchor choice made above.
        assertEquals("1", sent.get("anchor_type"));
        assertEquals("主播小李", sent.get("anchor_name"));
        // uploaded resolves the URL sent in the form to stored bytes. Equal bytes prove the form
        // used the uploaded screenshot's URL.
        assertArrayEquals(IMAGE, uploaded(sent.get("anchor_shoot")));
        waitFor("form closed", a::isFinishing);
        // A result of OK tells AnchorTypeActivity that the application went through.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aScreenshotReplacedByAFailedUploadIsAskedForAgain() throws Exception {
        signIn("13900000000");
        // Both values are read before the flow so the end of the test can show that the submission
        // never reached the server.
        int stateBefore = user("13900000000").vipState;
        Map<String, String> sentBefore = user("13900000000").vipInfo;
        AnchorTypeActivity t = open(AnchorTypeActivity.class, intent(AnchorTypeActivity.class).putExtra("from", 2));
        tap(((AnchorTypeBinding) binding(t)).typeLayout1); // live anchor
        AnchorInfoActivity a = open(AnchorInfoActivity.class, nextForResult(t).intent);
        AnchorInfoBinding b = binding(a);
        waitFor("stages", () -> b.channelList.getAdapter().getItemCount() == 2);
        tapRow(b.sourceList, 0); // "我有带货经验"
        b.nicknameEdit.setText("主播小李");
        tap(b.textView); // channel: official
        // Counting first lets the wait below look for growth, which still works when earlier tests
        // have left uploads in the shared map.
        int uploads = server.state().<Map<String, byte[]>>ext("uploads", HashMap::new).size();
        tap(b.frontPhotoLayout);
        shadowOf(a).receiveResult(nextForResult(a).intent, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        waitFor("screenshot uploaded", () -> server.state().<Map<String, byte[]>>ext("uploads", HashMap::new).size() > uploads);
        settle();
        // the user picks another screenshot, which can no longer be read, so its upload fails
        tap(b.frontPhotoLayout);
        // The file is never created in the cache directory, so reading it fails and its upload
        // fails with it.
        Uri gone = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
        shadowOf(a).receiveResult(nextForResult(a).intent, Activity.RESULT_OK, new Intent().setData(gone));
        waitFor("upload failed", () -> "上传出错".equals(lastToast()));
        settle();
        tap(b.submitText);
        // The failed second pick has replaced the first screenshot's URL, so submitting asks for a
        // screenshot again instead of sending the earlier one.
        assertEquals("请上传平台个人页截图", lastToast());
        settle();
        // The state and info equal to their earlier values show that no application was submitted.
        assertEquals(stateBefore, user("13900000000").vipState);   // nothing was sent
        assertEquals(sentBefore, user("13900000000").vipInfo);
        assertFalse(a.isFinishing());
    }

    @Test
    public void realNameSubmitsTheIdentityButTheFaceCheckStandInNeverPasses() {
        signIn("13900000000");
        // The camera permission is granted up front so that the face step is not held at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AuthenticationRealNameActivity r = open(AuthenticationRealNameActivity.class, intent(AuthenticationRealNameActivity.class));
        ActivityRealNameBinding b = binding(r);
        b.phoneEdit.setText("李四"); // the name field of this binding
        b.nameEdit.setText("11010519900101123X"); // the ID number field
        tap(b.actionText);
        // A non-empty KYC token means the server accepted the name and ID number.
        waitFor("kyc token issued", () -> !user("13900000000").kycToken.isEmpty());
        assertEquals("李四", user("13900000000").kycName);
        settle();
        // kycState stays 0 and the view model's isAuthenticated stays false because the face check
        // in this setup never passes.
        assertEquals(0, user("13900000000").kycState);
        assertFalse(new ViewModelProvider(r).get(AuthenticationRealNameViewModel.class).isAuthenticated.get());
    }

    @Test
    public void unbindingWeChatReachesTheServer() {
        signIn("13800000000");
        // The server record and the local preference are both set to the same id so the screen
        // opens in the bound state, showing the unbind label.
        user("13800000000").wx = "wx-openid-10001";
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), "wx_bind_info", "wx-openid-10001"); // as LoginHelper stores it
        SafeAccountActivity s = open(SafeAccountActivity.class, intent(SafeAccountActivity.class));
        SafeAccountBinding b = binding(s);
        assertEquals("解绑", b.statusText.getText().toString());
        tap(b.statusText);
        DialogMessageBinding d = dialog(s);
        assertEquals("解绑后,将不能使用微信登录,需要继续解除绑定吗?", d.message.getText().toString());
        // The secondary button is the one that confirms the unbind in this dialog.
        tap(d.secondaryButton);
        waitFor("unbound on the server", () -> user("13800000000").wx.isEmpty());
        waitFor("shown as unbound", () -> "绑定".contentEquals(b.statusText.getText()));
        // After the unbind the local binding preference is reset to an empty string.
        assertEquals("", PrefsUtils.getString(s, "wx_bind_info"));
    }

    @Test
    public void changingTheBoundPhoneVerifiesTheOldOneFirst() {
        signIn("13900000000");
        // Account 10002 is the one signed in with this phone. The finally block restores its phone
        // on the shared server so later tests can still sign in with it.
        try {
            SafeAccountActivity s = open(SafeAccountActivity.class, intent(SafeAccountActivity.class));
            // opens taps the view and returns the intent it started, which then opens the next
            // screen in the chain.
            MyBindPhoneActivity m = open(MyBindPhoneActivity.class, opens(s, ((SafeAccountBinding) binding(s)).accountLayout));
            ChangePhoneActivity c = open(ChangePhoneActivity.class, opens(m, ((BindPhoneBinding) binding(m)).phoneText));
            ChangePhoneViewModel vm = new ViewModelProvider(c).get(ChangePhoneViewModel.class);
            ChangePhoneBinding b = binding(c);
            // Called on the view model directly because step 1's get-code control is not used from
            // the binding here.
            vm.requestInitialCode(); // step 1's "get code": a code to the bound phone
            String code = codeFor("13900000000");
            // The entered code is chosen so that it always differs from the one the server issued.
            b.verifyCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
            tap(b.nextStepButton);
            waitFor("wrong code refused", () -> "验证码错误或已过期".equals(lastToast()));
            // A refused code keeps the flow on step 1.
            assertEquals(1, (int) vm.step.get());
            b.verifyCodeEdit.setText(code);
            tap(b.nextStepButton);
            waitFor("step 2", () -> vm.step.get() == 2);
            b.phoneEdit.setText("13700000000");
            vm.sendNewPhoneCode(); // step 2's "get code"
            b.newCodeEdit.setText(codeFor("13700000000"));
            tap(b.submitButton);
            Intent[] next = new Intent[1];
            // The intent is captured inside the poll because getNextStartedActivity removes it
            // from the shadow's queue.
            waitFor("back to account security", () -> (next[0] = shadowOf(c).getNextStartedActivity()) != null);
            assertEquals(SafeAccountActivity.class.getName(), next[0].getComponent().getClassName());
            // The server now holds the new number for account 10002, which shows that both codes
            // were checked.
            assertEquals("13700000000", server.state().user(10002).phone);
        } finally {
            server.state().user(10002).phone = "13900000000";
        }
    }

    @Test
    public void passwordChangeNeedsTheSmsCheckAndMatchingEntries() {
        signIn("13900000000");
        SafeAccountActivity s = open(SafeAccountActivity.class, intent(SafeAccountActivity.class));
        SetPwdSafeCheckActivity check = open(SetPwdSafeCheckActivity.class,
                opens(s, ((SafeAccountBinding) binding(s)).phoneLayout));
        SetPwdSafeCheckViewModel cvm = new ViewModelProvider(check).get(SetPwdSafeCheckViewModel.class);
        cvm.sendCode(); // the "get code" text; the phone is the account's
        ((SetPwdSafeCheckBinding) binding(check)).oldPasswordEdit.setText(codeFor("13900000000")); // the code field
        // Tapping submit with the SMS code entered leads on to SetPwdActivity, whose intent opens
        // the password form.
        SetPwdActivity p = open(SetPwdActivity.class, opens(check, ((SetPwdSafeCheckBinding) binding(check)).submitText));
        ActivitySetPwdBinding b = binding(p);
        // The two entries differ in their last digit, which must produce the mismatch message and
        // no server change.
        b.confirmEt.setText("newpass123");
        b.nameEt.setText("newpass124");
        tap(b.errorTv); // submit
        // Every TextView under the root is searched because the message is not checked through a
        // named binding field.
        waitFor("mismatch shown", () -> find(b.getRoot(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(v -> "*两次输入的密码不一致，请重新输入".contentEquals(v.getText())));
        b.nameEt.setText("newpass123");
        tap(b.errorTv);
        // The server stores the MD5 hex of the password, so a case-insensitive comparison matches
        // either hex case.
        waitFor("password changed", () -> Md5Utils.md5OfString("newpass123").equalsIgnoreCase(user("13900000000").password));
        waitFor("form closed", p::isFinishing);
        assertTrue(logsIn("13900000000", "newpass123"));
        // A login with the old password must now fail, which shows that it was replaced rather
        // than kept alongside the new one.
        assertFalse(logsIn("13900000000", "abc12345")); // the seeded password
    }

    /** A password login through the app's repository: true when the stand-in accepts it, false on its error answer. */
    private static boolean logsIn(String phone, String password) {
        // The holder stays null until a callback runs, so waitFor can tell "no answer yet" apart
        // from a false result.
        Boolean[] ok = new Boolean[1];
        AccountRepository.getInstance().loginWithPassword(phone, password, new DefaultApiCallback<LoginResult>() {
            @Override
            public void onSuccess(Call call, LoginResult result) {
                ok[0] = true;
            }

            @Override
            public void onError(Call call, BaseResult result) {
                ok[0] = false;
            }
        });
        waitFor("login answer", () -> ok[0] != null);
        return ok[0];
    }
}
