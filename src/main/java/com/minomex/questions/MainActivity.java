/*
 * Home screen that loads the Java subject data, shows a banner ad and turns each card of a grid
 * into a link to ExpandableActivity for one topic. Every loaded AdView is kept in a list so the
 * pause, resume and destroy callbacks can forward to each of them.
 */
package com.minomex.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.minomex.questions.topics.Subjects;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    GridLayout mainGrid;
    private AdView adView4,adView;
    private AdView adView1;
    private AdView adView2;
    private AdView adView3;
    private AdView adView5;
    AdRequest adRequest;
    /**
     * Every banner that is loaded is added here; the lifecycle methods iterate this list.
     */
    ArrayList<AdView> adds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainGrid = findViewById(R.id.mainGrid);

        try {
            // Parsing and ad loading share one try, so a failure in either is only printed and the
            // screen still opens.
            Subjects.parseFactory(MConstants.Subjects.JAVA, getAssets());
            adRequest = new AdRequest.Builder().build();
            adView4 = findViewById(R.id.ad_view);
            adds.add(adView4);
            adView4.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try so the cards get click handlers even if parsing or ad loading
        // failed.
        setSingleEvent(mainGrid);
    }

    private void setSingleEvent(GridLayout mainGrid) {
        for (int i = 0; i < mainGrid.getChildCount(); i++) {
            final int index = i;
            // Every grid child is cast to CardView; any other child type throws
            // ClassCastException.
            CardView cardView = (CardView) mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card's grid position selects the topic, while the subtopic is always
                    // index 0, so the extra has the three parts ExpandableActivity splits on, e.g.
                    // JAVA + "," + topic + "," + first subtopic.
                    final String topicName  = MConstants.getTopicName(MConstants.Subjects.JAVA, index);
                    final String firstSubTopicName = MConstants.getSubTopicName(MConstants.Subjects.JAVA, 0);
                    final String topic = topicName + "," + firstSubTopicName;
                    Intent intent = new Intent(MainActivity.this, ExpandableActivity.class);
                    intent.putExtra("subtopic", MConstants.Subjects.JAVA + "," + topic);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Clicked at " + topic, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onPause() {
        if(adds!= null && !adds.isEmpty()) {
            for (AdView add : adds) {
                add.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adds != null && !adds.isEmpty()) {
            for (AdView add : adds) {
                add.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (adds != null && !adds.isEmpty()) {
            for (AdView add : adds) {
                add.destroy();
            }
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        try {
            // Back starts a new MainActivity instead of leaving the app; the default behaviour
            // runs only if that throws.
            final Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

}
