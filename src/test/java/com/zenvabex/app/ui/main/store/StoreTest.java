/*
 * Signs in as 13800000000, whose shop is s10001, and drives the store tab and the store settings
 * screens, checking results against that shop's record on the test server. The store tab's income
 * is recomputed here from the server's orders paid since the start of the server's current day,
 * and must match the formatted text shown. Name and description edits are checked both ways:
 * refused input leaves the server value unchanged, and valid input is saved and closes the screen.
 * Views without a usable public binding field are fetched by name through view().
 */
package com.zenvabex.app.ui.main.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenvabex.app.databinding.ActivityMainBinding;
import com.zenvabex.app.databinding.EditDescriptionBinding;
import com.zenvabex.app.databinding.StoreBinding;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.ui.store.EditDescriptionActivity;
import com.zenvabex.app.ui.store.EditNameActivity;
import com.zenvabex.app.ui.store.SettingActivity;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import server.Json;
import server.Model;

/** Store tab, share sheet, store page, income explainer, settings and edit name, description, the live goods flag. */
public class StoreTest extends ScreenTestBase {
    @Test
    public void storeTabShowsTheShopAndTodaysIncomeAndItsButtonsWork() throws Exception {
        signIn("13800000000");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(1);
        Fragment[] f = new Fragment[1];
        waitFor("store tab", () -> {
            // Scans the attached fragments; the tab's view may be created later, so both the
            // fragment and its view are checked.
            for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof StoreFragment) f[0] = x;
            return f[0] != null && f[0].getView() != null;
        });
        StoreBinding b = DataBindingUtil.getBinding(f[0].getView());
        // Midnight of the server's current day, found by formatting now as a date and parsing it
        // back.
        long dayStart = Json.fmt("yyyy-MM-dd").parse(Json.day(server.state().now())).getTime();
        BigDecimal income = BigDecimal.ZERO;
        for (Model.Order o : server.state().shopOrders("s10001")) {
            // Only paid orders since that midnight count, adding the income of each of their
            // sub-orders.
            if (o.paid() && o.payTime >= dayStart) for (Model.SubOrder s : o.subs) income = income.add(s.income);
        }
        // Formatted the way the screen formats it, so the text can be compared exactly.
        String expected = AppUtils.formatDecimalString(income.toPlainString());
        // the name is shown by saleView, today's income by nameView (binding field names are shuffled)
        String name = server.state().shops.get("s10001").name;
        waitFor("name and income", () -> name.contentEquals(b.saleView.getText()) && expected.contentEquals(b.nameView.getText()));
        // the store holds a live goods (10007), remembered for the goods manager's live tab
        waitFor("has-live flag", () -> PrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "has_live_shop"));

        tap(view(b, "mboundView7")); // the (?) beside the income
        waitFor("income explainer", () -> f[0].getChildFragmentManager().findFragmentByTag("income_question_dialog") != null);
        tap(view(b, "mboundView3")); // share
        waitFor("share sheet", () -> f[0].getChildFragmentManager().findFragmentByTag("share_page_dialog") != null);
        // Opens the store page, whose URL ends with the shop id.
        assertTrue(opens(main, view(b, "mboundView17")).getStringExtra("url").endsWith("shopId=s10001"));
        // Tapping the name opens the store settings.
        assertEquals(SettingActivity.class.getName(), opens(main, b.saleView).getComponent().getClassName());
        assertEquals(WebActivity.class.getName(), opens(main, view(b, "mboundView21")).getComponent().getClassName());
    }

    @Test
    public void editNameSavesTheNameOnTheServerAndRefusesSymbols() {
        signIn("13800000000");
        SettingActivity settings = open(SettingActivity.class, intent(SettingActivity.class));
        // The row opens EditNameActivity; the test then opens that screen directly with a plain
        // intent.
        assertEquals(EditNameActivity.class.getName(), opens(settings, view(binding(settings), "layoutCacheItem")).getComponent().getClassName());
        EditNameActivity a = open(EditNameActivity.class, intent(EditNameActivity.class));
        // The first EditText found in the window is the name field.
        EditText name = find(a.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
        View save = view(binding(a), "mSaveText");
        String before = server.state().shops.get("s10001").name;

        name.setText("好物 小店");
        tap(save);
        // A name containing a space is refused locally with a toast, and the server's name must
        // stay as it was.
        assertEquals("店铺名称包含非法信息", lastToast());
        settle();
        assertEquals(before, server.state().shops.get("s10001").name);

        name.setText("好物小店");
        tap(save);
        waitFor("saved and closed", a::isFinishing);
        assertEquals("好物小店", server.state().shops.get("s10001").name);
    }

    @Test
    public void editDescriptionSavesItOnTheServerAndRefusesAnEmptyOne() {
        signIn("13800000000");
        SettingActivity settings = open(SettingActivity.class, intent(SettingActivity.class));
        // As SettingViewModel.openEditDescription starts it.
        EditDescriptionActivity a = open(EditDescriptionActivity.class, opens(settings, view(binding(settings), "layoutClearItem")));
        EditDescriptionBinding b = binding(a);
        // The save control is the view held in the binding field named countTextView.
        View save = view(b, "countTextView");
        String before = server.state().shops.get("s10001").intro;

        b.descriptionInput.setText("");
        tap(save);
        // An empty description is refused with a toast; nothing is saved and the screen stays
        // open.
        assertEquals("请填写店铺简介", lastToast());
        settle();
        assertEquals(before, server.state().shops.get("s10001").intro);
        assertFalse(a.isFinishing());

        b.descriptionInput.setText("新到一批手工茶具");
        tap(save);
        waitFor("saved and closed", a::isFinishing);
        assertEquals("新到一批手工茶具", server.state().shops.get("s10001").intro);
    }

    @Test
    public void storeAvatarIsUploadedThenSavedOnTheServer() throws Exception {
        signIn("13800000000");
        SettingActivity s = open(SettingActivity.class, intent(SettingActivity.class)); // the store tab passes no extras
        // Kept to show that changing the avatar leaves the background image untouched.
        String background = server.state().shops.get("s10001").bgImage;
        tap(view(binding(s), "layoutRefreshItem")); // the avatar row
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        waitFor("picker opened", () -> (pick[0] = shadowOf(s).getNextStartedActivityForResult()) != null);
        // Request code 1000 is the picker's, and the result must be delivered with that same
        // intent.
        assertEquals(1000, pick[0].requestCode);
        // Returns the picked image's Uri as the picker result; the screen then uploads it and
        // saves the returned path as the cover.
        shadowOf(s).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        waitFor("avatar saved", () -> server.state().shops.get("s10001").cover.contains("/img/upload/"));
        // The stored upload holds exactly the picked image's bytes.
        assertArrayEquals(IMAGE, uploaded(server.state().shops.get("s10001").cover));
        assertEquals(background, server.state().shops.get("s10001").bgImage);
    }
}
