/*
 * Maps a subject name to its topic lists and colors, delegating every topic lookup to
 * JavaConstants whatever subject is passed.
 */
package com.minomex.questions;

import android.graphics.Color;

import com.minomex.questions.constants.JavaConstants;

import java.util.ArrayList;
import java.util.List;

public class MConstants {
    private static ArrayList<Integer> colors = new ArrayList<>();

    static {
        colors.add(Color.parseColor("#e0af1f"));
    }

    /**
     * Returns the single color added in the static block, for any index.
     */
    public static int getColorCode(final int index) {
        return colors.get(0);
    }

    public static List<String> getTopics(final String topicName) {
        // Both branches return the same JavaConstants list, so an unknown subject still gets the
        // Java topics.
        if (Subjects.JAVA.equalsIgnoreCase(topicName)) {
            return JavaConstants.getTopics();
        }
        return JavaConstants.getTopics();
    }

    public static String getTopicName(final String topicName, final int index) {
        if (Subjects.JAVA.equalsIgnoreCase(topicName)) {
            return JavaConstants.getTopicName(index);
        }
        return JavaConstants.getTopicName(index);
    }

    public static String getSubTopicName(final String topicName, final int index) {
        if (Subjects.JAVA.equalsIgnoreCase(topicName)) {
            return JavaConstants.getSubTopicName(index);
        }
        return JavaConstants.getSubTopicName(index);
    }

    /**
     * Black for every topic name.
     */
    public static int getColorCode(final String topicName) {
        if (Subjects.JAVA.equalsIgnoreCase(topicName)) {
            return Color.BLACK;
        }
        return Color.BLACK;
    }

    public static class Subjects {
        /**
         * Subject name MainActivity puts first in the subtopic extra.
         */
        public static String JAVA = "Java";

    }
}
