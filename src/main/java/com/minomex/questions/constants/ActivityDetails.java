/*
 * Holds one ActivityStack entry: the activity class, the extra key and value to pass it, score and
 * question counters starting at 0, a view flag and a file name.
 */
package com.minomex.questions.constants;

public class ActivityDetails {

    public Class activityName;
    public String inputForActivity;
    public String inputKey;
    public int mScore=0;
    public int mQuestionNumber=0;
    public boolean isView=true;
    public String fileName="";

    /**
     * This form leaves isView true and fileName empty.
     */
    public ActivityDetails(Class activityName, String inputKey,String inputForActivity) {
        this.activityName = activityName;
        this.inputForActivity = inputForActivity;
        this.inputKey = inputKey;
    }
    public ActivityDetails(Class activityName, String inputKey,String inputForActivity,boolean isView,String fileName) {
        this.activityName = activityName;
        this.inputForActivity = inputForActivity;
        this.inputKey = inputKey;
        this.isView=isView;
        this.fileName=fileName;

    }
}
