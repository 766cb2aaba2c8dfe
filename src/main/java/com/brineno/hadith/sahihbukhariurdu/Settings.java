/*
 * Settings shows a preview TextView whose size comes from the "size" key of the "prefsss"
 * preferences, defaulting to 18. Moving the slider writes the new size back and resizes the
 * preview at once. The two buttons open FontDialog and ColorDialog through the platform fragment
 * manager. ShowColor is static, so it points at the view of whichever Settings ran onCreate last.
 */
package com.brineno.hadith.sahihbukhariurdu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. Its preview text shows what FontDialog and ColorDialog pick, and its slider saves
 * the text size that DetailActivity reads.
 */
public class Settings extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so it is null until the first onCreate, and each later onCreate replaces it.
     */
    static TextView ShowColor;
    SeekBar seekSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ShowColor = findViewById(R.id.preview);
        seekSize = findViewById(R.id.seekSize);

        // Same default as DetailActivity. The listener is set afterwards, so opening saves nothing.
        int sizeOfFont = getSharedPreferences("prefsss", MODE_PRIVATE).getInt("size", 18);
        // The int is taken as sp, so 18 gives an 18 sp preview.
        ShowColor.setTextSize(sizeOfFont);
        seekSize.setProgress(sizeOfFont);
        seekSize.setOnSeekBarChangeListener(this);

        findViewById(R.id.fontButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new FontDialog().show(getFragmentManager(), "font");
            }
        });
        findViewById(R.id.colorButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new ColorDialog().show(getFragmentManager(), "color");
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // This also runs for calls to setProgress from code, because the fromUser flag b is never
        // checked. commit() writes synchronously, so a read right after sees the new size.
        SharedPreferences.Editor editor = getSharedPreferences("prefsss", MODE_PRIVATE).edit();
        editor.putInt("size", i);
        editor.commit();
        ShowColor.setTextSize(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
