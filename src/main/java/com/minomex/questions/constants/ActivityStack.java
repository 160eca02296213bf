/*
 * Keeps one static, process-wide stack of ActivityDetails, so entries pushed from any activity are
 * visible to every other. Each push builds an entry from its arguments, removeTop pops it and
 * getTop peeks at it.
 */
package com.minomex.questions.constants;

import java.util.Stack;

public class ActivityStack {

    private static final Stack<ActivityDetails> activitiesStack = new Stack<ActivityDetails>();

    public static void push(Class activity,String inputKey,String inputForActivity) {
        activitiesStack.push(new ActivityDetails(activity,inputKey,inputForActivity));
    }

    public static void push(Class activity,String inputKey,String inputForActivity,boolean isView,String fileName) {
        activitiesStack.push(new ActivityDetails(activity,inputKey,inputForActivity,isView,fileName));
    }
    /**
     * Returns null instead of throwing when the stack is empty, so callers must check the result.
     */
    public static ActivityDetails removeTop() {
        if(!activitiesStack.isEmpty()) {
            return activitiesStack.pop();
        }
        return null;
    }
    public static ActivityDetails getTop() {
        if(!activitiesStack.isEmpty()) {
            return activitiesStack.peek();
        }
        return null;
    }
    public static void clear() {
        activitiesStack.clear();
    }
}
