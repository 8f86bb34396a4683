/*
 * Pairs a subject title with the list of ChapterItem entries shown under it; both values are kept
 * exactly as passed and can be replaced later through the setters.
 */
package com.belmevik.skool.dashboard.model;

import java.util.List;

public class SubjectItem {

    private String ParentItemTitle;
    private List<ChapterItem> chapterItemList;

    public SubjectItem(String parentItemTitle,List<ChapterItem> childItemList) {
        this.ParentItemTitle = parentItemTitle;
        // The caller's list is stored itself rather than copied, so later edits to that list show
        // through getChapterItemList.
        this.chapterItemList = childItemList;
    }

    public String getParentItemTitle() {
        return ParentItemTitle;
    }

    public void setParentItemTitle(String parentItemTitle) {
        ParentItemTitle = parentItemTitle;
    }

    public List<ChapterItem> getChapterItemList() {
        return chapterItemList;
    }

    public void setChapterItemList(List<ChapterItem> chapterItemList) {
        this.chapterItemList = chapterItemList;
    }
}
