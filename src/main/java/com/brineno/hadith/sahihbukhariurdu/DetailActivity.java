/*
 * Shows one text item with its heading, styled from preferences that the settings dialogs write.
 * onCreate builds a centred custom title from the "BOOKNAME" extra and puts the "title" and
 * "detail" extras into two text views. It then applies the font asset from "MyFonts", the size
 * from "prefsss" and the inverted colour from "Mypref". The options menu offers a share action
 * carrying the same title and detail, and the up arrow behaves like Back.
 */
package com.brineno.hadith.sahihbukhariurdu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

public class DetailActivity extends AppCompatActivity  {
    static TextView tvHeading, textView;
    Typeface typeface,typeface1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Extras are read with no null check, so the launching intent must carry them.
        Bundle bundle=getIntent().getExtras();
        String name=bundle.getString("BOOKNAME");

        LayoutInflater inflater = LayoutInflater.from(this);
        View centeredTitle = inflater.inflate(R.layout.actionbar_custom_title_view_centered, null);
        // The title is as wide as its text, as tall as the bar, and centred.
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        // The custom view flag together with home-as-up lets the centred title sit beside the back
        // arrow.
        getSupportActionBar().setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM |
                ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);

        TextView myTitle = centeredTitle.findViewById(R.id.title);
        myTitle.setText(name);
        // The title always uses this bundled font, whatever font the user picked for the body.
        myTitle.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_Nastaleeq_Lahori_shipped.ttf"));
        myTitle.setTextSize(24f);
        getSupportActionBar().setCustomView(centeredTitle,lp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        textView = findViewById(R.id.tv);
        tvHeading = findViewById(R.id.tvTitle);

        Bundle extras = getIntent().getExtras();

        String mTitle = extras.getString("title");
        String mDetail = extras.getString("detail");
        tvHeading.setText(mTitle);

        textView.setText(mDetail);

        SharedPreferences prfs=getSharedPreferences("MyFonts",MODE_PRIVATE);
        SharedPreferences sizePrefs = getSharedPreferences("prefsss",MODE_PRIVATE);
        SharedPreferences myPref=getSharedPreferences("Mypref",MODE_PRIVATE);

        // The stored value is an asset file name as saved by FontDialog, and the default is the
        // same file the title uses.
        String fonts=prfs.getString("FONTS","alvi_Nastaleeq_Lahori_shipped.ttf");
        typeface= Typeface.createFromAsset(getAssets(), fonts);

        textView.setTypeface(typeface);
        tvHeading.setTypeface(typeface);
        // Size is in scaled pixels and is 18 when nothing was saved.
        int sizeOfFont = sizePrefs.getInt("size",18);
        textView.setTextSize(sizeOfFont);
        tvHeading.setTextSize(sizeOfFont);

        // Same inversion as ColorDialog, so with no saved colour the defaults of 255 give black
        // text.
        int redColor= myPref.getInt("RED",255);
        int greenColor= myPref.getInt("GREEN",255);
        int blueColor= myPref.getInt("BLUE",255);
        textView.setTextColor(Color.rgb(255-redColor,255-greenColor,255-blueColor));
        tvHeading.setTextColor(Color.rgb(255-redColor,255-greenColor,255-blueColor));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenue, menu);
        MenuItem item=menu.findItem(R.id.menu_item_share);
        // The provider comes from the inflated menu item, so that item must declare a
        // ShareActionProvider.
        ShareActionProvider myShareActionProvider =(ShareActionProvider)MenuItemCompat.getActionProvider(item);
        Intent myShareIntent=new Intent(Intent.ACTION_SEND);
        myShareIntent.setType("text/plain");
        Bundle bundle=getIntent().getExtras();
        String title=bundle.getString("title");
        String detail=bundle.getString("detail");
        // Title and detail are shared on separate lines. A missing extra is written as "null".
        String result=title+"\n"+detail;
        myShareIntent.putExtra(Intent.EXTRA_TEXT,result);
        myShareActionProvider.setShareIntent(myShareIntent);


        return true;
    }



    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses Back so both leave the activity the same way.
        onBackPressed();
        return true;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself as connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
