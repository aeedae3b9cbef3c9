package mathlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Stand-in for the LaTeX renderer (not rebuilt): a WebView that shows the text it is given. */
public class MathView extends WebView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String text, boolean render) {
        loadDataWithBaseURL(null, TextUtils.htmlEncode(text), "text/html", "utf-8", null);
    }
}
