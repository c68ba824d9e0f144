package djf.djf_ble;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// 服务协议和隐私政策界面
public class view_private extends AppCompatActivity {

    /**
     * Only shows the service agreement and privacy policy text of its layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_private);
    }
}
