package com.minomex.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    @Test
    public void listsEveryFileInOrderAndATapOpensItsPdf() {
        // The host starts it after the app's start has read the subjects.
        Robolectric.buildActivity(MainActivity.class).setup();
        SubjectActivity titles = Robolectric.buildActivity(SubjectActivity.class,
                new Intent().putExtra("subtopic", "java,paper1,Questions")).setup().visible().get();
        RecyclerView list = titles.findViewById(R.id.title_layout_recyclerView);

        String[] labels = {"MPSC_2018_Paper", "MPSC_2019_Paper", "MPSC_Prelims_2017",
                "OOPs_Concepts", "Collections", "Java_Basics"};
        assertEquals(labels.length, list.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_text);
            assertEquals(labels[i], row.getText().toString());
        }

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pdf = shadowOf(titles).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("mpsc/prelims_2017", pdf.getStringExtra("titles"));
        assertNull(ShadowToast.getTextOfLatestToast());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("topicwise/top_oops", shadowOf(titles).getNextStartedActivity().getStringExtra("titles"));
        assertEquals("Please wait loading PDF file", ShadowToast.getTextOfLatestToast());
    }
}
