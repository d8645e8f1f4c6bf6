/*
 * Tracks progress through three guide pages as boolean flags in SPUtils storage. isComplete and
 * getPosition read the flags in order, and each page setter marks one flag. A single shared
 * instance is created on the first getInstance call.
 */
package com.calbevik.common.util;

import com.calbevik.common.CApplication;

public class GuideUtil {
    private static GuideUtil instance;

    public static GuideUtil getInstance() {
        if (instance == null) {
            instance = new GuideUtil();
        }
        return instance;
    }

    public boolean isComplete(){
        boolean guide1Page = (boolean) SPUtils.getParam("guide_1_page", false);
        if(!guide1Page){
            return false;
        }
        boolean guide2Page = (boolean) SPUtils.getParam("guide_2_page", false);
        if(!guide2Page){
            return false;
        }
        boolean guide3Page = (boolean) SPUtils.getParam("guide_3_page", false);
        if(!guide3Page){
            return false;
        }
        return true;
    }

    /**
     * Returns the index of the first unset flag, checked in order. For example, page 1 set and
     * page 2 unset gives 1, and all three set gives 3.
     */
    public int getPosition(){
        boolean guide1Page = (boolean) SPUtils.getParam("guide_1_page", false);
        if(!guide1Page){
            return 0;
        }
        boolean guide2Page = (boolean) SPUtils.getParam("guide_2_page", false);
        if(!guide2Page){
            return 1;
        }
        boolean guide3Page = (boolean) SPUtils.getParam("guide_3_page", false);
        if(!guide3Page){
            return 2;
        }
        return 3;
    }

    /**
     * Like the other two page setters, skips the write while the application's isSkip flag is
     * true, leaving the page unmarked.
     */
    public void setGuide1Page(){
        if(CApplication.getInstance().isSkip){
            return;
        }
        SPUtils.setParam("guide_1_page", true);
    }

    public void setGuide2Page(){
        if(CApplication.getInstance().isSkip){
            return;
        }
        SPUtils.setParam("guide_2_page", true);
    }

    public void setGuide3Page(){
        if(CApplication.getInstance().isSkip){
            return;
        }
        SPUtils.setParam("guide_3_page", true);
    }

    public void setAdSize(){
        // Writes back the value just read, so the stored value stays the same, except that an
        // absent key ends up stored as 0.
        int guide_ad_size = (int) SPUtils.getParam("guide_ad_size", 0);
        SPUtils.setParam("guide_ad_size", guide_ad_size);
    }
}
