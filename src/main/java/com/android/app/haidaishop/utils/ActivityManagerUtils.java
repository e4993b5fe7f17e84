/*
 * Keeps one shared list of activities in the order they were added. The last entry counts as the
 * current activity, and clear() can finish all the others.
 */
package com.android.app.haidaishop.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagerUtils {

    private static ActivityManagerUtils utils;

    private List<Activity> activities;

    private ActivityManagerUtils(){
        activities = new ArrayList<>();
    }

    /**
     * Creates the instance on the first call and repeats the null check inside the class lock
     * before constructing it.
     */
    public static ActivityManagerUtils getInstance(){
        if(utils == null){
            synchronized (ActivityManagerUtils.class){
                if(utils == null){
                    utils = new ActivityManagerUtils();
                }
            }
        }
        return utils;
    }

    public void add(Activity activity){
        if(activity == null){
            return;
        }
        if(!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity){
        if(activity == null){
            return;
        }
        activities.remove(activity);
    }

    public Activity getCurrActivity(){
        if(activities == null || activities.isEmpty()){
            return null;
        }
        return activities.get(activities.size()-1);
    }

    /**
     * Removes entries from the front until one is left, finishing each removed activity except the
     * argument, then adds the argument back. With [A, B, C], clear(B) finishes A, drops B without
     * finishing it, keeps C, and ends as [C, B].
     */
    public void clear(Activity activity){
        while (activities.size() > 1){
            Activity act =  activities.remove(0);
            if(act != null && act != activity){
                act.finish();
            }
        }
        ActivityManagerUtils.this.add(activity);
    }

}
