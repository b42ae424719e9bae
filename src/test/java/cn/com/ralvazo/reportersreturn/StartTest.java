package cn.com.ralvazo.reportersreturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallLauncherShowsLoginAskingForAScan() {
        AppDriver driver = new AppDriver();
        Activity shown = driver.launch();
        assertEquals(LoginActivity.class, shown.getClass());
        assertTrue(driver.visibleTexts().contains(shown.getString(R.string.login_scan_hint)));
    }
}
