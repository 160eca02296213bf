package com.minomex.questions.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {

    @Test
    public void keepsTheDataOrderOnceAndGivesAnEmptyListForUnknownKeys() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Subjects.parseFactory("Java", assets);
        // Home parses again each time it opens: nothing may be listed twice.
        Subjects.parseFactory("Java", assets);

        List<DirInfo> dirs = Subjects.getSourceFileInfos("java", "paper1", "Questions");
        assertEquals(3, dirs.size());
        assertEquals("MPSC_Question_Papers", dirs.get(0).name);
        assertEquals("Topic_Wise", dirs.get(1).name);
        assertEquals("Notes", dirs.get(2).name);
        assertEquals(3, dirs.get(0).sourceFileInfos.size());
        SourceFileInfo second = dirs.get(0).sourceFileInfos.get(1);
        assertEquals("questionspapers/mpsc_2019_english", second.getSourceFileName());
        assertEquals("MPSC_2019_Paper", second.getUiName());

        assertTrue(Subjects.getSourceFileInfos("python", "paper1", "Questions").isEmpty());
        assertTrue(Subjects.getSourceFileInfos("java", "paper2", "Questions").isEmpty());
        assertTrue(Subjects.getSourceFileInfos("java", "paper1", "Answers").isEmpty());
    }
}
