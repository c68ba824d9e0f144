/*
 * Shows the activity_control layout and nothing else, with no fields, listeners or result set.
 */
package djf.djf_ble;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ControlActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
    }
}
