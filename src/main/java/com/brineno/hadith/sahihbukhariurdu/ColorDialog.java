/*
 * Lets the user pick a text colour with three seek bars and previews it on a swatch. On open it
 * restores the last saved channel values from the "Mypref" preferences, and their defaults of 255
 * preview as black. Every slider move recomputes the red, green and blue fields and repaints the
 * swatch with their inverse. OK writes the channels and the inverted colour back to the same
 * preferences and recolours the static preview text in Settings, while Cancel writes nothing.
 */
package com.brineno.hadith.sahihbukhariurdu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

public class ColorDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener{
    View view;
    LinearLayout ShowColor;
    int redColor,greenColor,blueColor,savedColor;
    SeekBar seekRed,seekGreen,seekBlue;
    LayoutInflater inflater;
    /**
     * Current slider values, set only by onProgressChanged and read by the OK handler.
     */
    int red,green,blue;
    int alpha;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inflater=getActivity().getLayoutInflater();
        view=inflater.inflate(R.layout.font_color_dialog,null);
        ShowColor=view.findViewById(R.id.colorpicker);

        seekRed=view.findViewById(R.id.seekR);
        seekGreen=view.findViewById(R.id.seekG);
        seekBlue=view.findViewById(R.id.seekB);

        seekRed.setOnSeekBarChangeListener(this);
        seekGreen.setOnSeekBarChangeListener(this);
        seekBlue.setOnSeekBarChangeListener(this);


        SharedPreferences myPref=getActivity().getSharedPreferences("Mypref",Context.MODE_PRIVATE);
        alpha=myPref.getInt("color1",0);
        redColor=myPref.getInt("RED",255);
        greenColor=myPref.getInt("GREEN",255);
        blueColor=myPref.getInt("BLUE",255);
        savedColor=myPref.getInt("col",0);
        // The swatch shows the inverse of the stored channels, so saved values of 255, 255, 255
        // show black.
        ShowColor.setBackgroundColor(Color.rgb(255-redColor,255-greenColor,255-blueColor));
        // Setting progress fires onProgressChanged when the value changes, which also fills the
        // red, green and blue fields.
        seekRed.setProgress(redColor);
        seekGreen.setProgress(greenColor);
        seekBlue.setProgress(blueColor);

        AlertDialog.Builder alertDialog= new AlertDialog.Builder(getActivity());

        alertDialog.setView(view);

        alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {

                SharedPreferences myPref=getActivity().getSharedPreferences("Mypref",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=myPref.edit();
                // text color is the inverse of the chosen color
                int reverse=Color.rgb(255-red,255-green,255-blue);
                // The three numbers are joined with no separators, so 12, 34, 56 shows as
                // "123456".
                Toast.makeText(getActivity(),""+red+green+blue,Toast.LENGTH_SHORT).show();
                editor.putInt("RED",red);
                editor.putInt("GREEN",green);
                editor.putInt("BLUE",blue);
                editor.putInt("col",reverse);
                // The preview matches the stored colour: red 200, green 100, blue 0 gives text
                // colour rgb(55, 155, 255).
                Settings.ShowColor.setTextColor(Color.rgb(255-red,255-green,255-blue));
                editor.commit();
            }
        });
        alertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return alertDialog.create();

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Every bar is read so the two untouched channels keep their current values, then the
        // moved bar's value i overrides its own channel.
        red=seekRed.getProgress();
        green=seekGreen.getProgress();
        blue=seekBlue.getProgress();
        if(seekBar.getId()==R.id.seekR){red=i;}
        else if(seekBar.getId()==R.id.seekG){green=i;}
        else if(seekBar.getId()==R.id.seekB){blue=i;}

        ShowColor.setBackgroundColor(Color.rgb(255-red,255-green,255-blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
