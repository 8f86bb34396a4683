/*
 * Holds one chapter title string; the constructor and setter store the value as given, null
 * included, and the getter returns it unchanged.
 */
package com.belmevik.skool.dashboard.model;

public class ChapterItem {

    private String ChildItemTitle;

    public ChapterItem(String childItemTitle){
        this.ChildItemTitle = childItemTitle;
    }

    public String getChildItemTitle(){
        return ChildItemTitle;
    }

    public void setChildItemTitle(String childItemTitle){
        this.ChildItemTitle = childItemTitle;
    }
}
