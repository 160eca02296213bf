/*
 * Shows one PDF, chosen by the "titles" extra, in a PDFView. It reuses a non-empty copy in the app
 * cache dir when one exists, and otherwise downloads "<titles>.pdf" from Firebase Storage into
 * that dir. onCreate loads the banner ad, builds the cache prefix from titles and scans the cache,
 * then either loads the copy or calls loadFileFromCloud, whose listeners drive the progress
 * widgets and then load the new file. Any exception during setup opens MainActivity with an empty
 * "titles" extra, and Back empties the shared ActivityStack before opening ExpandableActivity.
 */
package com.minomex.questions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.minomex.questions.constants.ActivityStack;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class PDFActivity extends AppCompatActivity {
    private static final String TAG = "PDFActivity";
    PDFView view;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private Bundle extras;
    private AdView adView;
    ProgressBar progressBar = null;
    TextView progress=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf);
        try {
            view = findViewById(R.id.pdf);
            extras = getIntent().getExtras();

            adView = findViewById(R.id.ad_pdf);
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            if (!extras.equals(null)) {
                String titles = extras.getString("titles");
                titles=titles.trim();
                progressBar=findViewById(R.id.pdfProgress);
                progressBar.setVisibility(View.VISIBLE);
                progress=findViewById(R.id.progress);

                // Only the first two "/"-separated parts are used: "exam/set1" gives cachePath
                // "exam_set1" and fileName "set1", while "a/b/c" gives "a_b", though the download
                // still uses the whole of titles; without a "/", split[1] throws and the outer
                // catch takes over.
                String[] split=titles.split("/");
                String cachePath=split[0];
                String fileName=split[1];
                cachePath=cachePath+"_"+fileName;
                File cachedFile=null;
                Log.d(TAG, "onCreate: comming data"+titles);



                // A cached copy is named as loadFileFromCloud creates it: cachePath, "_", a random
                // number, then "pdf", so "exam_set10_...pdf" is not a copy of "exam_set1".
                // Zero-length files are skipped, such as the empty file created before a download
                // completes. If several files match, the last one listed wins.
                for (File fileEntry : getCacheDir().listFiles()) {
                    if(fileEntry.getName().matches(Pattern.quote(cachePath)+"_-?\\d+pdf")){
                        if(fileEntry.length()>0) {
                            cachedFile = fileEntry;
                        }
                    }
                }

                if(cachedFile !=null) {
                    try {
                        // The progress bar was made visible above for the download case, so it and
                        // the label are hidden before showing the copy.
                        progressBar.setVisibility(View.INVISIBLE);
                        progress.setText("");
                        progress.setVisibility(View.INVISIBLE);
                        view.fromFile(cachedFile).load();
                    } catch (Exception e) {
                        // If loading the copy throws, the file is fetched again; an IOException
                        // from loadFileFromCloud here reaches the outer catch.
                        Toast.makeText(this, " Loading File From server Please Wait, This is a one time activity", Toast.LENGTH_LONG).show();
                        loadFileFromCloud(fileName,titles,cachePath);
                    }
                }else{
                    Toast.makeText(this, " Loading File From server Please Wait, This is a one time activity", Toast.LENGTH_LONG).show();
                    loadFileFromCloud(fileName,titles,cachePath);
                }
            }
        }catch(Exception e)
        {
            // Reached on any exception in setup, such as a missing "titles" extra, a value without
            // "/", or an IOException from creating the temp file.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("titles", "");
            startActivity(intent);

        }
    }

    /**
     * The storage path is titles plus ".pdf" under the default bucket's root, so "exam/set1"
     * fetches "exam/set1.pdf"; createTempFile runs before the request, and the listeners fire
     * asynchronously, after onCreate has returned.
     */
    private void loadFileFromCloud(String fileName, String titles, String cachePath) throws IOException {
        String reference=titles+".pdf";
        StorageReference storageReference= FirebaseStorage.getInstance().getReference().child(reference);
        // The copy goes into the app's cache dir, which is where onCreate looks for cached copies.
        // The suffix "pdf" has no dot. The "_" ends the prefix, so that onCreate can tell the random
        // number from a name that ends in digits.
        File localFile=File.createTempFile(cachePath+"_","pdf",getCacheDir());
        storageReference.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                progressBar.setVisibility(View.INVISIBLE);
                progress.setText("");
                progress.setVisibility(View.INVISIBLE);
                view.fromFile(localFile).load();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // On failure the progress widgets stay as they were and nothing is loaded into the
                // view.
                Toast.makeText(PDFActivity.this, "Unable to Load File From File Server Please try again, Due to server load mostly it works in evening IST", Toast.LENGTH_LONG).show();
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Truncated percentage: 512 of 2048 bytes gives 25.0 and "Loaded 25%..."; with 0
                // of 0 bytes, 0.0/0 is NaN, which casts to 0.
                double process=(100.0*taskSnapshot.getBytesTransferred())/taskSnapshot.getTotalByteCount();
                progressBar.setProgress((int) process);
                int value = (int) process;
                progress.setText("Loaded "+value+"%...");
            }
        });
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The banner follows the activity lifecycle: it is paused before the superclass pauses,
        // resumed after it resumes, and destroyed first; the null checks cover onCreate having
        // thrown before adView was set.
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
     * Pops the top entry and then empties the whole shared stack, so the popped value is
     * discarded; the default back behaviour runs only if clearing or starting ExpandableActivity
     * throws.
     */
    @Override
    public void onBackPressed() {

        ActivityStack.removeTop();
        try {
            ActivityStack.clear();
            startActivity(new Intent(this, ExpandableActivity.class));
        } catch (Exception e) {
            super.onBackPressed();
        }
    }
}
