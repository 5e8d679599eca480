/*
 * Holds the region tree and the state of the three-step picker. loadRegions parses a JSON list of
 * Regions and fills the province list; it prefers a copy in the disk cache directory over the
 * bundled asset. selectTab then rebuilds the province, city or district list from the stored tree
 * and the current selections, and flags the row whose id matches the stored choice. Each list is
 * cleared and refilled in place rather than replaced, because the dialog's adapters keep
 * references to those same list objects.
 */
package com.zenvabex.app.ui.setting.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.Region;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.IoUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RegionViewModel extends AbstractViewModel {
    public ObservableValue<List<Region>> provinces = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<List<Region>> cities = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<List<Region>> districts = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<Region> selectedProvince = new ObservableValue<>(new Region());

    public ObservableValue<Region> selectedCity = new ObservableValue<>(new Region());

    public ObservableValue<Region> selectedDistrict = new ObservableValue<>(new Region());

    public ObservableValue<Integer> tabIndex = new ObservableValue<>(0);

    public SingleEventLiveData<Void> dismissEvent = new SingleEventLiveData<>();

    private List<Region> regions;

    public RegionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns without rebuilding when the index equals the current tab, so the shown list stays as
     * it is. Index values other than 0, 1 and 2 only update tabIndex.
     */
    public void selectTab(int index) {
        if ( index == tabIndex.get() ) {
            return;
        }
        tabIndex.setValue(index);
        if ( index == 0 ) {
            provinces.get().clear();
            for (Region region : regions) {
                region.selected = TextUtils.equals(region.id, selectedProvince.get().id);
                provinces.get().add(region);
            }
            provinces.notifyChanged();
        } else if ( index == 1 ) {
            cities.get().clear();
            // Cities come from the selected province's children. A province with null children
            // yields an empty city list.
            List<Region> regions = selectedProvince.get().children;
            if ( regions != null ) {
                for (Region region : regions) {
                    // When a city has the same name as its province, its displayName is set to
                    // that name.
                    if ( TextUtils.equals(selectedProvince.get().name, region.name) ) {
                        region.displayName = selectedProvince.get().name;
                    }
                    // Only a city whose id equals the stored selectedCity id is flagged, so at
                    // most the previously chosen city is highlighted.
                    region.selected = TextUtils.equals(region.id, selectedCity.get().id);
                    cities.get().add(region);
                }
            }
            cities.notifyChanged();
        } else if ( index == 2 ) {
            districts.get().clear();
            List<Region> regions = selectedCity.get().children;
            if ( regions != null ) {
                for (Region region : regions) {
                    region.selected = TextUtils.equals(region.id, selectedDistrict.get().id);
                    districts.get().add(region);
                }
            }
            districts.notifyChanged();
        }
    }

    public void requestDismiss() {
        dismissEvent.call();
    }

    /**
     * 读取地区数据，优先使用本地文件，否则读取 assets 中的 region.json
     */
    public void loadRegions() {
        Gson gson = new GsonBuilder().create();
        InputStreamReader reader = null;
        InputStream inputStream = null;
        try {
            // A file named region.json in the disk cache directory takes precedence over the asset
            // with the same name.
            File remoteFile = new File(AppUtils.getDiskCacheDir(getApplication()), "region.json");
            if ( remoteFile.exists() ) {
                inputStream = new FileInputStream(remoteFile);
            } else {
                inputStream = getApplication().getAssets().open("region.json");
            }
            reader = new InputStreamReader(inputStream);
            regions = gson.fromJson(reader, new TypeToken<List<Region>>() {}.getType());
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(inputStream);
        }
        // The dialog runs this method on the IO pool, and the change is signalled with
        // postChanged. A null or empty result posts nothing.
        if ( regions != null && !regions.isEmpty() ) {
            provinces.get().addAll(regions);
            provinces.postChanged();
        }
    }
}
