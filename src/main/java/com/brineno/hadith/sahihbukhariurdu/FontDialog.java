/*
 * Lets the user choose a body font from radio buttons and previews each choice on the static text
 * in Settings. Every check change saves the checked button's id under "rd" in the "radiogroup"
 * preferences and sets fontFile to the matching asset name. OK then stores that name under "FONTS"
 * in "MyFonts", which DetailActivity loads. On open the saved id is looked up in the group and
 * checked again, which fires onCheckedChanged and sets fontFile once more.
 */
package com.brineno.hadith.sahihbukhariurdu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class FontDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener{
    View view;
    LinearLayout ShowColor;
    RadioGroup group;
    /**
     * Asset name of the selected font, null until some button is checked; OK writes whatever it
     * holds.
     */
    String fontFile;
    Typeface typeface;
    RadioButton radioButton1,radioButton2,radioButton4,radioButton3,radioButton5,
        radioButton6,radioButton7,radioButton8,radioButton9;
    LayoutInflater inflater;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inflater=getActivity().getLayoutInflater();
        view=inflater.inflate(R.layout.font_style_dialog,null);

        group=view.findViewById(R.id.radiogroup);
        group.setOnCheckedChangeListener(this);

        // the saved value is the id of the last checked radio button
        SharedPreferences prfs=getActivity().getSharedPreferences("radiogroup",Context.MODE_PRIVATE);
        // A fixed id is used when nothing is saved; if no button in the group has the id, the
        // lookup returns null and nothing is checked.
        int save=prfs.getInt("rd",2129316332);
        RadioButton rdb = group.findViewById(save);
        if (rdb != null) {
            // Checking the button notifies the group listener set above, so fontFile and the
            // preview match the restored choice before OK can be pressed; the listener has to be
            // set before this call.
            rdb.setChecked(true);
        }

        AlertDialog.Builder alertDialog= new AlertDialog.Builder(getActivity());
        alertDialog.setView(view);
        alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {

                SharedPreferences prf=getActivity().getSharedPreferences("MyFonts",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=prf.edit();
                // Only OK saves the font, while the button id is saved on every change, so after
                // Cancel the dialog reopens on the last checked button and "FONTS" keeps its
                // earlier value.
                editor.putString("FONTS",fontFile);
                editor.commit();
            }
        });


        alertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });

        return alertDialog.create();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The id is stored at once, whether or not the dialog is later confirmed.
        int selectedId=radioGroup.getCheckedRadioButtonId();
        SharedPreferences prf=getActivity().getSharedPreferences("radiogroup",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prf.edit();
        editor.putInt("rd",selectedId);
        editor.commit();
        // Each case pairs a radio id with an asset name, loads that asset as a typeface and
        // applies it to the Settings preview; an id that matches no case leaves fontFile and the
        // preview unchanged. For example, checking font3 sets fontFile to
        // "alvi_Nastaleeq_Lahori_shipped.ttf", the file DetailActivity uses when no font is saved.
        switch (i){
            case R.id.font1:
                fontFile="al_qalam_nabeel.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"al_qalam_nabeel.ttf");
                Settings.ShowColor.setTypeface(typeface);
                // The first three cases show the numeric button id, and the later cases show a
                // fixed label.
                Toast.makeText(getActivity(),""+selectedId,Toast.LENGTH_SHORT).show();
                break;
            case R.id.font2:
                fontFile="aleem_urdu_unicode.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"aleem_urdu_unicode.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),""+selectedId,Toast.LENGTH_SHORT).show();
                break;
            case R.id.font3:
                fontFile="alvi_Nastaleeq_Lahori_shipped.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"alvi_Nastaleeq_Lahori_shipped.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),""+selectedId,Toast.LENGTH_SHORT).show();
                break;
            case R.id.font4:
                fontFile="arabtype.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"arabtype.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font4",Toast.LENGTH_SHORT).show();
                break;
            case R.id.font5:
                fontFile="asunaskh.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"asunaskh.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font5",Toast.LENGTH_SHORT).show();
                break;
            case R.id.font6:
                fontFile="nrdu_naskh_unicode.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"nrdu_naskh_unicode.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font6",Toast.LENGTH_SHORT).show();
                break;
            case R.id.font8:
                fontFile="urdu_regular.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"urdu_regular.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font7",Toast.LENGTH_SHORT).show();
                break;
            case R.id.font9:
                fontFile="urdunast.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"urdunast.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font8",Toast.LENGTH_SHORT).show();
                break;
            case R.id.font10:
                fontFile="urdunqsh.ttf";
                typeface=Typeface.createFromAsset(getActivity().getAssets(),"urdunqsh.ttf");
                Settings.ShowColor.setTypeface(typeface);
                Toast.makeText(getActivity(),"font9",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
