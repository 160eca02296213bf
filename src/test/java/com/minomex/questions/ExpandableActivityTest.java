package com.minomex.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.minomex.questions.constants.ActivityStack;

import iammert.com.expandablelib.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpandableActivityTest {

    private ExpandableActivity sections;
    private ExpandableLayout layout;

    /** Opens the paper sections the way the app does: through the home screen's card. */
    @Before
    public void openFromHome() {
        ActivityStack.clear();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridLayout) home.findViewById(R.id.mainGrid)).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        sections = Robolectric.buildActivity(ExpandableActivity.class, intent).setup().get();
        layout = sections.findViewById(R.id.expandable_layout);
    }

    /** Row i of the layout: parents and their children, in order. */
    private View row(int i) {
        return layout.getChildAt(i);
    }

    private int arrow(View parentRow) {
        return shadowOf(parentRow.findViewById(R.id.arrow).getBackground()).getCreatedFromResId();
    }

    @Test
    public void sectionsShowTheirFilesAndATapOnAnAnswerFileOpensItsPdf() {
        // Three sections of the asset, six files: MPSC papers (3), topic-wise (2), notes (1).
        assertEquals(9, layout.getChildCount());
        View papers = row(0);
        assertEquals("MPSC Question Papers", ((TextView) papers.findViewById(R.id.tv_parent_name)).getText().toString());
        assertEquals("Topic Wise", ((TextView) row(4).findViewById(R.id.tv_parent_name)).getText().toString());
        assertEquals(R.drawable.ic_arrow_down, arrow(papers));
        assertEquals(View.GONE, row(1).getVisibility());

        papers.performClick();
        assertEquals(View.VISIBLE, row(1).getVisibility());
        assertEquals(R.drawable.ic_arrow_up, arrow(papers));

        TextView english2018 = (TextView) row(1);
        assertEquals("MPSC 2018 Paper", english2018.getText().toString());
        english2018.performClick();

        Intent pdf = shadowOf(sections).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("questionspapers/mpsc_2018_hindi", pdf.getStringExtra("titles"));
        assertEquals("Java,paper1,Questions&questionspapers/mpsc_2018_english", ActivityStack.getTop().inputForActivity);
        assertEquals("ClickedMPSC 2018 Paper", ShadowToast.getTextOfLatestToast());

        papers.performClick();
        assertEquals(View.GONE, row(1).getVisibility());
        assertEquals(R.drawable.ic_arrow_down, arrow(papers));
    }

    @Test
    public void onlyTopAndCloudFilesOpenAndEveryTapToasts() {
        row(3).performClick();
        assertEquals("mpsc/prelims_2017",
                shadowOf(sections).getNextStartedActivity().getStringExtra("titles"));
        row(5).performClick();
        assertEquals("topicwise/top_oops",
                shadowOf(sections).getNextStartedActivity().getStringExtra("titles"));

        TextView notes = (TextView) row(8);
        notes.performClick();
        assertNull(shadowOf(sections).getNextStartedActivity());
        assertEquals("ClickedJava Basics", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingOrShortExtraAndBackGoHomeWithTheStackCleared() {
        ActivityStack.push(PDFActivity.class, "titles", "x");
        ExpandableActivity shortExtra = Robolectric.buildActivity(ExpandableActivity.class,
                new Intent().putExtra("subtopic", "Java,paper1")).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(shortExtra).getNextStartedActivity().getComponent().getClassName());
        assertNull(ActivityStack.getTop());

        ExpandableActivity noExtra = Robolectric.buildActivity(ExpandableActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(noExtra).getNextStartedActivity().getComponent().getClassName());

        ActivityStack.push(PDFActivity.class, "titles", "x");
        sections.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(sections).getNextStartedActivity().getComponent().getClassName());
        assertNull(ActivityStack.getTop());
    }
}
