/*
 * Shows a device name and two version strings passed in by the caller, and lets the user rename
 * the device in a dialog. It also turns a text line into a link to the terms and privacy screen.
 * onCreate reads all input from a Bundle under "version" and wires the views. onClick handles taps
 * on the name field, the two dialog buttons and OK. An edited name lives only in deviceName and
 * goes back to the caller as "Device_name" when OK is pressed, unless the caller flagged first
 * use.
 */
package djf.djf_ble;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Version_display extends AppCompatActivity implements View.OnClickListener {
    private TextView privacyText;
    private TextView deviceNameView;//蓝牙设备名称
    private TextView mainVersionView;//主控版本显示
    private TextView blueVersionView;//蓝牙版本显示
    private Button versionOkButton;//确定按钮
    /**
     * These initial values are always replaced in onCreate by Bundle.getString, which yields null
     * for a missing key.
     */
    private String deviceName = "";
    private String blueVersion = "V";
    private String mainVersion = "V";
    private boolean firstUse;
    private boolean connected;
    /**
     * The dialog and the four dialog views below are replaced each time the name field is tapped,
     * so Cancel and OK act on the latest dialog.
     */
    private AlertDialog renameDialog;
    private TextView blueNameTitle;
    private TextView blueNameInput;
    private Button blueNameCancelButton;
    private Button blueNameOkButton;

    @Override
    public void onClick(View view) {
        // The dialog's two buttons get this same listener, so their clicks come back into this
        // method through the branches below.
        if (view.getId() == R.id.set_device_add_edit) {//设备名称
            AlertDialog.Builder renameBuilder= new AlertDialog.Builder(this);
            LayoutInflater li = LayoutInflater.from(this);

            View renameView=li.inflate(R.layout.blue_name_modify,null);
            renameBuilder.setView(renameView);
            blueNameTitle=renameView.findViewById(R.id.blue_name_mod);
            blueNameTitle.setText("蓝牙设备名称修改");
            blueNameInput = renameView.findViewById(R.id.blue_name_input);
            blueNameCancelButton=renameView.findViewById(R.id.btn_blue_cancle);
            blueNameOkButton=renameView.findViewById(R.id.btn_blue_OK);
            blueNameOkButton.setOnClickListener(this);
            blueNameCancelButton.setOnClickListener(this);
            // show() builds and displays the dialog in one step, and the returned dialog is kept
            // so the button branches can dismiss it.
            renameDialog = renameBuilder.show();//显示修改名称对话框
        }else if (view.getId()==R.id.btn_blue_cancle){
            renameDialog.dismiss();
        }else if (view.getId()==R.id.btn_blue_OK){
            String newName = blueNameInput.getText().toString();
            // When a check fails the dialog stays open and neither deviceName nor deviceNameView
            // changes. Names of 21 or more UTF-16 characters are rejected, so 20 is the longest accepted.
            if (connected == false) {
                Toast.makeText(Version_display.this,"未连接",Toast.LENGTH_SHORT).show();
            }else if(newName.length()>=21)
            {
                Toast.makeText(Version_display.this,"名称长度小于六个汉字",Toast.LENGTH_SHORT).show();
            }else {
                deviceName = newName;//更新蓝牙设备名称！
                deviceNameView.setText(deviceName);//显示蓝牙设备名称
                renameDialog.dismiss();
            }
        }else if (view.getId() == R.id.btn_version_OK){//Ok按钮,就是退出这个界面
            // On first use no result is set, so the caller gets Android's default RESULT_CANCELED
            // and no name.
            if (!firstUse) {
                Intent blueNameIntent = new Intent();
                blueNameIntent.putExtra("Device_name", deviceName);//在这里已经确认，蓝牙设备名称的更改了
                setResult(RESULT_OK, blueNameIntent);//设置返回结果状态码
            }
            finish();//关闭当前界面
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_display);
        Intent intent=getIntent();//获取启动时传入的信息
        // The starting intent must carry a Bundle under "version", since the reads below use it
        // directly.
        Bundle bundle = intent.getBundleExtra("version");//读取intent存储的bundle数据
        deviceName = bundle.getString("device_name");
        blueVersion = bundle.getString("Blue_Version");
        mainVersion = bundle.getString("Main_Version");
        // A missing "First" or "Connected" key reads as false.
        firstUse = bundle.getBoolean("First",false);
        connected = bundle.getBoolean("Connected",false);


        deviceNameView = findViewById(R.id.set_device_add_edit);//设备名称显示
        mainVersionView =findViewById(R.id.main_ver);//主控版本变量显示
        blueVersionView =findViewById(R.id.blue_ver);//蓝牙版本变量显示


        // When disconnected, only the displayed text changes; deviceName keeps the passed value,
        // and OK still returns it.
        if (connected) {
            deviceNameView.setText(deviceName);//设备名称显示
        }else {
            deviceNameView.setText("未连接");//设备名称显示
        }
        mainVersionView.setText(mainVersion);//主控版本变量显示
        blueVersionView.setText(blueVersion);//蓝牙版本变量显示


        deviceNameView.setOnClickListener(this);//监听设备名称

        //隐私协议事件
        privacyText=findViewById(R.id.private_ver);

        versionOkButton=findViewById(R.id.btn_version_OK);
        versionOkButton.setOnClickListener(this);//监听Ok键

        SpannableString spanString = new SpannableString("服务协议 | 隐私政策");
        // The one span opens view_private through an explicit Intent.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent privateIntent = new Intent();
                privateIntent.setClass(Version_display.this,view_private.class);
                startActivity(privateIntent);  //跳转到服务协议和隐私政策页面
            }
        };
        // The text is 4 + 3 + 4 characters ("服务协议", " | ", "隐私政策"), so 0 to 11 covers all of it,
        // and both halves open the same screen. If the text changes, this end index must change
        // with it, because setSpan throws when the end is past the text's length.
        spanString.setSpan(span,0,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//11是字符个数
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE),0,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(spanString);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the link does not respond.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
