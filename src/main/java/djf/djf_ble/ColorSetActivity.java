/*
 * Lets the user pick one of four colour temperatures and returns the pick to the caller. The
 * chosen button is shown with a blue background and red text, and the other three are reset to
 * white with black text. The label beside them shows the chosen temperature string. onCreate binds
 * the views and preselects 3000, onClick switches the selection, and the OK button sends back
 * whatever text the label holds. The label's text is the only record of the selection, so no other
 * field has to stay in step with it.
 */
package djf.djf_ble;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

// 色温设置界面
public class ColorSetActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These four buttons form a single-choice group: onCreate highlights one and each onClick
     * branch highlights one, so exactly one is ever blue and red.
     */
    private Button button3000;
    private Button button4000;
    private Button button5000;
    private Button button6000;
    private Button buttonOk;
    /**
     * The selection is read back from this label when OK is pressed, so any change to its text
     * changes the returned value.
     */
    private TextView tempLabel;//选择色温显示

    @Override
    public void onClick(View view) {//重写接口方法
        // Each branch repaints all four buttons rather than only the old and new ones, so the
        // result never depends on the previous choice. Pressing 5000 after 3000 makes 5000 blue
        // and red and makes 3000, 4000 and 6000 white and black.
        if (view.getId() == R.id.color_temp_3000) {
            button3000.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            button3000.setTextColor(getResources().getColor(R.color.colorRed));
            tempLabel.setText(getResources().getString(R.string.Color_3000K));
            button4000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button4000.setTextColor(getResources().getColor(R.color.colorBlack));
            button5000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button5000.setTextColor(getResources().getColor(R.color.colorBlack));
            button6000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button6000.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (view.getId() == R.id.color_temp_4000) {
            button4000.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            button4000.setTextColor(getResources().getColor(R.color.colorRed));
            tempLabel.setText(getResources().getString(R.string.Color_4000K));
            button3000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button3000.setTextColor(getResources().getColor(R.color.colorBlack));
            button5000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button5000.setTextColor(getResources().getColor(R.color.colorBlack));
            button6000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button6000.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (view.getId() == R.id.color_temp_5000) {
            button5000.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            button5000.setTextColor(getResources().getColor(R.color.colorRed));
            tempLabel.setText(getResources().getString(R.string.Color_5000K));
            button3000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button3000.setTextColor(getResources().getColor(R.color.colorBlack));
            button4000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button4000.setTextColor(getResources().getColor(R.color.colorBlack));
            button6000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button6000.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (view.getId() == R.id.color_temp_6000) {
            button6000.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            button6000.setTextColor(getResources().getColor(R.color.colorRed));
            tempLabel.setText(getResources().getString(R.string.Color_6000K));
            button3000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button3000.setTextColor(getResources().getColor(R.color.colorBlack));
            button4000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button4000.setTextColor(getResources().getColor(R.color.colorBlack));
            button5000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            button5000.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (view.getId() == R.id.color_temp_OK) {//Ok按钮,就是退出这个界面
            // The result carries the picked temperature's label (e.g. "3000K") as extra "Color_temp".
            Intent colorIntent = new Intent();
            // The text is read at the moment OK is pressed, so with no other press the caller gets
            // the Color_3000K string set in onCreate.
            colorIntent.putExtra("Color_temp", tempLabel.getText().toString());//返回选择的色温
            // RESULT_OK is set only on this path; leaving by the system Back key keeps Android's
            // default RESULT_CANCELED with no extra.
            setResult(RESULT_OK,colorIntent);//设置返回结果状态码
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_color_set);
        button3000= findViewById(R.id.color_temp_3000);
        button4000=findViewById(R.id.color_temp_4000);
        button5000=findViewById(R.id.color_temp_5000);
        button6000=findViewById(R.id.color_temp_6000);
        buttonOk=findViewById(R.id.color_temp_OK);
        tempLabel=findViewById(R.id.color_temp_sel);

        // All five buttons share this one listener, and onClick tells them apart by view id.
        button3000.setOnClickListener(this);//绑定按钮的监听
        button4000.setOnClickListener(this);
        button5000.setOnClickListener(this);
        button6000.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        // This mirrors the 3000 branch of onClick and runs on every onCreate, so a recreated
        // screen also starts back at 3000.
        button3000.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        button3000.setTextColor(getResources().getColor(R.color.colorRed));
        tempLabel.setText(getResources().getString(R.string.Color_3000K));
        button4000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button4000.setTextColor(getResources().getColor(R.color.colorBlack));
        button5000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button5000.setTextColor(getResources().getColor(R.color.colorBlack));
        button6000.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button6000.setTextColor(getResources().getColor(R.color.colorBlack));
    }
}
