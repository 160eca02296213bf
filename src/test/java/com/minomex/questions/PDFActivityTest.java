package com.minomex.questions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.minomex.questions.constants.ActivityStack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PDFActivityTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void pointStorageAtThisMachine() {
        System.setProperty("storage.root", storage.getRoot().getPath());
    }

    private byte[] putInStorage(String name, int size) throws Exception {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) i;
        }
        File file = new File(storage.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return data;
    }

    private PDFActivity open(String titles) {
        return Robolectric.buildActivity(PDFActivity.class, new Intent().putExtra("titles", titles)).setup().get();
    }

    private File shown(PDFActivity screen) {
        return ((PDFView) screen.findViewById(R.id.pdf)).getDocument();
    }

    @Test
    public void downloadsOnceThenShowsTheCachedCopy() throws Exception {
        byte[] data = putInStorage("exam/set1.pdf", 20000);
        // Another paper's cached copy whose name starts with this one's is not this paper.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam_set10_123pdf").toPath(), new byte[] {1});

        PDFActivity first = open("exam/set1");
        File copy = shown(first);
        assertEquals(RuntimeEnvironment.getApplication().getCacheDir(), copy.getParentFile());
        assertTrue(copy.getName().startsWith("exam_set1_"));
        assertArrayEquals(data, Files.readAllBytes(copy.toPath()));
        assertEquals(100, ((ProgressBar) first.findViewById(R.id.pdfProgress)).getProgress());

        new File(storage.getRoot(), "exam/set1.pdf").delete();
        ShadowToast.reset();
        assertEquals(copy, shown(open("exam/set1")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCachedCopyIsDownloadedAgain() throws Exception {
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam_set2_123pdf");
        empty.createNewFile();
        byte[] data = putInStorage("exam/set2.pdf", 100);

        File copy = shown(open("exam/set2"));
        assertTrue(!copy.equals(empty));
        assertArrayEquals(data, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void aMissingPaperToastsAndATitleWithoutFolderGoesHome() {
        PDFActivity missing = open("exam/none");
        assertNull(shown(missing));
        assertEquals("Unable to Load File From File Server Please try again, Due to server load mostly it works in evening IST",
                ShadowToast.getTextOfLatestToast());

        PDFActivity noFolder = open("set1");
        assertEquals(MainActivity.class.getName(),
                shadowOf(noFolder).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backPopsTheStackAndReopensThePaperSections() throws Exception {
        putInStorage("exam/set1.pdf", 10);
        ActivityStack.clear();
        ActivityStack.push(PDFActivity.class, "titles", "Java,paper1,Questions&exam/set1");
        PDFActivity screen = open("exam/set1");
        screen.onBackPressed();
        assertNull(ActivityStack.getTop());
        assertEquals(ExpandableActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
