/*
 * Checks under Robolectric that the package's launch Intent names ScanActivity, and that
 * ScanActivity and ControlActivity each come up with one LinearLayout as the root of their content
 * view. Both tests share one helper that inspects the content frame after setup.
 */
package djf.djf_ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launchIntentOpensTheScanScreenWithItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ScanActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and makes it visible, so the
        // layout is inflated before the check.
        assertShowsBareLayout(Robolectric.buildActivity(ScanActivity.class, launch).setup().get());
    }

    @Test
    public void controlScreenOpensWithItsLayout() {
        assertShowsBareLayout(Robolectric.buildActivity(ControlActivity.class).setup().get());
    }

    /**
     * setContentView puts the inflated layout into the android.R.id.content frame, so a single
     * child there is the layout root; the instanceof check fixes its type.
     */
    private static void assertShowsBareLayout(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
