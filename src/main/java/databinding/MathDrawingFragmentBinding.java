/*
 * View binding for the pad layout, written by hand: inflate builds the view tree, optionally adds
 * it to parent, and the constructor looks up each widget once by id into a public final field. The
 * layout's root must be a LinearLayout for the cast in inflate to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.math.scanner.maths.solver.equation.solution.camera.R;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.PhotoEditorView;

import mathlib.MathView;

/** View binding of math_drawing_fragment.xml. */
public final class MathDrawingFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivPen;
    public final ImageView ivEraser;
    /**
     * Undo, redo and clear are TextViews despite their prefix; the pad changes their alpha and
     * enabled state.
     */
    public final TextView ivUndo;
    public final TextView ivRedo;
    public final TextView ivClear;
    /**
     * Touches on this view become the strokes in PhotoEditor.drawnViews.
     */
    public final PhotoEditorView photoEditorView;
    /**
     * Visible while a solve request is pending; the tests poll until it no longer is.
     */
    public final ProgressBar progressBar;
    /**
     * Receives the solved expression as LaTeX data after a successful reply.
     */
    public final MathView mathView;
    public final View viewDivider;
    /**
     * The control that sends the drawing to be solved; it is hidden once a solve succeeds.
     */
    public final LinearLayout ivSave;
    public final TextView tvSave;
    /**
     * Hidden until a solve succeeds; tvShowStep inside it opens the solution page.
     */
    public final LinearLayout llShowStep;
    public final TextView tvShowStep;

    private MathDrawingFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks an id, and the field then stays null.
        ivPen = rootView.findViewById(R.id.ivPen);
        ivEraser = rootView.findViewById(R.id.ivEraser);
        ivUndo = rootView.findViewById(R.id.ivUndo);
        ivRedo = rootView.findViewById(R.id.ivRedo);
        ivClear = rootView.findViewById(R.id.ivClear);
        photoEditorView = rootView.findViewById(R.id.photoEditorView);
        progressBar = rootView.findViewById(R.id.progressBar);
        mathView = rootView.findViewById(R.id.mathView);
        viewDivider = rootView.findViewById(R.id.viewDivider);
        ivSave = rootView.findViewById(R.id.ivSave);
        tvSave = rootView.findViewById(R.id.tvSave);
        llShowStep = rootView.findViewById(R.id.llShowStep);
        tvShowStep = rootView.findViewById(R.id.tvShowStep);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MathDrawingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which the
        // LinearLayout cast needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.math_drawing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MathDrawingFragmentBinding((LinearLayout) root);
    }
}
