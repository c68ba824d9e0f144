/*
 * Shows the activity_scan_device layout and nothing else, with no fields, listeners or result set.
 */
package djf.djf_ble;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_device);
    }
}
