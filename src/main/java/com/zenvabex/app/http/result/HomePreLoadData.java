/*
 * Plain container grouping banner, tile, catalog and shop model lists; unlike the result classes
 * it does not extend BaseResult.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Tile;

import java.util.List;

public class HomePreLoadData {
    public List<Banner> bannerList;
    public List<Tile> tileList;
    public List<Catalog> catalogList;
    public List<Shop> shopList;
}
