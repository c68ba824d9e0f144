/*
 * Covers the version screen: the name and version texts, the rename dialog and its length limit,
 * the OK result, and the link to the agreement page. Each test starts the activity with a Bundle
 * that sets the first-use and connected flags. The rename helper opens the dialog, fills it in and
 * presses OK, then returns it so the test can check whether it closed.
 */
package djf.djf_ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Version_displayTest {
    @Test
    public void showsTheNameOnlyWhenConnectedAndBothVersions() {
        // Not first use and connected, so the stored device name is shown.
        Version_display activity = start(false, true);
        assertEquals("Light", text(activity, R.id.set_device_add_edit));
        assertEquals("V1.2", text(activity, R.id.main_ver));
        assertEquals("V3.4", text(activity, R.id.blue_ver));
        // When not connected, the name field shows the placeholder text instead of "Light".
        assertEquals("未连接", text(start(false, false), R.id.set_device_add_edit));
    }

    @Test
    public void renameKeepsNamesUpTo20CharactersAndOkReturnsIt() {
        Version_display activity = start(false, true);
        // Exactly 20 characters is the longest name that is accepted, and the dialog closes.
        AlertDialog dialog = rename(activity, "12345678901234567890");
        assertEquals("蓝牙设备名称修改", ((TextView) dialog.findViewById(R.id.blue_name_mod)).getText().toString());
        assertEquals("12345678901234567890", text(activity, R.id.set_device_add_edit));
        assertFalse(dialog.isShowing());

        // 21 characters is one over the limit: a toast appears, the name is kept and the dialog
        // stays open.
        dialog = rename(activity, "123456789012345678901");
        assertEquals("名称长度小于六个汉字", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678901234567890", text(activity, R.id.set_device_add_edit));
        assertTrue(dialog.isShowing());
        // A rejected dialog does not close itself, and only cancel closes it here.
        dialog.findViewById(R.id.btn_blue_cancle).performClick();
        assertFalse(dialog.isShowing());

        // OK returns the name now shown under the extra "Device_name".
        activity.findViewById(R.id.btn_version_OK).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("12345678901234567890", shadowOf(activity).getResultIntent().getStringExtra("Device_name"));
    }

    @Test
    public void renameIsRefusedWhenNotConnected() {
        Version_display activity = start(false, false);
        // Renaming while not connected only shows the placeholder toast; the field is unchanged
        // and the dialog stays up.
        AlertDialog dialog = rename(activity, "Lamp");
        assertEquals("未连接", ShadowToast.getTextOfLatestToast());
        assertEquals("未连接", text(activity, R.id.set_device_add_edit));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void okOnFirstUseSetsNoResult() {
        Version_display activity = start(true, true);
        activity.findViewById(R.id.btn_version_OK).performClick();
        assertTrue(activity.isFinishing());
        // No setResult call on first use leaves the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theLinkOpensTheAgreementAndPrivacyPage() {
        Version_display activity = start(false, true);
        // The clickable span is looked up in the first 11 characters of the text, and the first
        // span found is clicked by hand.
        TextView link = activity.findViewById(R.id.private_ver);
        ((Spanned) link.getText()).getSpans(0, 11, ClickableSpan.class)[0].onClick(link);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(view_private.class.getName(), started.getComponent().getClassName());

        view_private page = Robolectric.buildActivity(view_private.class, started).setup().get();
        // The page's layout root is a scrolling ViewGroup, and its first child is the TextView
        // that holds both headings.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(text.contains("服务协议") && text.contains("隐私政策"));
    }

    /**
     * Builds the "version" Bundle with a fixed name and versions, so the expected texts above
     * follow from these values.
     */
    private static Version_display start(boolean first, boolean connected) {
        Bundle version = new Bundle();
        version.putString("device_name", "Light");
        version.putString("Blue_Version", "V3.4");
        version.putString("Main_Version", "V1.2");
        version.putBoolean("First", first);
        version.putBoolean("Connected", connected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Version_display.class).putExtra("version", version);
        return Robolectric.buildActivity(Version_display.class, intent).setup().get();
    }

    private static AlertDialog rename(Activity activity, String name) {
        activity.findViewById(R.id.set_device_add_edit).performClick();
        // The shadow records the most recent dialog, which is the one the click opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.blue_name_input)).setText(name);
        dialog.findViewById(R.id.btn_blue_OK).performClick();
        // The dialog is returned whether or not OK closed it; callers check isShowing.
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
