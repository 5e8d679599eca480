/*
 * Backs a two-tab province and city picker built from a region.json list of nested Region objects.
 * loadRegions reads the file, preferring a copy in the disk cache dir over the bundled asset, and
 * fills provinces. selectTab rebuilds the list for the chosen tab and marks the entry that matches
 * the current selection. The same Region objects sit in allRegions and in both observable lists,
 * so the selected and displayName values set here change shared objects.
 */
package com.zenvabex.app.ui.shop.dialog;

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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RegionViewModel extends AbstractViewModel {

    public ObservableValue<List<Region>> provinces = new ObservableValue(new ArrayList());
    public ObservableValue<List<Region>> cities = new ObservableValue(new ArrayList());
    public ObservableValue<Region> selectedProvince = new ObservableValue(new Region());
    public ObservableValue<Region> selectedCity = new ObservableValue(new Region());
    /**
     * 0 shows provinces and 1 shows cities; it starts at 0, so selectTab(0) does nothing until
     * another tab has been chosen.
     */
    public ObservableValue<Integer> tabIndex = new ObservableValue(0);
    public SingleEventLiveData<Void> closeEvent = new SingleEventLiveData<>();

    /**
     * Top-level regions parsed from region.json; loadRegions leaves this non-null even when
     * parsing fails.
     */
    private List<Region> allRegions = new ArrayList<>();

    public RegionViewModel(@NonNull Application application) {
        super(application);
    }

    public void selectTab(int index) {
        // Reselecting the current tab does nothing; an index other than 0 or 1 only updates
        // tabIndex.
        if(index == tabIndex.get()) return;
        tabIndex.setValue(index);
        if(index == 0) {
            provinces.get().clear();
            for(Region region: allRegions) {
                region.selected = TextUtils.equals(region.id, selectedProvince.get().id);
                provinces.get().add(region);
            }
            provinces.notifyChanged();
        } else if(index == 1) {
            cities.get().clear();
            List<Region> children = selectedProvince.get().children;
            // A province without children yields an empty city list.
            if(children != null) {
                for(Region region: children) {
                    // Only a city named like its province gets the province name as displayName;
                    // other cities keep their existing displayName.
                    if(TextUtils.equals(selectedProvince.get().name, region.name)) {
                        region.displayName = selectedProvince.get().name;
                    }
                    region.selected = TextUtils.equals(region.id, selectedCity.get().id);
                    cities.get().add(region);
                }
            }
            cities.notifyChanged();
        }
    }

    public void close() {
        closeEvent.call();
    }

    public void loadRegions() {
        InputStreamReader reader = null;
        InputStream inputStream = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            Type listOfRegion = new TypeToken<List<Region>>(){}.getType();

            File cacheFile = new File(AppUtils.getDiskCacheDir(getApplication()), "region.json");
            // A cached region.json takes precedence over the asset copy.
            if(cacheFile.exists()) {
                inputStream = new FileInputStream(cacheFile);
            } else {
                inputStream = getApplication().getAssets().open("region.json");
            }
            reader = new InputStreamReader(inputStream);
            // On an I/O or parse error the exception is only printed and allRegions keeps its
            // earlier value.
            allRegions = gson.fromJson(reader, listOfRegion);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(inputStream);
        }

        // Gson returns null for empty input, so this guard keeps allRegions non-null.
        if(allRegions == null) allRegions = new ArrayList<>();

        if(!allRegions.isEmpty()) {
            // Appends without clearing first; postChanged lets this run from a background thread.
            provinces.get().addAll(allRegions);
            provinces.postChanged();
        }
    }
}
