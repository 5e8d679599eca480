package com.zenvabex.app.support;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The one image engine handed to the picture picker.
 */
public class ImageEngineProvider implements ImageEngine {

    private static final ImageEngineProvider instance = new ImageEngineProvider();

    private ImageEngineProvider() {
    }

    public static ImageEngineProvider getInstance() {
        return instance;
    }
}
