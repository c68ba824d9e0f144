/*
 * Drives the colour-temperature screen through one tap and the OK button and checks label, button
 * colours and returned result at each step. The label, the highlight and the returned extra must
 * always agree on the chosen value.
 */
package djf.djf_ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSetActivityTest {
    /**
     * The four choice buttons; assertOnlyChosen walks all of them, so each must exist in the
     * layout.
     */
    private static final int[] BUTTONS = {R.id.color_temp_3000, R.id.color_temp_4000, R.id.color_temp_5000, R.id.color_temp_6000};

    @Test
    public void opensWith3000KAndATapMovesTheChoiceThenOkConfirms() {
        ColorSetActivity activity = Robolectric.buildActivity(ColorSetActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.color_temp_sel);
        assertEquals("3000K", label.getText().toString());
        // With no tap yet, 3000K is the one preselected choice.
        assertOnlyChosen(activity, R.id.color_temp_3000);

        activity.findViewById(R.id.color_temp_5000).performClick();
        assertEquals("5000K", label.getText().toString());
        assertOnlyChosen(activity, R.id.color_temp_5000);

        // OK finishes with RESULT_OK and returns the label text, here "5000K", under the extra
        // "Color_temp".
        activity.findViewById(R.id.color_temp_OK).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("5000K", shadowOf(activity).getResultIntent().getStringExtra("Color_temp"));
    }

    private static void assertOnlyChosen(Activity activity, int chosen) {
        for (int id : BUTTONS) {
            Button button = activity.findViewById(id);
            // The chosen button has a blue background and red text; every other one is white with
            // black text. The background must be a ColorDrawable, or the cast fails.
            assertEquals(id == chosen ? Color.BLUE : Color.WHITE, ((ColorDrawable) button.getBackground()).getColor());
            assertEquals(id == chosen ? Color.RED : Color.BLACK, button.getCurrentTextColor());
        }
    }
}
