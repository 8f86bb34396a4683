/*
 * Gson model whose faqs JSON array maps to a list of HeadlinesModel; the list stays null when that
 * field is absent.
 */
package com.belmevik.skool.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

@SerializedName("faqs")
@Expose
private List<HeadlinesModel> faqs = null;

public List<HeadlinesModel> getFaqs() {
    return faqs;
}

public void setFaqs(List<HeadlinesModel> faqs) {
    this.faqs = faqs;
}

}
