/*
 * Callbacks for editor changes; PhotoEditor itself calls only onViewChangeStarted on touch down
 * and onViewAdded on touch up, both with BRUSH_DRAWING.
 */
package com.math.scanner.maths.solver.equation.solution.camera.photoeditor;

/** Told of the changes that a PhotoEditor makes. */
public interface PhotoEditorListener {
    void onViewAdded(EditorViewType viewType);

    void onColorChanged(int colorCode);

    void onViewChangeStarted(EditorViewType viewType);

    void onViewSelected(EditorViewType viewType, int i);
}
