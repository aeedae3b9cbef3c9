/*
 * Draws every finished stroke from PhotoEditor.drawnViews, oldest first, then the stroke in
 * progress, all inside one offscreen layer that is merged onto the canvas on restore. The order
 * matters: an eraser stroke clears only ink drawn before it.
 */
package com.math.scanner.maths.solver.equation.solution.camera.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

/** The pad: shows the strokes of PhotoEditor.drawnViews and the one being drawn. */
public class PhotoEditorView extends View {
    /**
     * Package-private; PhotoEditor sets it on touch down and sets it back to null on touch up.
     */
    Pair<Path, Paint> currentStroke;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A layer of its own, so that the eraser clears ink and not the background.
        int layer = canvas.saveLayer(null, null);
        for (Pair<Path, Paint> stroke : PhotoEditor.drawnViews) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        if (currentStroke != null) {
            canvas.drawPath(currentStroke.first, currentStroke.second);
        }
        // Merging the layer here is what makes the cleared pixels show the view's background.
        canvas.restoreToCount(layer);
    }
}
