/*
 * Shows a two-level expandable list of directories and their source files for the subject, topic
 * and subtopic passed in the "subtopic" extra, and opens a tapped file in PDFActivity. Setup
 * parses that comma-separated extra, asks Subjects for the directory list and turns each DirInfo
 * into one section through getSection. A tap goes to actionOnClick, which may first show a
 * preloaded interstitial ad and then records the navigation in ActivityStack before starting
 * PDFActivity. If setup throws, and on back, ActivityStack is cleared and MainActivity is started.
 */
package com.minomex.questions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.minomex.Model.Phone;
import com.minomex.Model.PhoneCategory;
import com.minomex.questions.constants.ActivityStack;
import com.minomex.questions.constants.JavaConstants;
import com.minomex.questions.topics.DirInfo;
import com.minomex.questions.topics.SourceFileInfo;
import com.minomex.questions.topics.Subjects;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpandableActivity extends AppCompatActivity {
    private AdView adView;
    private Bundle extras;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_expandable);
            final ExpandableLayout expandableLayout = findViewById(R.id.expandable_layout);

            // Kept in a field because startActivity(Phone, ...) reads "subtopic" again later to
            // build the ActivityStack path.
            extras = getIntent().getExtras();
            MobileAds.initialize(this, getString(R.string.admob_app_id));

            // The interstitial is requested at creation so it may already be loaded by the first
            // tap; actionOnClick shows it only when isLoaded() is true.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_pdf));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            expandableLayout.setRenderer(new ExpandableLayout.Renderer<PhoneCategory, Phone>() {
                @Override
                public void renderParent(View view, PhoneCategory model, boolean isExpanded, int parentPosition) {
                    // Underscores in directory names become spaces for display, e.g. "Core_Java"
                    // shows as "Core Java"; child names get the same treatment.
                    final String parentName = model.name.replace("_", " ");
                    ((TextView) view.findViewById(R.id.tv_parent_name)).setText(parentName);
                    ((TextView) view.findViewById(R.id.tv_parent_name)).setTextColor(Color.parseColor("#3aa8c1"));
                    ((TextView) view.findViewById(R.id.tv_parent_name)).setTextSize(20);

                    // The arrow tracks the expanded state: up while open, down while collapsed.
                    view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                }

                @Override
                public void renderChild(View view, final Phone model, int parentPosition, int childPosition) {
                    ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.name.replace("_", " "));
                    ((TextView) view.findViewById(R.id.tv_child_name)).setTextColor(Color.parseColor("#ba160c"));
                    ((TextView) view.findViewById(R.id.tv_child_name)).setTextSize(15);
                    ((TextView) view.findViewById(R.id.tv_child_name)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the child label has a listener, so tapping a directory row just
                            // expands or collapses it.
                            actionOnClick((TextView) v, model, true);
                        }
                    });

                }
            });

            if (!extras.equals(null)) {
                // Expects at least three comma-separated parts, e.g. "java,Basics,Intro" from
                // MainActivity; fewer parts throw ArrayIndexOutOfBoundsException, which the catch
                // below turns into a return to MainActivity.
                String[] subtopics = extras.getString("subtopic").split(",");
                String subject = subtopics[0].toLowerCase();
                String topic = subtopics[1];
                String subTopic = subtopics[2];
                List<DirInfo> dirInfos = Subjects.getSourceFileInfos(subject, topic, subTopic);
                for (DirInfo dirInfo : dirInfos) {
                    // One section per DirInfo, in the order Subjects returns them.
                    expandableLayout.addSection(getSection(subject, topic, subTopic, dirInfo));
                }
            }

        } catch (Exception e) {
            ActivityStack.clear();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("titles", "");
            startActivity(intent);
        }
    }

    private void actionOnClick(final TextView clickedView, final Phone model, final boolean isView) {
        String sourcefile = null;
        // A file is opened only when its name contains "top" or JavaConstants treats it as a cloud
        // request; any other tap only shows the toast.
        if (model.soureFileName.contains("top") || JavaConstants.isRequestForCloudSource(model.soureFileName)) {
            sourcefile = model.soureFileName;
            if (sourcefile.contains("questionspapers")) {
                // For question-paper paths the viewer is sent the "hindi" variant, while the
                // ActivityStack entry in startActivity still uses the unmodified
                // model.soureFileName.
                sourcefile = sourcefile.replace("english", "hindi");
            }
            final String finalSourceFile = sourcefile;
            // The listener is replaced on every tap so that closing the ad opens the file tapped
            // last; it requests the next ad before opening so a later tap can show one again.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    startActivity(model, isView, finalSourceFile);
                }
            });
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                // With no ad ready the file opens at once rather than waiting for the load.
                startActivity(model, isView, sourcefile);
            }
        }
        // Runs for every tap, including taps that open nothing.
        Toast.makeText(this, "Clicked" + clickedView.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Pushes a stack entry keyed "titles" whose path joins the subtopic extra and the file name
     * with "&", e.g. "java,Basics,Intro&top/a.pdf", then passes the possibly rewritten sourcefile
     * to PDFActivity.
     */
    private void startActivity(Phone model, boolean isView, String sourcefile) {
        final String basePath = extras.getString("subtopic");
        String sourcePath = model.soureFileName;
        final String completeSubPath = basePath + "&" + sourcePath;
        ActivityStack.push(PDFActivity.class, "titles", completeSubPath, isView, model.name);
        Intent intent = new Intent(this, PDFActivity.class);
        intent.putExtra("titles", sourcefile);
        startActivity(intent);
    }

    /**
     * Builds a notes path inside a folder named after the file, e.g. "a/b/c" gives "a/b/c/c.xml";
     * a path with no separator throws, because substring(0, -1) is invalid.
     */
    private String getExtraNotes(final String filePath) {
        String fileName = filePath.substring((filePath.lastIndexOf(File.separator) + 1), (filePath.length()));
        String dirPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
        return dirPath + File.separator + fileName + File.separator + fileName + ".xml";
    }

    /**
     * Wraps one DirInfo as a section: the parent is the directory name and each SourceFileInfo
     * becomes a Phone holding its UI name and source file name.
     */
    private Section<PhoneCategory, Phone> getSection(String subject, String topic, String subTopic, DirInfo dirInfo) {
        Section<PhoneCategory, Phone> section = new Section<>();
        PhoneCategory category = new PhoneCategory(dirInfo.name);
        List<Phone> children = new ArrayList<>();
        for (SourceFileInfo child : dirInfo.sourceFileInfos) {
            children.add(new Phone(child.getUiName(), child.getSourceFileName()));
        }
        section.parent = category;
        section.children.addAll(children);
        return section;
    }

    @Override
    public void onPause() {
        // Each lifecycle callback is guarded by a null check on adView.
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back goes to a fresh MainActivity with the stack cleared instead of returning to the
     * previous screen; if that throws, the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityStack.clear();
            final Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            super.onBackPressed();
        }
    }
}
