/*
 * Starts the language screen with a byte code in the "language" extra, checks which button shows
 * its dark drawable, and checks what a tap returns and what it writes to the "FirstUse"
 * preferences. The first test covers a known code, the second a code the screen does not map.
 */
package djf.djf_ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSetActivityTest {
    @Test
    public void showsTheGivenLanguageAndATapReturnsAndStoresTheChoice() {
        // Code 3 marks language_jan with its dark drawable, while language_thi keeps its plain
        // one.
        LanguageSetActivity activity = start((byte) 3);
        assertBackground(activity, R.id.language_jan, R.drawable.language_jpn_dark);
        assertBackground(activity, R.id.language_thi, R.drawable.language_thi);

        activity.findViewById(R.id.language_thi).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of -1 makes a missing extra fail; tapping language_thi returns code 4.
        assertEquals(4, shadowOf(activity).getResultIntent().getByteExtra("language", (byte) -1));
        SharedPreferences prefs = activity.getSharedPreferences("FirstUse", Context.MODE_PRIVATE);
        // The default true means the assertion passes only if the tap wrote false under
        // "FirstUse".
        assertFalse(prefs.getBoolean("FirstUse", true));
        assertEquals(4, prefs.getInt("Language", -1));
    }

    @Test
    public void anUnknownCodeShowsSimplifiedChineseAndStoresNothing() {
        // Code 9 is not one the screen maps, and it falls back to the simplified Chinese button.
        LanguageSetActivity activity = start((byte) 9);
        assertBackground(activity, R.id.language_chn, R.drawable.language_chn_dark);
        assertFalse(activity.isFinishing());
        // contains() proves that no "Language" key was written, which a default value could not
        // show.
        assertFalse(activity.getSharedPreferences("FirstUse", Context.MODE_PRIVATE).contains("Language"));
    }

    private static LanguageSetActivity start(byte language) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSetActivity.class).putExtra("language", language);
        return Robolectric.buildActivity(LanguageSetActivity.class, intent).setup().get();
    }

    private static void assertBackground(Activity activity, int button, int drawable) {
        // The drawable is compared by the resource id it was created from, not by the drawable
        // object.
        assertEquals(drawable, shadowOf(activity.findViewById(button).getBackground()).getCreatedFromResId());
    }
}
