package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtils {

  public static final ThreadLocal MATRIX_CACHE = new ThreadLocal<>();
  public static final ThreadLocal POINT_CACHE = new ThreadLocal<>();

  /**
   * Get the combined matrix of ancestor transformations for a target descendant. This includes any
   * translations caused by scrolling, or by child offsets.
   *
   * @param ancestor the parent coordinator layout
   * @param descendant the child view
   * @param out the matrix to store the transformation in
   */
  public static void getDescendantMatrix(
      CoordinatorLayout ancestor, View descendant, Matrix out) {
    final ViewParent parent = descendant.getParent();
    // The recursion stops at the coordinator or at the first parent that is not a View. If
    // ancestor is not actually an ancestor, the walk continues to the root.
    if (parent instanceof View && parent != ancestor) {
      final View p = (View) parent;
      // Outer ancestors are accumulated first. Each preTranslate and preConcat then applies
      // beneath them, so the descendant's own transform acts on a point first. Example: a parent
      // at left 10 scrolled by 4 with a child at left 5 gives an x offset of 10 - 4 + 5 = 11.
      getDescendantMatrix(ancestor, p, out);

      // Undo the parent's scroll offset
      out.preTranslate(-p.getScrollX(), -p.getScrollY());
    }

    // Apply the descendant's position, then its own transformation if it has one
    out.preTranslate(descendant.getLeft(), descendant.getTop());
    // An identity matrix would change nothing, so the concat is skipped.
    if (!descendant.getMatrix().isIdentity()) {
      out.preConcat(descendant.getMatrix());
    }
  }
}
