/*
 * Shows the PDF titles for one exam subject and opens the chosen one in PDFActivity. onCreate
 * loads a banner ad and an interstitial ad. It then reads the comma-separated "subtopic" extra,
 * lowercases its first part and asks Subjects for the matching directories. Every SourceFileInfo
 * is flattened into titleArrayList as a FileObject holding its UI name and source file name.
 * TitleAdapter renders that list, and its click callback looks up the same list by position, while
 * the lifecycle overrides pause, resume and destroy the banner along with the activity.
 */
package com.minomex.questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.minomex.questions.topics.DirInfo;
import com.minomex.questions.topics.SourceFileInfo;
import com.minomex.questions.topics.Subjects;

import java.util.ArrayList;

public class SubjectActivity extends AppCompatActivity {
    private static final String TAG = "SubjectActivity";
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private RecyclerView mRecyclerView;
    private Bundle extras;
    private Context mContext;
    ArrayList<FileObject> titleArrayList;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject);
        mContext=this;
        titleArrayList =new ArrayList<>();

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_pdf));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mRecyclerView=findViewById(R.id.title_layout_recyclerView);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager =new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        extras = getIntent().getExtras();
        adView = findViewById(R.id.ad_subject);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        // The split needs at least three comma-separated parts, or split[2] throws; for
        // "Exam,Dir,Sub" examName becomes "exam" while both directory names keep their case.
        if (!extras.equals(null)) {
            String subtopic = extras.getString("subtopic");
            String[] split = subtopic.split(",");
            String examName = split[0];
            String parentDirName = split[1];
            String childDirName = split[2];

            examName=examName.toLowerCase();

            // Each DirInfo adds all its source files in order, so files from several directories
            // follow one another in one flat list.
            for (DirInfo dirInfo : Subjects.getSourceFileInfos(examName,parentDirName,childDirName)) {
                for (SourceFileInfo sourceFileInfo : dirInfo.sourceFileInfos) {
                    titleArrayList.add(new FileObject(sourceFileInfo.getUiName(),sourceFileInfo.getSourceFileName()));
                }
            }

        }

        TitleAdapter mAdapter = new TitleAdapter(mContext, titleArrayList, new CustomItemClickListner() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent=new Intent(mContext,PDFActivity.class);
                intent.putExtra("titles", titleArrayList.get(position).filePath);
                startActivity(intent);
                // The toast is shown only when the path contains "top"; PDFActivity is started
                // either way.
                if(titleArrayList.get(position).filePath.contains("top")) {
                    Toast.makeText(mContext, "Please wait loading PDF file", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass pauses, and resumed after the superclass
        // resumes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
