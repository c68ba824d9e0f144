/*
 * Lets the user pick an app language from five image buttons, and the pick takes effect at once
 * with no confirm step. The chosen button gets its "_dark" background and the other four get their
 * plain one. onCreate reads the current code from the starting intent and preselects the matching
 * button. A tap on any button sets the shared language field and calls saveLanguage, which returns
 * the code, stores it in preferences and closes the screen.
 */
package djf.djf_ble;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class LanguageSetActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Language code kept as a byte: 0 simplified Chinese, 1 traditional Chinese, 2 English, 3 Japanese
     * (button R.id.language_jan), 4 Thai, as set in onClick.
     */
    private byte language;
    /**
     * The five buttons are the only views registered with this activity as click listener.
     */
    private ImageButton chineseButton;
    private ImageButton traditionalChineseButton;
    private ImageButton englishButton;
    private ImageButton thaiButton;
    private ImageButton japaneseButton;

    /**
     * Sends the code back as a byte extra "language", so the caller must read it with
     * getByteExtra. It is also stored as an int under "Language" in the private "FirstUse"
     * preferences, and FirstUse is set to false to mark the first choice as made.
     */
    protected void saveLanguage(){
        // An Intent with no target serves only as the carrier of the result handed back through
        // setResult.
        Intent languageIntent = new Intent();
        languageIntent.putExtra("language",language);
        setResult(RESULT_OK,languageIntent);
        // "FirstUse" names both the preferences file and a boolean key inside it.
        SharedPreferences settings=getSharedPreferences("FirstUse",MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putBoolean("FirstUse",false);//第一次使用
        // putInt widens the byte, so the codes 0 to 4 are stored unchanged.
        editor.putInt("Language",language);
        // commit writes synchronously, so the values are persisted before finish runs.
        editor.commit();
        // setResult comes before finish so the caller receives the code together with RESULT_OK.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each branch highlights the tapped button, sets its code and resets the other four, then
        // falls through to saveLanguage. For example, tapping language_eng sets language to 2,
        // gives English language_en_dark, and returns 2 to the caller.
        if (view.getId()==R.id.language_chn){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn_dark));
            language = 0;
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (view.getId()==R.id.language_cht){
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht_dark));
            language=1;
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (view.getId()==R.id.language_eng){
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en_dark));
            language=2;
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (view.getId()==R.id.language_jan){
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn_dark));
            language=3;
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
        }else if (view.getId()==R.id.language_thi){
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi_dark));
            language=4;
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else {
            // Returning here keeps saveLanguage from running for any view other than the five
            // buttons. No other view is registered with this listener, so the shown code never
            // reaches this path.
            return;
        }
        // The repaint above is visible only briefly, because saveLanguage ends with finish.
        saveLanguage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_set);
        Intent languageIntent = getIntent();
        // The default is the field's current value, 0 on a new instance, so a missing extra
        // selects simplified Chinese. The caller must put the extra as a byte, because Bundle's
        // typed getter returns the default for any other type.
        language = languageIntent.getByteExtra("language",language);
        chineseButton=findViewById(R.id.language_chn);
        traditionalChineseButton=findViewById(R.id.language_cht);
        englishButton=findViewById(R.id.language_eng);
        thaiButton=findViewById(R.id.language_thi);
        japaneseButton=findViewById(R.id.language_jan);
        chineseButton.setOnClickListener(this);
        traditionalChineseButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        thaiButton.setOnClickListener(this);
        japaneseButton.setOnClickListener(this);
        // This chain only sets backgrounds and does not change language. An out-of-range code
        // therefore stays in the field, but it is never saved, because every tap assigns a code
        // from 0 to 4 before saveLanguage runs.
        if (language==0){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn_dark));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (language==1){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht_dark));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (language==2){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en_dark));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else if (language==3){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn_dark));
        }else if (language==4){
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi_dark));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }else {
            //未知语言按简体中文显示
            chineseButton.setBackground(getResources().getDrawable(R.drawable.language_chn_dark));
            traditionalChineseButton.setBackground(getResources().getDrawable(R.drawable.language_cht));
            englishButton.setBackground(getResources().getDrawable(R.drawable.language_en));
            thaiButton.setBackground(getResources().getDrawable(R.drawable.language_thi));
            japaneseButton.setBackground(getResources().getDrawable(R.drawable.language_jpn));
        }
    }
}
