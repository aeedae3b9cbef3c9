/*
 * Single-value enum passed to every PhotoEditorListener callback for a stroke.
 */
package com.math.scanner.maths.solver.equation.solution.camera.photoeditor;

/** What an editor change was made with. */
public enum EditorViewType {
    BRUSH_DRAWING
}
