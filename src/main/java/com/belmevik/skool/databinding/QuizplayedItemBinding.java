/*
 * Binds the seven children of the quizplayed_item layout, which has a LinearLayout root, to public
 * final fields. inflate creates the layout, optionally attaches it and then calls bind. bind finds
 * each child by ID in a fixed order and constructs the instance only when all seven are found. The
 * first missing child raises a NullPointerException that names it.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

/**
 * getRoot is typed LinearLayout because bind casts the root to that type before constructing.
 */
public final class QuizplayedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView devider;

  @NonNull
  public final ImageView graphView;

  @NonNull
  public final TextView rect;

  @NonNull
  public final MontserratBoldText subjectName;

  @NonNull
  public final MontserratBoldText textviewPercent;

  @NonNull
  public final MontserratBoldText totalQuestion;

  @NonNull
  public final ImageView trangleGaraph;

  /**
   * Private, so every instance comes from bind, with all seven views already checked as non-null.
   */
  private QuizplayedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView devider,
      @NonNull ImageView graphView, @NonNull TextView rect, @NonNull MontserratBoldText subjectName,
      @NonNull MontserratBoldText textviewPercent, @NonNull MontserratBoldText totalQuestion,
      @NonNull ImageView trangleGaraph) {
    this.rootView = rootView;
    this.devider = devider;
    this.graphView = graphView;
    this.rect = rect;
    this.subjectName = subjectName;
    this.textviewPercent = textviewPercent;
    this.totalQuestion = totalQuestion;
    this.trangleGaraph = trangleGaraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizplayedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizplayedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the item root itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quizplayed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the stop-at-first-miss rule: if rect is absent, devider and graphView are found, id
   * equals R.id.rect at the break, and the exception names rect.
   */
  @NonNull
  public static QuizplayedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the exception code can report whichever view was not
      // found.
      id = R.id.devider;
      ImageView devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.graphView;
      ImageView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.rect;
      TextView rect = ViewBindings.findChildViewById(rootView, id);
      if (rect == null) {
        break missingId;
      }

      id = R.id.subjectName;
      MontserratBoldText subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.textviewPercent;
      MontserratBoldText textviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewPercent == null) {
        break missingId;
      }

      id = R.id.totalQuestion;
      MontserratBoldText totalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestion == null) {
        break missingId;
      }

      id = R.id.trangleGaraph;
      ImageView trangleGaraph = ViewBindings.findChildViewById(rootView, id);
      if (trangleGaraph == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new QuizplayedItemBinding((LinearLayout) rootView, devider, graphView, rect,
          subjectName, textviewPercent, totalQuestion, trangleGaraph);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
