/*
 * Exercises the address book under Robolectric against the in-process server state. The first test
 * loads the list for account 10001 and deletes its second row on the server. It then reopens the
 * list in picker mode, where tapping a row posts the chosen Address as event 1010 to the
 * registered events collector and closes the screen. The second test waits for the app's start to
 * cache region.json, which the region picker reads. It then fills the edit form, has a ten-digit
 * phone refused, picks a region in three levels, and checks the saved record on the server.
 */
package com.zenvabex.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenvabex.app.databinding.AddressItemBinding2;
import com.zenvabex.app.databinding.AddressListBinding;
import com.zenvabex.app.databinding.EditAddressBinding;
import com.zenvabex.app.databinding.RegionBinding;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The address book (also in picker mode) and adding an address with the region picker. */
public class AddressTest extends ScreenTestBase {

    @Test
    public void listShowsTheServersAddressesDeleteReachesTheServerAndPickerReturnsTheRow() {
        signIn("13800000000");
        // As MineViewModel.openAddress starts it: no extras.
        AddressActivity a = open(AddressActivity.class, intent(AddressActivity.class));
        AddressListBinding b = binding(a);
        // The expected row count comes from the server's own list for account 10001, so the test
        // does not depend on how many addresses are seeded.
        int count = server.state().addresses(10001).size();
        waitFor("addresses", () -> b.addressList.getAdapter().getItemCount() == count);
        AddressItemBinding2 second = tapRow(b.addressList, 1); // the server lists the default first
        assertTrue(second.addressView.getText().toString().endsWith("世纪大道100号环球金融中心20层"));
        second.delete.performClick();
        // The dialog's secondary button confirms the delete, and only then is the request sent.
        tap(dialog(a).secondaryButton);
        // The server keys addresses by id string, so the row in position 1 here is address "2".
        waitFor("address 2 deleted on the server", () -> !server.state().addresses.containsKey("2"));
        // The adapter drops the row as well, leaving one fewer than the starting count.
        assertEquals(count - 1, b.addressList.getAdapter().getItemCount());

        // Picker mode, as the order screen opens it: a row tap hands the address back (1010) and closes.
        EventBus.getDefault().register(events);
        AddressActivity p = open(AddressActivity.class, intent(AddressActivity.class).putExtra("from", 1));
        AddressListBinding pb = binding(p);
        // The deletion has persisted, so picker mode loads one row fewer from the server.
        waitFor("addresses", () -> pb.addressList.getAdapter().getItemCount() == count - 1);
        tapRow(pb.addressList, 0);
        assertTrue(p.isFinishing());
        // The first row is the default address, id "1", and it is what the event carries.
        assertEquals("1", ((Address) events.find(1010).value).id);
    }

    @Test
    public void addingAnAddressStoresItOnTheServer() {
        signIn("13800000000");
        // The app's start caches the region list that the region picker reads.
        open(MainActivity.class, intent(MainActivity.class));
        File regions = new File(AppUtils.getDiskCacheDir(RuntimeEnvironment.getApplication()), "region.json");
        // The region picker reads region.json from the disk cache, so that file has to exist
        // before the picker can show any rows.
        waitFor("region list cached", regions::exists);

        AddressActivity list = open(AddressActivity.class, intent(AddressActivity.class));
        EditAddressActivity e = open(EditAddressActivity.class,
                opens(list, ((AddressListBinding) binding(list)).titleText)); // the add button
        EditAddressBinding b = binding(e);
        // The fields are taken in layout order, which this test relies on: name, phone, then
        // detail.
        List<EditText> fields = find(b.getRoot(), EditText.class, new ArrayList<>()); // name, phone, detail
        fields.get(0).setText("王五");
        // This number has only ten digits, so saving must be refused with the eleven-digit toast.
        fields.get(1).setText("1370000111");
        fields.get(2).setText("人民路1号2单元");
        tap(b.phoneLabel); // save
        assertEquals("请输入11位手机号码", lastToast());
        fields.get(1).setText("13700001111");

        tap(b.nameLabel); // the region row opens the picker
        Fragment[] d = new Fragment[1];
        // The dialog fragment is only usable once its view exists, because its binding is taken
        // from that view.
        waitFor("region picker", () -> (d[0] = e.getSupportFragmentManager().findFragmentByTag("region_dialog")) != null
                && d[0].getView() != null);
        RegionBinding r = DataBindingUtil.getBinding(d[0].getView());
        tapRow(r.firstList, 0);  // 北京市
        tapRow(r.secondList, 0); // 北京市
        // Row 1 of the third list is taken rather than row 0, and the region string asserted below
        // records the choice made here.
        tapRow(r.thirdList, 1);  // 朝阳区
        tap(b.phoneLabel);
        waitFor("saved", e::isFinishing);
        server.Model.Address saved = null;
        // The saved record is found by the name entered above, since its id is not known in
        // advance.
        for (server.Model.Address x : server.state().addresses(10001)) if (x.name.equals("王五")) saved = x;
        assertEquals("北京市-北京市-朝阳区", saved.region);
        assertEquals("13700001111", saved.phone);
        assertEquals("人民路1号2单元", saved.address);
        // A newly added address is not stored as the default.
        assertFalse(saved.isDef);
    }
}
