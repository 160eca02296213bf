package com.minomex.questions.constants;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Runs without Robolectric, so JavaConstants starts here as in a new process. */
public class JavaConstantsTest {

    @Test
    public void aCloudCategoryIsKnownBeforeAnySubTopicIsRead() {
        assertTrue(JavaConstants.isRequestForCloudSource("mpsc/prelims_2017"));
    }
}
