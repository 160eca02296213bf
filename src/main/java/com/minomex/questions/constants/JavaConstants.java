/*
 * Lazily fills static lists of topic names, subtopic names and cloud categories. Every getter
 * first runs its init method, which adds entries only while the list is empty, so repeated calls
 * add no duplicates.
 */
package com.minomex.questions.constants;

import java.util.ArrayList;
import java.util.List;

public class JavaConstants {

    public static ArrayList<String> topics=new ArrayList<>();
    public static ArrayList<String> subTopics=new ArrayList<>();
    private static ArrayList<String> cloudCategoryList=new ArrayList<>();


    public static void initTopics(){
        if(!topics.isEmpty()){
            return;
        }
        topics.add("paper1");

    }
    /**
     * The guard checks only subTopics, so cloudCategoryList is filled in the same first call.
     */
    public static void initSubTopics(){
        if(!subTopics.isEmpty()){
            return;
        }
        subTopics.add("Questions");

        cloudCategoryList.add("mpsc");
    }

    /**
     * Uses a substring match, so "mpsc_paper1" returns true because it contains "mpsc".
     */
    public static boolean isRequestForCloudSource(String category){
        initSubTopics();
        for(String cloudCategory : cloudCategoryList){
            if(category.contains(cloudCategory)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shared list itself, so a change made by one caller is seen by all others.
     */
    public static List<String> getTopics(){
        initTopics();
        return topics;
    }

    /**
     * pos must be a valid index, here only 0, or get throws IndexOutOfBoundsException.
     */
    public static String getTopicName(int pos){
        initTopics();
        return topics.get(pos);
    }
    public static String getSubTopicName(int pos){
        initSubTopics();
        return subTopics.get(pos);
    }

    public static List<String> getSubTopics(){
        initSubTopics();
        return subTopics;
    }
}
