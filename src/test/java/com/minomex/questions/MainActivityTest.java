package com.minomex.questions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridLayout;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingTheTopicCardOpensItsPaperSections() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridLayout grid = home.findViewById(R.id.mainGrid);
        assertEquals(1, grid.getChildCount());

        ((CardView) grid.getChildAt(0)).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExpandableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Java,paper1,Questions", next.getStringExtra("subtopic"));
        assertEquals("Clicked at paper1,Questions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnHomeOpensHomeAgain() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
