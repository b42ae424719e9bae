package cn.com.ralvazo.reportersreturn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.ReplacementServer;

/**
 * The README's start command: runs the launcher activity under Robolectric with the replacement
 * server on 127.0.0.1, prints the screen shown and writes it to target/screen.png.
 * Not a test (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ReplacementServer server = ReplacementServer.start(Integer.getInteger("stubs.port", 0));
        try {
            AppDriver driver = new AppDriver();
            driver.launch();
            System.out.println("Activity shown: " + driver.top().getClass().getName());
            System.out.println("Visible texts: " + driver.visibleTexts());
            File png = new File("target/screen.png");
            driver.screenshot(png);
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
