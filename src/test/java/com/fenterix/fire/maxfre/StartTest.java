package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenterix.fire.maxfre.uis.WelcomeFirstActivity;

import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    @Test
    public void launcherShowsTheSplashCountdown() throws Exception {
        phone.boot().launch();
        assertEquals(WelcomeFirstActivity.class, phone.top().getClass());
        assertTrue(((TextView) phone.find("inload_timer")).getText().toString().startsWith("Loading in "));
    }
}
