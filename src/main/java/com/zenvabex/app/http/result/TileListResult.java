/*
 * Converts a tile response into model Tile objects that carry an id, a background image and a
 * redirect URL. Inside Data the name Tile means the nested bean, while in toList it means the
 * imported model.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Tile;

import java.util.ArrayList;
import java.util.List;

public class TileListResult extends BaseResult
{

    public Data data;

    public List<Tile> toList()
    {
        List<Tile> tileList = new ArrayList<>();
        // A null tiles list yields an empty list.
        if (data.tiles == null)
        {
            return tileList;
        }
        for (Data.Tile tile : data.tiles)
        {
            Tile t = new Tile();
            t.id = tile.tile_id;
            t.imageUrl = tile.bg_image;
            t.redirectUrl = tile.url;
            tileList.add(t);
        }

        return tileList;
    }

    public static class Data
    {

        public List<Tile> tiles;

        public static class Tile
        {
            public String name;
            public String tile_id;
            public String url;
            public String bg_image;
        }
    }
}
