/*
 * Turns touches on a PhotoEditorView into strokes: ACTION_DOWN makes a path and paint as the
 * view's currentStroke, ACTION_MOVE extends it, and ACTION_UP moves it into drawnViews and empties
 * redoViews. Undo and redo move the newest entry between the two static lists, which the view
 * draws from, so every editor and view in the process share them. Eraser strokes are kept like pen
 * strokes but paint with CLEAR, so undo and redo treat both alike. Each change ends in invalidate
 * so the view redraws.
 */
package com.math.scanner.maths.solver.equation.solution.camera.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws touch strokes on a PhotoEditorView with a pen or an eraser, with undo and redo. Each
 * finished stroke is one entry of drawnViews.
 */
public class PhotoEditor implements View.OnTouchListener {
    /**
     * Static, so strokes outlive any one editor or fragment; the newest stroke is the last entry.
     */
    public static final List<Pair<Path, Paint>> drawnViews = new ArrayList<>();
    /**
     * Strokes taken off by undo, newest last; any new stroke empties it, so redo only replays an
     * unbroken run of undos.
     */
    public static final List<Pair<Path, Paint>> redoViews = new ArrayList<>();

    private final PhotoEditorView photoEditorView;
    private PhotoEditorListener listener;
    /**
     * False until setDrawingMode or enableEraser turns it on; while false, onTouch declines every
     * touch.
     */
    private boolean drawingMode;
    private boolean erasing;
    /**
     * Both sizes start at 0 and are read only when a stroke begins, so a change applies from the
     * next stroke on.
     */
    private float brushSize;
    private float eraserSize;

    private PhotoEditor(PhotoEditorView photoEditorView) {
        this.photoEditorView = photoEditorView;
        // The editor registers itself, so building one is enough for it to receive the view's
        // touches.
        photoEditorView.setOnTouchListener(this);
    }

    public void setListener(PhotoEditorListener listener) {
        this.listener = listener;
    }

    /** Turns drawing on with the pen, or off. */
    public void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
        // Setting the mode either way always leaves eraser mode, so the next stroke is a pen
        // stroke.
        erasing = false;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public void setEraserSize(float eraserSize) {
        this.eraserSize = eraserSize;
    }

    public void enableEraser() {
        // Erasing implies drawing, so this call alone is enough to start erasing.
        drawingMode = true;
        erasing = true;
    }

    public void undo() {
        // On an empty list nothing moves and no redraw is asked for.
        if (!drawnViews.isEmpty()) {
            // Example: with strokes A and B drawn, undo leaves drawnViews [A] and redoViews [B];
            // redo then takes B back, giving [A, B] and an empty redo list.
            redoViews.add(drawnViews.remove(drawnViews.size() - 1));
            photoEditorView.invalidate();
        }
    }

    public void redo() {
        if (!redoViews.isEmpty()) {
            drawnViews.add(redoViews.remove(redoViews.size() - 1));
            photoEditorView.invalidate();
        }
    }

    public void clearAll() {
        // Redo entries go too, so a clear cannot be redone.
        drawnViews.clear();
        redoViews.clear();
        photoEditorView.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!drawingMode) {
            // Returning false leaves the event to the view's other handling.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, so later size or mode changes never alter
                // strokes already drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(erasing ? eraserSize : brushSize);
                if (erasing) {
                    // CLEAR makes the covered pixels transparent in the view's layer, so the black
                    // color set above does not show for eraser strokes.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                Path path = new Path();
                path.moveTo(x, y);
                // Held by the view rather than here so that onDraw can show the unfinished stroke.
                photoEditorView.currentStroke = Pair.create(path, paint);
                if (listener != null) {
                    listener.onViewChangeStarted(EditorViewType.BRUSH_DRAWING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Relies on an earlier ACTION_DOWN having set currentStroke; each move adds one
                // straight segment to the reported point.
                photoEditorView.currentStroke.first.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // Example: after undoing B and then drawing C, drawnViews ends with C and B can no
                // longer be redone.
                drawnViews.add(photoEditorView.currentStroke);
                redoViews.clear();
                photoEditorView.currentStroke = null;
                if (listener != null) {
                    listener.onViewAdded(EditorViewType.BRUSH_DRAWING);
                }
                break;
        }
        // Reached for every action, including ones the switch ignores, such as ACTION_CANCEL,
        // which leaves currentStroke as it is.
        photoEditorView.invalidate();
        // Consuming the down event keeps the rest of the gesture, its moves and up, coming to this
        // listener.
        return true;
    }

    /**
     * The Context passed in is not kept; only the view reaches the editor.
     */
    public static class PhotoEditorBuilder {
        private final PhotoEditorView photoEditorView;

        public PhotoEditorBuilder(Context context, PhotoEditorView photoEditorView) {
            this.photoEditorView = photoEditorView;
        }

        /** Strokes are the only things on this pad, and they are not scaled. */
        public PhotoEditorBuilder setScalable(boolean scalable) {
            // The flag is ignored; returning this keeps calls chained.
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(photoEditorView);
        }
    }
}
