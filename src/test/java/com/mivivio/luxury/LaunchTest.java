package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.mivivio.luxury.activity.StartNowActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void launchRegistersDeviceLoadsConfigAndOpensStartScreen() {
        assertEquals(StartNowActivity.class.getName(), launch().getComponent().getClassName());
        assertNotEquals(0L, (long) SharedPreferencesUtil.getSPLong("UniquedId", "uuid"));
        assertEquals("http://127.0.0.1:18733/car/", AppUtil.getLoadData().getSuperCarUrl());
        assertEquals("http://127.0.0.1:18733/static/", AppUtil.getSuperCarConfig().getStaticUrl());
    }
}
