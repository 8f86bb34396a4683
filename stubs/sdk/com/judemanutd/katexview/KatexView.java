// Stand-in for KatexView (a KaTeX WebView): a TextView that shows its text as it is, LaTeX included, as plain text.
package com.judemanutd.katexview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KatexView extends TextView {
    public KatexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
