import com.ssk.ramayanam.activity.MainActivity;

import org.junit.Test;

import app.ScreenTest;

/**
 * The app's start here: Robolectric hosts MainActivity; once the books have loaded, the screen is
 * written to target/screen.png and the texts that show are printed.
 */
public class Start extends ScreenTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = launchMain();
        screenshot(activity, "target/screen.png");
        for (String text : shownTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
