package com.zenvabex.app;

import static org.junit.Assert.assertSame;

import com.zenvabex.app.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void applicationStartsFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
    }
}
